/*
 * Shows one photo with one draggable sticker over it and renders the two to a PNG on request. Both
 * the photo load and every sticker swap end in place(), which hands the photo's bitmap size to the
 * sticker and positions it after the next layout. position picks the sticker class and outlives
 * swaps, so a rebuilt view or an edit result keeps the chosen style. Edits go out through the
 * activity with request code 1001.
 */
package com.renletor.cam.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calbevik.common.util.ImageLoaderManager;
import com.renletor.cam.R;
import com.renletor.cam.activity.EditStickerActivity;
import com.renletor.cam.base.BaseFragment;
import com.renletor.cam.dialog.CheckStickerDialog;
import com.renletor.cam.model.CheckStickerData;
import com.renletor.cam.model.StickerData;
import com.renletor.cam.myinterface.CheckStickerListener;
import com.renletor.cam.myinterface.SaveImageListener;
import com.renletor.cam.sticker.StickerPaperImageView;
import com.renletor.cam.sticker.base.BaseStickerView;
import com.renletor.cam.util.ImageSaveUtil;

/**
 * One page of the batch tool: the single-photo tool's photo and sticker. Its edit result comes
 * back through the activity's onActivityResult, which calls setResult.
 */
public class AddMoreWatermarkFragment extends BaseFragment {
    private final String path;
    private ImageView imgBg;
    private RelativeLayout rlContent;
    /**
     * The only sticker on the page; setSticker takes the old view out before adding the new one.
     */
    private BaseStickerView sticker;
    /** 1..20 select StickerView1..StickerView20, -1 the paper sticker. */
    private int position = 1;
    /**
     * Photo bitmap size in pixels, 0 until the load succeeds; saveImage crops only when the width
     * is above 0.
     */
    private float imgBgWidth;
    private float imgBgHeight;

    public AddMoreWatermarkFragment(String path) {
        this.path = path;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_watermark;
    }

    @Override
    protected void initView() {
        fvbi(com.calbevik.common.R.id.ll_title_bg).setVisibility(View.GONE);
        imgBg = fvbi(R.id.img_add_mark);
        rlContent = fvbi(R.id.rl_container);
    }

    /**
     * Also runs when the pager rebuilds this page's view; the sticker built before is kept.
     */
    @Override
    protected void initData() {
        // Reuses the old sticker's data when there is one, so a rebuilt page keeps its text. It
        // runs before the photo loads, so the sticker is first placed with size 0 and placed again
        // from onResourceReady.
        setSticker(sticker == null ? null : sticker.getStickerData());
        ImageLoaderManager.loadImage(mContext, path, imgBg, new RequestListener<BitmapDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model
                    , Target<BitmapDrawable> target, boolean isFirstResource) {
                // Returning false leaves the loader's own handling in place; the sizes stay 0.
                return false;
            }

            @Override
            public boolean onResourceReady(BitmapDrawable resource, Object model
                    , Target<BitmapDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // The bitmap's intrinsic size, which can differ from imgBg's on-screen size.
                imgBgWidth = resource.getBitmap().getWidth();
                imgBgHeight = resource.getBitmap().getHeight();
                place();
                return false;
            }
        });
    }

    @Override
    protected void initClick() {
        // Sends the current sticker's data to the editor; the edited copy comes back through
        // setResult.
        fvbi(R.id.ll_edit_mark).setOnClickListener(v -> requireActivity().startActivityForResult(
                new Intent(mContext, EditStickerActivity.class).putExtra("data", sticker.getStickerData()), 1001));
        fvbi(R.id.ll_add_watermark).setOnClickListener(v -> new CheckStickerDialog(mContext, 1, new CheckStickerListener() {
            @Override
            public void checkStickerListener(CheckStickerData stickerData) {
                position = stickerData.getPosition();
                // A new style starts from the defaults: null resets title and date.
                setSticker(null);
            }

            @Override
            public void checkPaperListener(CheckStickerData stickerData) {
                // -1 makes newSticker build the paper sticker; its image id rides in resId, with
                // the title shown.
                position = -1;
                StickerData data = new StickerData();
                data.setResId(stickerData.getImageId());
                data.setTitle(true);
                setSticker(data);
            }
        }).show());
    }

    /**
     * The edited sticker data, or null for a cancelled edit, which keeps the sticker.
     */
    public void setResult(Intent data) {
        if (data != null) {
            setSticker((StickerData) data.getSerializableExtra("data"));
        }
    }

    /**
     * Renders the page and saves the photo's centred rectangle, as AddWatermarkActivity does.
     */
    public void saveImage(SaveImageListener saveImageListener) {
        // Draws the container, photo and sticker together at its laid-out size, so the container
        // must be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(rlContent.getWidth(), rlContent.getHeight(), Bitmap.Config.ARGB_8888);
        rlContent.draw(new Canvas(bitmap));
        // A photo that has not loaded, or failed to, has size 0; the whole page is saved then.
        if (imgBgWidth > 0) {
            // For example, a 1080x1920 container with a 720x540 photo crops from left (1080 - 720)
            // / 2 = 180 and top (1920 - 540) / 2 = 690.
            bitmap = Bitmap.createBitmap(bitmap, (int) (rlContent.getWidth() - imgBgWidth) / 2,
                    (int) (rlContent.getHeight() - imgBgHeight) / 2, (int) imgBgWidth, (int) imgBgHeight);
        }
        // Pages can save within the same millisecond, so the name also carries this page's hash.
        saveImageListener.saveListener(ImageSaveUtil.saveToGallery(mContext, bitmap,
                System.currentTimeMillis() + "_" + hashCode() + ".png"));
    }

    /**
     * Replaces the sticker with a new one of the current position's type showing data (null for
     * the defaults).
     */
    private void setSticker(StickerData data) {
        rlContent.removeView(sticker);
        sticker = newSticker(mContext, position);
        rlContent.addView(sticker);
        // place() comes last because it reads the sticker field and must act on the new view.
        sticker.init(data);
        place();
    }

    private static BaseStickerView newSticker(Context context, int position) {
        if (position < 0) {
            return new StickerPaperImageView(context);
        }
        try {
            // Loads StickerView1 to StickerView20 by class name and their one-Context constructor,
            // so renaming one breaks only at run time. A position outside that range ends in
            // IllegalStateException.
            return (BaseStickerView) Class.forName("com.renletor.cam.sticker.StickerView" + position)
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands the photo's size to the sticker and places it inside the photo on the next layout.
     */
    private void place() {
        sticker.setImgBgWidth(imgBgWidth);
        sticker.setImgBgHeight(imgBgHeight);
        // The sticker's and imgBg's sizes are known only after layout, so placement waits for the
        // next global layout. The listener removes itself, so it runs once per call.
        imgBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imgBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The bounds are imgBg's view size, while the sizes set above are the bitmap's;
                // setInitLocation uses both.
                sticker.setMaxX(imgBg.getWidth());
                sticker.setMaxY(imgBg.getHeight());
                sticker.setInitLocation();
            }
        });
    }
}
