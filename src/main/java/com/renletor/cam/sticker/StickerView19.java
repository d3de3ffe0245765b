/*
 * Passes its own background, title and date colours, with the date beside the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 19.
 */
public class StickerView19 extends BaseStickerView {
    public StickerView19(Context context) {
        super(context, 0xCC212121, 0xFFFF7043, 0xFFFFFFFF, HORIZONTAL);
    }
}
