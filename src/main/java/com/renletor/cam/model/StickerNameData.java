/*
 * Immutable pair read by StickerListDialog, which labels each row with a kind prefix chosen from
 * type.
 */
package com.renletor.cam.model;

/**
 * A name in the sticker list; type 1 is text, 2 an image.
 */
public class StickerNameData {
    private final String name;
    private final int type;

    public StickerNameData(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
