package com.renletor.cam.sticker;

import android.content.Context;

import com.renletor.cam.model.CustomTextData;
import com.renletor.cam.sticker.base.BaseStickerView;

// SKELETON: to be filled (issue 5)
public class StickerTextView extends BaseStickerView {
    public StickerTextView(Context context) {
        super(context);
    }

    public void setTextStyle(CustomTextData customTextData) {
    }
}
