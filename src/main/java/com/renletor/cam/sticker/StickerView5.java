/*
 * Passes its own background, title and date colours, with the date below the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 5.
 */
public class StickerView5 extends BaseStickerView {
    public StickerView5(Context context) {
        super(context, 0xCC43A047, 0xFFFFFFFF, 0xFFE8F5E9, VERTICAL);
    }
}
