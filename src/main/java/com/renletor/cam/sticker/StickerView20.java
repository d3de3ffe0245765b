/*
 * Passes its own background, title and date colours, with the date beside the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 20.
 */
public class StickerView20 extends BaseStickerView {
    public StickerView20(Context context) {
        super(context, 0x00000000, 0xFFFFFFFF, 0xFFFFFFFF, HORIZONTAL);
    }
}
