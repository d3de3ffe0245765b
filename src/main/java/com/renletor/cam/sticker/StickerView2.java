/*
 * Passes its own background, title and date colours, with the date below the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 2.
 */
public class StickerView2 extends BaseStickerView {
    public StickerView2(Context context) {
        super(context, 0xCCFFFFFF, 0xFF222222, 0xFF666666, VERTICAL);
    }
}
