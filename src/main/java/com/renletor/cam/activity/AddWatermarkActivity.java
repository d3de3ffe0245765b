/*
 * Lets the user place one movable stamp over the picture named by the "path" extra, switch it to
 * another style or to an image from a picker dialog, edit its data in another screen, and save the
 * result to the gallery. setData starts with StickerView1 and loads the background through Glide.
 * Once the background is ready, it passes the bitmap's pixel size and, after layout, the image
 * view's bounds to the sticker. replaseView builds a new sticker whenever the style or data
 * change, taking its class from the position field. A minute-tick receiver, registered in setData
 * and unregistered in onDestroy, writes the current time into whichever sticker is on screen.
 */
package com.renletor.cam.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.renletor.cam.dialog.CheckStickerDialog;
import com.renletor.cam.model.CheckStickerData;
import com.renletor.cam.model.StickerData;
import com.renletor.cam.myinterface.CheckStickerListener;
import com.renletor.cam.sticker.StickerPaperImageView;
import com.renletor.cam.sticker.StickerView1;
import com.renletor.cam.sticker.StickerView10;
import com.renletor.cam.sticker.StickerView11;
import com.renletor.cam.sticker.StickerView12;
import com.renletor.cam.sticker.StickerView13;
import com.renletor.cam.sticker.StickerView14;
import com.renletor.cam.sticker.StickerView15;
import com.renletor.cam.sticker.StickerView16;
import com.renletor.cam.sticker.StickerView17;
import com.renletor.cam.sticker.StickerView18;
import com.renletor.cam.sticker.StickerView19;
import com.renletor.cam.sticker.StickerView2;
import com.renletor.cam.sticker.StickerView20;
import com.renletor.cam.sticker.StickerView3;
import com.renletor.cam.sticker.StickerView4;
import com.renletor.cam.sticker.StickerView5;
import com.renletor.cam.sticker.StickerView6;
import com.renletor.cam.sticker.StickerView7;
import com.renletor.cam.sticker.StickerView8;
import com.renletor.cam.sticker.StickerView9;
import com.renletor.cam.sticker.base.BaseStickerView;
import com.renletor.cam.util.ImageSaveUtil;
import com.calbevik.common.util.DateUtil;
import com.calbevik.common.util.ImageLoaderManager;

public class AddWatermarkActivity extends BaseActivity {
    private ImageView imgBg;
    /**
     * The one sticker shown over the background. It is replaced, not changed, when the style
     * changes, so every callback reads the field again instead of keeping its own reference.
     */
    private BaseStickerView moveableView;
    private RelativeLayout rlContent;
    /**
     * Key for the switch in getMoveableView: -1 is a picker image (StickerPaperImageView), and 0
     * to 19 select StickerView1 to StickerView20. It is set before each call to replaseView.
     */
    private int position;
    private TimeChangeReceiver receiver;
    /**
     * Pixel size of the loaded background bitmap. It stays 0 until Glide delivers the bitmap, and
     * replaseView copies it into every new sticker.
     */
    private float imgBgWidth;
    private float imgBgHeight;

    @Override
    protected int setLayout() {
        return R.layout.activity_add_watermark;
    }

