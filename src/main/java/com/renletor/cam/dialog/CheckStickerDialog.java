package com.renletor.cam.dialog;

import android.app.Dialog;
import android.content.Context;

import com.renletor.cam.myinterface.CheckStickerListener;

// SKELETON: to be filled (issue 3)
public class CheckStickerDialog extends Dialog {
    public CheckStickerDialog(Context context, int type, CheckStickerListener checkStickerListener) {
        super(context);
    }
}
