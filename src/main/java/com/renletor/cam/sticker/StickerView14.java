/*
 * Passes its own background, title and date colours, with the date beside the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 14.
 */
public class StickerView14 extends BaseStickerView {
    public StickerView14(Context context) {
        super(context, 0xCCE53935, 0xFFFFEB3B, 0xFFFFFFFF, HORIZONTAL);
    }
}
