/*
 * Callback delivering a chosen date string together with its month and day.
 */
package com.renletor.cam.myinterface;

public interface SelectDateListener {
    void selectListener(String date,int month,int day);
}
