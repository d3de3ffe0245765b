/*
 * Passes its own background, title and date colours, with the date beside the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 16.
 */
public class StickerView16 extends BaseStickerView {
    public StickerView16(Context context) {
        super(context, 0xCCFB8C00, 0xFF212121, 0xFFFFFFFF, HORIZONTAL);
    }
}
