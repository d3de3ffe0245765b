/*
 * Passes its own background, title and date colours, with the date beside the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 15.
 */
public class StickerView15 extends BaseStickerView {
    public StickerView15(Context context) {
        super(context, 0xCC43A047, 0xFFFFFFFF, 0xFFFFEB3B, HORIZONTAL);
    }
}
