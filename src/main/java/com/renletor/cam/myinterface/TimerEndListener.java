/*
 * Single callback with no arguments, fired when a timer ends.
 */
package com.renletor.cam.myinterface;

public interface TimerEndListener {
    void finsh();
}
