/*
 * Reports a chosen CheckStickerData through separate sticker and paper callbacks.
 */
package com.renletor.cam.myinterface;

import com.renletor.cam.model.CheckStickerData;

public interface CheckStickerListener {
    void checkStickerListener(CheckStickerData checkStickerData);
    void checkPaperListener(CheckStickerData checkStickerData);
}
