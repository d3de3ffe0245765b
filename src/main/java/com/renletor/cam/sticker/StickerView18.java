/*
 * Passes its own background, title and date colours, with the date beside the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 18.
 */
public class StickerView18 extends BaseStickerView {
    public StickerView18(Context context) {
        super(context, 0xCC00897B, 0xFFFFFFFF, 0xFFB2DFDB, HORIZONTAL);
    }
}
