/*
 * Adds an ImageView to the base title and date and fills it from resId once init has stored the
 * data.
 */
package com.renletor.cam.sticker;

import android.content.Context;
import android.widget.ImageView;

import com.renletor.cam.model.StickerData;
import com.renletor.cam.sticker.base.BaseStickerView;

/**
 * A paper sticker: the StickerData's image resource above its title.
 */
public class StickerPaperImageView extends BaseStickerView {
    private final ImageView imgPaper;

    public StickerPaperImageView(Context context) {
        super(context);
        imgPaper = new ImageView(context);
        // Index 0 puts the image before the title, which the vertical default layout shows on top.
        addView(imgPaper, 0);
    }

    @Override
    public void init(StickerData data) {
        super.init(data);
        imgPaper.setImageResource(getStickerData().getResId());
    }
}
