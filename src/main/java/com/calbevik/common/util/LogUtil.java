/*
 * Sends analytics events to a remote logging endpoint through one shared, lazily created instance.
 * uploadUserLog packs the event name, log type, caller-supplied data and the current time into a
 * string map, turns it into JSON with Gson, and posts it asynchronously. Failures show a short
 * toast, and successful responses are ignored.
 */
package com.calbevik.common.util;

import com.google.gson.Gson;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuiler;
import com.calbevik.common.net.JsonGenericsSerializator;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LogUtil {

    /**
     * Stays null until getInstance is first called. It is public and not final, so other code can
     * read or replace it directly.
     */
    public static LogUtil logUtil;
    /**
     * Event-name constants that callers can pass as eventName to uploadUserLog.
     */
    public static final String APP_START = "app_start";
    public static final String AD_SHOW_SPLASH_1 = "ad_show_splash_1";
    public static final String AD_SHOW_INT_1 = "ad_show_int_1";
    public static final String AD_SHOW_NATIVE = "ad_show_native";
    public static final String AD_SHOW_REWARD = "ad_show_reward";
    public static final String HOME_PAGE = "home_page";

    public static LogUtil getInstance() {
        if (logUtil == null) {
            logUtil = new LogUtil();
        }
        return logUtil;
    }

    public void uploadUserLog(String eventName, String logType, String data) {
        Map<String, String> map = new HashMap<>();
        map.put("eventName", eventName);
        map.put("logType", logType);
        // Epoch milliseconds are turned into a decimal digit string, because every value in the
        // map is a String.
        map.put("time", System.currentTimeMillis()+"");
        map.put("data", data);
        HttpBuiler.postStringBuilder("https://api.sample.example/api/log/userLog")
                .content(new Gson().toJson(map)).build()
                .execute(new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The user sees only a short toast on error, and the event is not resent.
                        ToastUtil.showShortToast("失败");
                    }

                    @Override
                    public void onResponse(PublicData response, int id) {}
                });
    }
}
