/*
 * Passes its own background, title and date colours, with the date beside the title, to
 * BaseStickerView.
 */
package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * Watermark style 12.
 */
public class StickerView12 extends BaseStickerView {
    public StickerView12(Context context) {
        super(context, 0xCCFFFFFF, 0xFF0994F3, 0xFF222222, HORIZONTAL);
    }
}
