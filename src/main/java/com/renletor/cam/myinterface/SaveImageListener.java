/*
 * Callback reporting whether an image save succeeded or failed.
 */
package com.renletor.cam.myinterface;

public interface SaveImageListener {
    void saveListener(boolean isOK);
}
