/*
 * Immutable pair set by the dialog; AddMoreWatermarkFragment reads position for a style and
 * imageId for a paper, each ignoring the other.
 */
package com.renletor.cam.model;

/**
 * What the sticker dialog reports: a style's 1-based position, or a paper's image id.
 */
public class CheckStickerData {
    private final int position;
    private final int imageId;

    public CheckStickerData(int position, int imageId) {
        this.position = position;
        this.imageId = imageId;
    }

    public int getPosition() {
        return position;
    }

    public int getImageId() {
        return imageId;
    }
}
