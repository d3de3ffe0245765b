package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

// SKELETON: to be filled (issue 3)
public class StickerPaperImageView extends BaseStickerView {
    public StickerPaperImageView(Context context) {
        super(context);
    }
}
