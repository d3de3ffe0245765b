/*
 * Passes its own background, title and date colours, with the date beside the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 17.
 */
public class StickerView17 extends BaseStickerView {
    public StickerView17(Context context) {
        super(context, 0xCC8E24AA, 0xFFFFEB3B, 0xFFFFFFFF, HORIZONTAL);
    }
}
