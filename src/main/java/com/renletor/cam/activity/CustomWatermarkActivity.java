/*
 * Builds a custom watermark over the background given in the "dataList" extra. Each text or image
 * added through its editor screen becomes a new sticker stacked in the container, while text meant
 * for the whole page becomes a WaterMarkBg drawable on a separate layer. Results come back through
 * onActivityResult, keyed by request code, where the position set at launch picks the sticker
 * class before replaseView creates and places it. stickerNames feeds the list dialog, which
 * deletes by index from stickerViewList. Saving waits for DataManager.processName to report its
 * end, then renders the container and crops it to the background.
 */
package com.renletor.cam.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renletor.cam.R;
import com.renletor.cam.base.BaseActivity;
import com.renletor.cam.dialog.StickerListDialog;
import com.renletor.cam.model.CustomImageData;
import com.renletor.cam.model.CustomTextData;
import com.renletor.cam.model.StickerData;
import com.renletor.cam.model.StickerNameData;
import com.renletor.cam.myinterface.DeleteStickerListener;
import com.renletor.cam.sticker.StickerTextView;
import com.renletor.cam.sticker.base.BaseStickerView;
import com.renletor.cam.sticker.base.StickerImageView;
import com.renletor.cam.util.ImageSaveUtil;
import com.renletor.cam.util.WaterMarkBg;
import com.calbevik.common.util.ImageLoaderManager;
import com.sztle.admodule.activity.DataManager;
import com.sztle.admodule.apiprocessor.listener.IOutDataCallback;

import java.util.ArrayList;
import java.util.List;

public class CustomWatermarkActivity extends BaseActivity {
    private ImageView imgBg;
    private BaseStickerView moveableView;
    private RelativeLayout rlContent;
    /**
     * Set by the add buttons before the editor opens: -1 builds a StickerTextView and -2 a
     * StickerImageView once the result returns.
     */
    private int position;
    private float imgBgWidth;
    private float imgBgHeight;
    /**
     * The background is loaded only when this list holds exactly one path.
     */
    private List<String> imageList;
    /**
     * Both lists receive every sticker view, in creation order; stickerViewList also holds
     * rlTextWatermark for each page-wide text, so it matches stickerNames index for index.
     */
    private List<View> stickerViewList;
    /**
     * Receives each sticker view from getMoveableView but never the page-wide layer.
     */
    private List<BaseStickerView> baseStickerViewList;
    private RelativeLayout rlTextWatermark;
    /**
     * One entry per added watermark, holding its text or image path and a type: 1 for text, 2 for
     * image.
     */
    private List<StickerNameData> stickerNames;

    @Override
    protected int setLayout() {
        return R.layout.activity_custom_watermark;
    }

    @Override
    protected void setView() {
        setBack(com.calbevik.common.R.mipmap.img_back_white_bg);
        setTitle("自定义水印", Color.WHITE);
        imgBg = fvbi(R.id.img_add_mark);
        rlContent = fvbi(R.id.rl_container);
        rlTextWatermark = fvbi(R.id.rl_text_watermark);
    }

