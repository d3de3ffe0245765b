/*
 * A Drawable that paints text only, so it reports TRANSLUCENT; the paint holds the size, colour
 * and font, plus any alpha or filter set on it. draw rotates the canvas, lays rows over a square
 * as wide as the bounds' diagonal, then restores the canvas so the rotation does not leak.
 */
package com.renletor.cam.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.List;

/**
 * Tiles the labels across its bounds, rotated by degress about the centre; each row takes the
 * next label and every other row is shifted by half a step.
 */
public class WaterMarkBg extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degress;

    public WaterMarkBg(Context context, List<String> labels, int degress, int fontSize, int color, String font) {
        this.labels = labels;
        this.degress = degress;
        // Converts sp to px, for example 16 sp at scale 3 becomes 48 px.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize,
                context.getResources().getDisplayMetrics()));
        paint.setColor(color);
        paint.setTypeface(Typeface.create(font, Typeface.NORMAL));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Half the diagonal: the rotated rows still cover every corner.
        float r = (float) Math.hypot(b.width(), b.height()) / 2;
        // One gap, twice the text size, spaces both the rows and the labels within a row.
        float gap = paint.getTextSize() * 2;
        canvas.save();
        canvas.rotate(degress, b.centerX(), b.centerY());
        int row = 0;
        for (float y = b.centerY() - r; y < b.centerY() + r; y += gap, row++) {
            // labels must not be empty, since row % 0 throws; with 3 labels the rows cycle through
            // 0, 1, 2, 0.
            String label = labels.get(row % labels.size());
            float step = paint.measureText(label) + gap;
            // Odd rows start half a step earlier: a 100 px label with an 80 px gap gives a step of
            // 180, so odd rows shift by 90.
            for (float x = b.centerX() - r - row % 2 * step / 2; x < b.centerX() + r; x += step) {
                canvas.drawText(label, x, y, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
