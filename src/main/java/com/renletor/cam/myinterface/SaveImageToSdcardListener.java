/*
 * Callback reporting a save's success together with the resulting uri string.
 */
package com.renletor.cam.myinterface;

public interface SaveImageToSdcardListener {
    void saveListener(boolean isOK, String uri);
}
