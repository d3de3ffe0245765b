/*
 * Passes its own background, title and date colours, with the date below the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 4.
 */
public class StickerView4 extends BaseStickerView {
    public StickerView4(Context context) {
        super(context, 0xCCE53935, 0xFFFFFFFF, 0xFFFFEBEE, VERTICAL);
    }
}
