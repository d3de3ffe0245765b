/*
 * Passes its own background, title and date colours, with the date below the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 10.
 */
public class StickerView10 extends BaseStickerView {
    public StickerView10(Context context) {
        super(context, 0xCC3949AB, 0xFFFFEB3B, 0xFFFFFFFF, VERTICAL);
    }
}
