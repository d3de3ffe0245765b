/*
 * Passes its own background, title and date colours, with the date below the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 1.
 */
public class StickerView1 extends BaseStickerView {
    public StickerView1(Context context) {
        super(context, 0x66000000, 0xFFFFFFFF, 0xFFFFFFFF, VERTICAL);
    }
}
