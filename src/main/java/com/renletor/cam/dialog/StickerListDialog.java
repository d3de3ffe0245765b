package com.renletor.cam.dialog;

import android.app.Dialog;
import android.content.Context;

import com.renletor.cam.model.StickerNameData;
import com.renletor.cam.myinterface.DeleteStickerListener;

import java.util.List;

// SKELETON: to be filled (issue 5)
public class StickerListDialog extends Dialog {
    public StickerListDialog(Context context, List<StickerNameData> stickerNames, DeleteStickerListener deleteStickerListener) {
        super(context);
    }
}
