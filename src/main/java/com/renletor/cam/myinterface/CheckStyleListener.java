/*
 * Callback that reports a chosen style by its list position.
 */
package com.renletor.cam.myinterface;

public interface CheckStyleListener {
    void checkListener(int position);
}
