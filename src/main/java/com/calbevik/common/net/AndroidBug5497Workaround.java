/*
 * Watches every global layout of the activity's content child and sets that child's height to the
 * window's visible height whenever that height changes. assistActivity must run after the
 * activity's content view is set, because the constructor reads the first child of
 * android.R.id.content.
 */
package com.calbevik.common.net;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Full-screen pages do not shrink when the soft keyboard shows; this resizes the content to the
 * visible part of the window whenever it changes.
 */
public class AndroidBug5497Workaround {
    private final View childOfContent;
    /**
     * Starts at 0, so the first positive height always triggers a resize.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        // The registered listener keeps this object alive; assistActivity keeps no reference to
        // it.
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // Example: a visible frame from top 72 to bottom 1200 gives 1128 px.
        int usableHeightNow = r.bottom - r.top;
        // Skipping an unchanged height stops each requested layout from requesting another one.
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            childOfContent.getLayoutParams().height = usableHeightNow;
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
