/*
 * Passes every WebView scroll to one listener, after the WebView's own handling. It then tells
 * whether the bottom of the content lies within a pixel of the view's bottom, or whether the view
 * sits at the top.
 */
package com.calbevik.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that tells its listener of every scroll, and when it reaches the end or the top.
 */
public class McWebViewScroll extends WebView {
    private OnScrollChangeListener listener;

    public McWebViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) {
            return;
        }
        listener.onScrollChanged(l, t, oldl, oldt);
        // getContentHeight is in CSS pixels, so it is scaled first. Example: 1000 × 2 = 2000; with
        // an 800 px view at t 1200 this gives 0, which counts as the end. End wins over top, so
        // content shorter than the view reports only the end.
        if (getContentHeight() * getScale() - (getHeight() + t) <= 1) {
            listener.onPageEnd(l, t, oldl, oldt);
        } else if (t == 0) {
            listener.onPageTop(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);
    }
}