    @Override
    protected void setData() {
        stickerViewList = new ArrayList<>();
        baseStickerViewList = new ArrayList<>();
        stickerNames = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            imageList = intent.getStringArrayListExtra("dataList");
            // With no extras, or a list size other than 1, nothing is loaded. imgBgWidth then
            // stays 0 and the save keeps the whole container uncropped.
            if (imageList != null && imageList.size() == 1) {
                ImageLoaderManager.loadImage(mContext, imageList.get(0), imgBg, new RequestListener<BitmapDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model
                            , Target<BitmapDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(BitmapDrawable resource, Object model
                            , Target<BitmapDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = resource.getBitmap();
                        // Kept in fields so that every sticker created afterwards gets the
                        // background size from replaseView.
                        imgBgWidth = bitmap.getWidth();
                        imgBgHeight = bitmap.getHeight();
                        return false;
                    }
                });
            }
        }
    }

    @Override
    protected void setClick() {
        setRight("保存", Color.WHITE, com.calbevik.common.R.drawable.btn_public_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save runs only after DataManager.processName calls onEnd for the
                // "function_btn" name.
                DataManager.processName(CustomWatermarkActivity.this, "function_btn", new IOutDataCallback() {
                    @Override
                    public void onEnd() {
                        showReward();
                    }
                });

            }
        });
        fvbi(R.id.ll_add_text_watermark)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        position = -1;
                        // Request 1002 is handled as text in onActivityResult.
                        toClass(EditTextWatermarkActivity.class, 1002);
                    }
                });
        fvbi(R.id.ll_edit_mark)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        position = -2;
                        // Request 1003 is handled as an image in onActivityResult.
                        toClass(EditImageWatermarkActivity.class, 1003);
                    }
                });
        fvbi(R.id.ll_watermark_list)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog gets the stickerNames list itself, not a copy, and reports
                        // deletions by index.
                        new StickerListDialog(mContext, stickerNames, new DeleteStickerListener() {
                            @Override
                            public void deleteStickerListener(int position) {
                                // position is the index the dialog reports. The view at that index
                                // is removed from the container and from stickerViewList; the
                                // page-wide layer stays and only loses its watermark.
                                View view = stickerViewList.remove(position);
                                if (view == rlTextWatermark) {
                                    rlTextWatermark.setBackground(null);
                                } else {
                                    rlContent.removeView(view);
                                }
                            }
                        }).show();
                    }
                });
    }

    /**
     * The crop size is the loaded background's. With no sticker yet, moveableView is null, or with
     * no background loaded, the size is 0, and the whole container is saved uncropped. Example: a
     * 1080x1600 container and an 800x600 bitmap crop 800x600 at (140, 500).
     */
    private void saveImage() {
        Bitmap bitmap = Bitmap.createBitmap(rlContent.getWidth(),
                rlContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        rlContent.draw(canvas);
        Bitmap result = bitmap;
        // 裁剪出居中显示的背景图区域
        if (rlContent != null && moveableView != null && imgBgWidth > 0) {
            result = Bitmap.createBitmap(bitmap,
                    (int) ((rlContent.getWidth() - imgBgWidth) / 2),
                    (int) (rlContent.getHeight() - imgBgHeight) / 2,
                    (int) (imgBgWidth),
                    (int) (imgBgHeight), null, true);
        }
        ImageSaveUtil.saveToGallery(mContext, result, System.currentTimeMillis() + ".png");
    }

    private void showReward() {
        saveImage();
    }


    /**
     * Wraps the single text in a list for WaterMarkBg and passes -30 along as is. The editor's
     * alpha of 0 to 100 becomes the layer's 0 to 1; for example, 60 gives 0.6. Each call replaces
     * the layer's previous background.
     */
    private void addAllPageTextWatermark(CustomTextData customTextData) {
        List<String> textWatermarkList = new ArrayList<>();
        textWatermarkList.add(customTextData.getText());
        WaterMarkBg bd = new WaterMarkBg(this, textWatermarkList, -30,
                customTextData.getTextSize(), customTextData.getColor(), customTextData.getFont());
        rlTextWatermark.setBackgroundDrawable(bd);
        rlTextWatermark.setAlpha(customTextData.getAlpha() / 100f);
    }

    /**
     * Unlike a swap, it never removes the previous view, so each call adds another sticker on top.
     * The new one gets the background size now, and imgBg's bounds plus its starting location
     * after the next layout pass, through a listener that removes itself.
     */
    private void replaseView(StickerData data) {
        getMoveableView();
        rlContent.addView(moveableView);
        moveableView.init(data);
        moveableView.setImgBgWidth(imgBgWidth);
        moveableView.setImgBgHeight(imgBgHeight);
        imgBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imgBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = imgBg.getWidth();
                int height = imgBg.getHeight();
                moveableView.setMaxX(width);
                moveableView.setMaxY(height);
                moveableView.setInitLocation();
            }
        });
    }

    /**
     * A position other than -1 or -2 leaves moveableView as it was, and the same view is appended
     * to both lists again.
     */
    private void getMoveableView() {
        switch (position) {
            case -1:
                moveableView = new StickerTextView(mContext);
                break;
            case -2:
                moveableView = new StickerImageView(mContext);
                break;
        }
        stickerViewList.add(moveableView);
        baseStickerViewList.add(moveableView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returned text either styles the page-wide layer or becomes a StickerTextView carrying
        // the text as its title. Either way it is recorded in stickerNames with type 1.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            CustomTextData customTextData = (CustomTextData) data.getSerializableExtra("data");
            if (customTextData != null) {
                // An all-page text watermark adds no sticker view; rlTextWatermark stands for it in
                // stickerViewList, next to its entry in stickerNames.
                if (customTextData.isAll()) {
                    addAllPageTextWatermark(customTextData);
                    stickerViewList.add(rlTextWatermark);
                } else {
                    StickerData stickerData = new StickerData();
                    stickerData.setTitle(customTextData.getText());
                    stickerData.setDate(false);
                    stickerData.setTitle(true);
                    replaseView(stickerData);
                    // The style comes from the editor's data, and it is applied only when the
                    // position actually produced a text sticker.
                    if (moveableView instanceof StickerTextView) {
                        ((StickerTextView) moveableView).setTextStyle(customTextData);
                    }
                }
                stickerNames.add(new StickerNameData(customTextData.getText(), 1));
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            StickerData stickerData = (StickerData) data.getSerializableExtra("data");
            if (stickerData != null) {
                replaseView(stickerData);
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            // The image path travels in the title field of StickerData. The size from the editor
            // is applied only when an image sticker was built.
            CustomImageData customImageData = (CustomImageData) data.getSerializableExtra("data");
            if (customImageData != null) {
                StickerData stickerData = new StickerData();
                stickerData.setTitle(customImageData.getImagePath());
                replaseView(stickerData);
                if (moveableView instanceof StickerImageView) {
                    ((StickerImageView) moveableView).setImageSize(customImageData);
                }
                // The image path also serves as the name shown in the list dialog.
                stickerNames.add(new StickerNameData(customImageData.getImagePath(), 2));
            }
        }
    }

    @Override
    protected String getClassName() {
        return "自定义水印";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }
}
