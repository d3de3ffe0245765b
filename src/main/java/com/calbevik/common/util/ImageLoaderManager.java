/*
 * Thin Glide wrappers. Each call ties the request to the given context's lifecycle and loads
 * straight into the ImageView.
 */
package com.calbevik.common.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide loads for the app: a path, file or content uri string, or a resource id.
 */
public class ImageLoaderManager {

    public static void loadImage(Context context, String url, ImageView imageView, RequestListener<BitmapDrawable> listener) {
        // Decoding as BitmapDrawable lets the listener receive a bitmap drawable on success, or
        // the failure.
        Glide.with(context).as(BitmapDrawable.class).load(url).listener(listener).into(imageView);
    }

    public static void loadCircleImage(Context context, int resId, ImageView imageView) {
        // circleCrop clips the image to a circle before it is shown.
        Glide.with(context).load(resId).circleCrop().into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }
}
