/*
 * Keeps one private preferences file named "config", reached through the application instance so
 * no Activity is needed. Every change is committed with apply.
 */
package com.calbevik.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbevik.common.CApplication;

/**
 * Values kept in the application's preferences. The type of the default picks how a value is read:
 * a Boolean default reads a boolean, anything else reads a string.
 */
public class SPUtils {

    private static SharedPreferences getSp() {
        return CApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * Read with the same kind of default that was used when writing. Example:
     * getParam("isFirstLaunch", true) returns a Boolean, while getParam("n", 5) returns the string
     * "5" when the key is absent.
     */
    public static Object getParam(String key, Object defaultObject) {
        if (defaultObject instanceof Boolean) {
            return getSp().getBoolean(key, (Boolean) defaultObject);
        }
        return getSp().getString(key, String.valueOf(defaultObject));
    }

    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = getSp().edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Numbers and other objects are stored as their String.valueOf text, so 5 is kept as
            // "5" and read back as a string.
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public static void remove(String... keys) {
        SharedPreferences.Editor editor = getSp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
