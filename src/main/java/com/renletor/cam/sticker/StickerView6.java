/*
 * Passes its own background, title and date colours, with the date below the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 6.
 */
public class StickerView6 extends BaseStickerView {
    public StickerView6(Context context) {
        super(context, 0xCCFB8C00, 0xFFFFFFFF, 0xFFFFF3E0, VERTICAL);
    }
}
