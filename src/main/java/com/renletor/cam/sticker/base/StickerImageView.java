/*
 * Hides the base title and date and adds an ImageView after them, at child index 2, which the
 * image loader fills from the data's title.
 */
package com.renletor.cam.sticker.base;

import android.content.Context;
import android.widget.ImageView;

import com.calbevik.common.util.ImageLoaderManager;
import com.renletor.cam.model.CustomImageData;
import com.renletor.cam.model.StickerData;

/**
 * An image sticker: shows the image whose path or uri comes as the StickerData title.
 */
public class StickerImageView extends BaseStickerView {
    private final ImageView imageView;

    public StickerImageView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        addView(imageView);
    }

    @Override
    public void init(StickerData data) {
        super.init(data);
        // Hidden after super.init, which would otherwise show them according to the data's flags.
        tvTitle.setVisibility(GONE);
        tvDate.setVisibility(GONE);
        ImageLoaderManager.loadImage(getContext(), data.getTitle(), imageView, null);
    }

    /**
     * Sets the image width in dp; the height follows the image's aspect.
     */
    public void setImageSize(CustomImageData customImageData) {
        // dp times density, truncated: 60 dp at density 3 is 180 px. adjustViewBounds lets the
        // wrap_content height keep the aspect.
        imageView.setLayoutParams(new LayoutParams((int) (customImageData.getImageSize()
                * getResources().getDisplayMetrics().density), LayoutParams.WRAP_CONTENT));
    }
}
