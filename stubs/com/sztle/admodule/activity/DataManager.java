// Stand-in for the ad SDK com.sztle.admodule: the ad placed at a named point; none is shown.
package com.sztle.admodule.activity;

import android.app.Activity;

import com.sztle.admodule.apiprocessor.listener.IOutDataCallback;

public class DataManager {
    public static void processName(Activity activity, String name, IOutDataCallback callback) {
        callback.onEnd();
    }
}
