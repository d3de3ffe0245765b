// Stand-in for the ad SDK com.sztle.admodule: app status reporting; keeps what it is given, reports nothing.
package com.sztle.admodule.outstatus;

import android.app.Application;
import android.webkit.WebView;

public class AppStatusProcessor {
    private static Application app;
    private static AppParamBuilder params;

    public static void statusStartApp(Application application, AppParamBuilder builder) {
        app = application;
        params = builder;
    }

    /** Null before statusStartApp. */
    public static Application getApplication() {
        return app;
    }

    public static AppParamBuilder getParams() {
        return params;
    }

    /** The SDK would report the policy page visit; there is nowhere to report it here. */
    public static void statusEnterPrivacyWebPage(WebView webView) {
    }
}
