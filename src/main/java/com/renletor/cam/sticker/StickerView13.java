/*
 * Passes its own background, title and date colours, with the date beside the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 13.
 */
public class StickerView13 extends BaseStickerView {
    public StickerView13(Context context) {
        super(context, 0xCC0994F3, 0xFFFFFFFF, 0xFFFFEB3B, HORIZONTAL);
    }
}
