package com.renletor.cam.sticker.base;

import android.content.Context;

import com.renletor.cam.model.CustomImageData;

// SKELETON: to be filled (issue 5)
public class StickerImageView extends BaseStickerView {
    public StickerImageView(Context context) {
        super(context);
    }

    public void setImageSize(CustomImageData customImageData) {
    }
}
