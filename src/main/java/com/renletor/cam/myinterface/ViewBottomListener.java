package com.renletor.cam.myinterface;

/**
 * Callback passing an int type code together with a content string.
 */
public interface ViewBottomListener {
    void checkListener(int type, String content);
}
