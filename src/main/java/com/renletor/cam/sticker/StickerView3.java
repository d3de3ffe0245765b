/*
 * Passes its own background, title and date colours, with the date below the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 3.
 */
public class StickerView3 extends BaseStickerView {
    public StickerView3(Context context) {
        super(context, 0xCC0994F3, 0xFFFFFFFF, 0xFFE3F2FD, VERTICAL);
    }
}
