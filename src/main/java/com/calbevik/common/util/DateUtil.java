/*
 * Formats the current time with a caller-given pattern in the device's default locale.
 */
package com.calbevik.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * The current time in the given pattern, for example "yyyy.MM.dd HH:mm".
     */
    public static String getCurrentDate(String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat is shared between threads.
        // A malformed pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
