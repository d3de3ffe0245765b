package com.renletor.cam.model;

import java.io.Serializable;

/**
 * One extra line of a sticker; StickerData carries a list of them, nothing reads them yet.
 */
public class StickerItemData implements Serializable {
}
