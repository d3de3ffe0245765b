/*
 * Passes its own background, title and date colours, with the date beside the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 11.
 */
public class StickerView11 extends BaseStickerView {
    public StickerView11(Context context) {
        super(context, 0x66000000, 0xFFFFFFFF, 0xFFFFEB3B, HORIZONTAL);
    }
}