    @Override
    protected void setView() {
        setBack();
        setTitle("添加水印");
        // The save button goes through showReward, which only calls saveImage.
        setRight("保存", Color.WHITE, com.calbevik.common.R.drawable.btn_public_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReward();
            }
        });
        imgBg = fvbi(R.id.img_add_mark);
        rlContent = fvbi(R.id.rl_container);
    }


    private void saveImage() {
        // Renders the container at its laid-out size, so the bitmap holds the background and the
        // sticker as drawn on screen.
        Bitmap bitmap = Bitmap.createBitmap(rlContent.getWidth(),
                rlContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        rlContent.draw(canvas);
        Bitmap result = bitmap;
        // 裁剪出居中显示的背景图区域
        // Before the background loads, or when it fails, its size is 0 and the whole view is saved.
        if (rlContent != null && moveableView != null && moveableView.getImgBgWidth() > 0) {
            // Example: a 1080x1600 container and an 800x600 bitmap give a crop at (140, 500) of
            // size 800x600. Bitmap.createBitmap throws IllegalArgumentException if the rectangle
            // does not lie inside the source; the bitmap fits, as Glide fits it to imgBg.
            result = Bitmap.createBitmap(bitmap,
                    (int) ((rlContent.getWidth() - moveableView.getImgBgWidth()) / 2),
                    (int) (rlContent.getHeight() - moveableView.getImgBgHeight()) / 2,
                    (int) (moveableView.getImgBgWidth()),
                    (int) (moveableView.getImgBgHeight()), null, true);
        }
        // The file name is the current time in milliseconds with a .png suffix.
        ImageSaveUtil.saveToGallery(mContext, result, System.currentTimeMillis() + ".png");
    }

    private void showReward() {
        saveImage();
    }

    @Override
    protected void setData() {
        // The first sticker is StickerView1, which matches position's default of 0. init gets null
        // because there is no edited data yet.
        moveableView = new StickerView1(mContext);
        rlContent.addView(moveableView);
        moveableView.init(null);
        String bgImgUrl = getIntent().getStringExtra("path");
        ImageLoaderManager.loadImage(mContext, bgImgUrl, imgBg, new RequestListener<BitmapDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model
                    , Target<BitmapDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide's target handle the failure as usual. The sizes stay
                // 0, so saving keeps the whole container.
                return false;
            }

            @Override
            public boolean onResourceReady(BitmapDrawable resource, Object model
                    , Target<BitmapDrawable> target, DataSource dataSource, boolean isFirstResource) {
                Bitmap bitmap = resource.getBitmap();
                // Keeps the bitmap size in fields so that stickers created later by replaseView
                // get it too.
                imgBgWidth = bitmap.getWidth();
                imgBgHeight = bitmap.getHeight();
                moveableView.setImgBgHeight(imgBgHeight);
                moveableView.setImgBgWidth(imgBgWidth);
                // imgBg may not be laid out yet, so its width and height are read after the next
                // layout pass. The listener removes itself first, which makes it run once. The
                // sticker is then given those bounds and its starting location.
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
                // Returning false lets Glide put the drawable into imgBg itself.
                return false;
            }
        });
        IntentFilter filter = new IntentFilter();
        // 当系统时间（小时或是分钟）变化
        filter.addAction(Intent.ACTION_TIME_TICK);
        receiver = new TimeChangeReceiver();
        // ACTION_TIME_TICK reaches only receivers registered in code, as here, and it arrives once
        // a minute.
        registerReceiver(receiver, filter);
    }

    @Override
    protected void setClick() {
        fvbi(R.id.ll_edit_mark)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Sends the current sticker's data to the editor with request code 1001.
                        // onActivityResult rebuilds the sticker from the returned data.
                        bundle.putSerializable("data", moveableView.getStickerData());
                        toClass(EditStickerActivity.class, bundle, 1001);
                    }
                });
        fvbi(R.id.ll_add_watermark)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CheckStickerDialog(AddWatermarkActivity.this, 1, new CheckStickerListener() {
                            @Override
                            public void checkStickerListener(CheckStickerData stickerData) {
                                // The dialog's positions start at 1, and the switch starts at 0.
                                // Example: dialog position 3 gives 2, which selects StickerView3.
                                // A null data argument leaves the new sticker without edited data.
                                position = stickerData.getPosition() - 1;
                                replaseView(null);
                            }

                            @Override
                            public void checkPaperListener(CheckStickerData stickerData) {
                                // -1 selects StickerPaperImageView. Its data carries the chosen
                                // image's resource id, a blank title and the date turned off.
                                position = -1;
                                StickerData data = new StickerData();
                                data.setResId(stickerData.getImageId());
                                data.setTitle("  ");
                                data.setTitle(true);
                                data.setDate(false);
                                replaseView(data);
                            }
                        }).show();
                    }
                });
    }

    private void showReward(int position) {
        // Same path as the dialog's style choice, but the index is given directly, with no
        // subtraction of 1.
        this.position = position;
        replaseView(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is only registered in setData, so this check skips unregistering when
        // setData never ran.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Rebuilds the sticker in place: it removes the current view, creates one for the current
     * position, adds it, initialises it with data, and copies the background size. Because the new
     * view has no bounds yet, a one-shot layout listener then sets its limits and starting
     * location from imgBg.
     */
    private void replaseView(StickerData data) {
        rlContent.removeView(moveableView);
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
     * A position outside -1 to 19 matches no case. moveableView then keeps the view that
     * replaseView just removed, and replaseView adds that same view back.
     */
    private void getMoveableView() {
        switch (position) {
            case -1:
                moveableView = new StickerPaperImageView(mContext);
                break;
            case 0:
                moveableView = new StickerView1(mContext);
                break;
            case 1:
                moveableView = new StickerView2(mContext);
                break;
            case 2:
                moveableView = new StickerView3(mContext);
                break;
            case 3:
                moveableView = new StickerView4(mContext);
                break;
            case 4:
                moveableView = new StickerView5(mContext);
                break;
            case 5:
                moveableView = new StickerView6(mContext);
                break;
            case 6:
                moveableView = new StickerView7(mContext);
                break;
            case 7:
                moveableView = new StickerView8(mContext);
                break;
            case 8:
                moveableView = new StickerView9(mContext);
                break;
            case 9:
                moveableView = new StickerView10(mContext);
                break;
            case 10:
                moveableView = new StickerView11(mContext);
                break;
            case 11:
                moveableView = new StickerView12(mContext);
                break;
            case 12:
                moveableView = new StickerView13(mContext);
                break;
            case 13:
                moveableView = new StickerView14(mContext);
                break;
            case 14:
                moveableView = new StickerView15(mContext);
                break;
            case 15:
                moveableView = new StickerView16(mContext);
                break;
            case 16:
                moveableView = new StickerView17(mContext);
                break;
            case 17:
                moveableView = new StickerView18(mContext);
                break;
            case 18:
                moveableView = new StickerView19(mContext);
                break;
            case 19:
                moveableView = new StickerView20(mContext);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the 1001 editor counts. position is unchanged, so the sticker
        // keeps its style and only takes the new data.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            StickerData stickerData = (StickerData) data.getSerializableExtra("data");
            if (stickerData != null) {
                replaseView(stickerData);
            }
        }
    }

    @Override
    protected String getClassName() {
        return "添加水印";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }

    /**
     * On each tick it writes the time, formatted as year.month.day hour:minute, into the current
     * sticker. Minute precision matches the one-minute tick.
     */
    public class TimeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                moveableView.setDate(DateUtil.getCurrentDate("yyyy.MM.dd HH:mm"));
            }
        }
    }
}
