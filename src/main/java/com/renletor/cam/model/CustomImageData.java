/*
 * Serializable and immutable: the path and width are fixed at construction, and
 * StickerImageView.setImageSize turns the width into pixels by screen density.
 */
package com.renletor.cam.model;

import java.io.Serializable;

/**
 * An image sticker: the picked image and its width in dp.
 */
public class CustomImageData implements Serializable {
    private final String imagePath;
    private final int imageSize;

    public CustomImageData(String imagePath, int imageSize) {
        this.imagePath = imagePath;
        this.imageSize = imageSize;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getImageSize() {
        return imageSize;
    }
}
