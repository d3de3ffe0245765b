// Stand-in for the ad SDK com.sztle.admodule: the install's device id.
package com.sztle.admodule.apiprocessor;

import android.app.Application;
import android.content.SharedPreferences;

import com.sztle.admodule.outstatus.AppStatusProcessor;

import java.util.UUID;

public class OutCommProcessor {
    /** A UUID made on first use and kept for this install; "" before AppStatusProcessor.statusStartApp. */
    public static String getSsid() {
        Application app = AppStatusProcessor.getApplication();
        if (app == null) {
            return "";
        }
        SharedPreferences sp = app.getSharedPreferences("admodule", 0);
        String id = sp.getString("ssid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("ssid", id).apply();
        }
        return id;
    }
}
