/*
 * Passes its own background, title and date colours, with the date below the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 9.
 */
public class StickerView9 extends BaseStickerView {
    public StickerView9(Context context) {
        super(context, 0xCCFDD835, 0xFF212121, 0xFF5D4037, VERTICAL);
    }
}
