/*
 * Builds a rounded, padded LinearLayout of a title and a date TextView, styled by the subclass
 * constructor and filled from a StickerData in init. The host supplies the photo's bitmap size and
 * the bounding view's size. setInitLocation and every drag then go through moveTo, which clamps
 * the view inside those bounds.
 */
package com.renletor.cam.sticker.base;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevik.common.util.DateUtil;
import com.renletor.cam.model.StickerData;

/**
 * A watermark the user drags over the photo: a title and a date. Subclasses only hand their look
 * (colours, arrangement) to the constructor. setMaxX/setMaxY bound the drag to the photo's view.
 */
public class BaseStickerView extends LinearLayout {
    protected final TextView tvTitle;
    protected final TextView tvDate;
    private StickerData stickerData;
    private float imgBgWidth;
    private float imgBgHeight;
    private int maxX;
    private int maxY;
    private float lastX;
    private float lastY;

    public BaseStickerView(Context context) {
        this(context, 0x66000000, 0xFFFFFFFF, 0xFFFFFFFF, VERTICAL);
    }

    /**
     * @param orientation VERTICAL puts the date under the title, HORIZONTAL beside it
     */
    protected BaseStickerView(Context context, int bgColor, int titleColor, int dateColor, int orientation) {
        super(context);
        setOrientation(orientation);
        // 8 dp in whole pixels, for example 22 at density 2.75. It also serves as the corner
        // radius and, through the padding, as the margin in setInitLocation.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bgColor);
        bg.setCornerRadius(pad);
        setBackground(bg);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(titleColor);
        tvTitle.setTextSize(18);
        tvDate = new TextView(context);
        tvDate.setTextColor(dateColor);
        tvDate.setTextSize(13);
        // The date needs a gap from the title only when the two sit side by side.
        tvDate.setPadding(orientation == HORIZONTAL ? pad : 0, 0, 0, 0);
        addView(tvTitle);
        addView(tvDate);
    }

    /**
     * Shows data, or with null the defaults: a title and the current date, both shown.
     */
    public void init(StickerData data) {
        // Each setter is called twice: one overload sets the text and the other its show flag.
        if (data == null) {
            data = new StickerData();
            data.setTitle("水印相机");
            data.setTitle(true);
            data.setDate(DateUtil.getCurrentDate("yyyy.MM.dd HH:mm"));
            data.setDate(true);
        }
        stickerData = data;
        tvTitle.setText(data.getTitle());
        tvTitle.setVisibility(data.isTitle() ? VISIBLE : GONE);
        tvDate.setText(data.getDate());
        tvDate.setVisibility(data.isDate() ? VISIBLE : GONE);
    }

    public void setDate(String date) {
        // Needs init first, since stickerData is null before it.
        stickerData.setDate(date);
        tvDate.setText(date);
    }

    public StickerData getStickerData() {
        return stickerData;
    }

    public float getImgBgWidth() {
        return imgBgWidth;
    }

    public void setImgBgWidth(float imgBgWidth) {
        this.imgBgWidth = imgBgWidth;
    }

    public float getImgBgHeight() {
        return imgBgHeight;
    }

    public void setImgBgHeight(float imgBgHeight) {
        this.imgBgHeight = imgBgHeight;
    }

    public void setMaxX(int maxX) {
        this.maxX = maxX;
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
    }

    /**
     * Puts the sticker at the lower left of the photo, which is centred in a maxX x maxY view.
     */
    public void setInitLocation() {
        float margin = getPaddingLeft();
        // x is the photo's left edge plus the padding, and y its bottom edge less the sticker's
        // height and padding. With maxX 1080, maxY 1920, a 720x540 photo, padding 24 and height
        // 150, x = 180 + 24 = 204 and y = 1230 - 174 = 1056. getHeight is 0 before layout.
        moveTo((maxX - imgBgWidth) / 2 + margin, (maxY + imgBgHeight) / 2 - getHeight() - margin);
    }

    /**
     * Keeps the sticker whole inside the 0..maxX, 0..maxY area.
     */
    private void moveTo(float x, float y) {
        // For a sticker larger than the area, max minus size falls below 0, so it is pinned at 0.
        setX(Math.max(0, Math.min(x, maxX - getWidth())));
        setY(Math.max(0, Math.min(y, maxY - getHeight())));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates do not shift as the view moves, so the delta is the finger's own
        // motion.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            moveTo(getX() + event.getRawX() - lastX, getY() + event.getRawY() - lastY);
        }
        // Also recorded on ACTION_DOWN, so the first move measures from the touch-down point.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Consuming ACTION_DOWN is what delivers the later moves to this view.
        return true;
    }
}
