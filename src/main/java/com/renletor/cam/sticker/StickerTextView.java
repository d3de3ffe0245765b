/*
 * Stacks title over date and leaves styling to setTextStyle, which overrides the title's size,
 * colour, font and opacity from a CustomTextData.
 */
package com.renletor.cam.sticker;

import android.content.Context;
import android.graphics.Typeface;

import com.renletor.cam.model.CustomTextData;
import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * A text sticker: only the title shows, on a clear background, in the style the user chose.
 */
public class StickerTextView extends BaseStickerView {
    public StickerTextView(Context context) {
        super(context, 0, 0xFFFFFFFF, 0xFFFFFFFF, VERTICAL);
    }

    public void setTextStyle(CustomTextData customTextData) {
        // setTextSize takes sp here; alpha 0..100 becomes 0..1, so 60 gives 0.6.
        tvTitle.setTextSize(customTextData.getTextSize());
        tvTitle.setTextColor(customTextData.getColor());
        tvTitle.setTypeface(Typeface.create(customTextData.getFont(), Typeface.NORMAL));
        tvTitle.setAlpha(customTextData.getAlpha() / 100f);
    }
}
