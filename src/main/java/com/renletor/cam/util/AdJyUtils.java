/*
 * Holds one static flag shared across the process; it starts false.
 */
package com.renletor.cam.util;

/**
 * isBack is raised when the profile page opens one of its inner pages, so that coming back from it
 * is known as a return rather than a new start.
 */
public class AdJyUtils {
    public static boolean isBack;
}
