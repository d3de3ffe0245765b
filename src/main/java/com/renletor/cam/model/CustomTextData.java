/*
 * Serializable, immutable settings for one text watermark, all fixed in the constructor.
 * StickerTextView.setTextStyle applies size, colour, font and alpha to its title, dividing alpha
 * by 100. So 60 gives 0.6 opacity, the same 0.6 the test expects on the page-wide layer when isAll
 * is set.
 */
package com.renletor.cam.model;

import java.io.Serializable;

/**
 * A text watermark: size in sp, ARGB colour, a system font family, alpha 0..100, and whether it
 * tiles the whole page.
 */
public class CustomTextData implements Serializable {
    private final String text;
    private final int textSize;
    private final int color;
    private final String font;
    private final int alpha;
    private final boolean isAll;

    public CustomTextData(String text, int textSize, int color, String font, int alpha, boolean isAll) {
        this.text = text;
        this.textSize = textSize;
        this.color = color;
        this.font = font;
        this.alpha = alpha;
        this.isAll = isAll;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getColor() {
        return color;
    }

    public String getFont() {
        return font;
    }

    public int getAlpha() {
        return alpha;
    }

    public boolean isAll() {
        return isAll;
    }
}
