/*
 * Passes its own background, title and date colours, with the date below the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 8.
 */
public class StickerView8 extends BaseStickerView {
    public StickerView8(Context context) {
        super(context, 0xCC00897B, 0xFFFFFFFF, 0xFFE0F2F1, VERTICAL);
    }
}
