/*
 * Passes its own background, title and date colours, with the date below the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 7.
 */
public class StickerView7 extends BaseStickerView {
    public StickerView7(Context context) {
        super(context, 0xCC8E24AA, 0xFFFFFFFF, 0xFFF3E5F5, VERTICAL);
    }
}
