/*
 * Callback asking for the sticker at a given position to be deleted.
 */
package com.renletor.cam.myinterface;

public interface DeleteStickerListener {
    void deleteStickerListener(int position);
}
