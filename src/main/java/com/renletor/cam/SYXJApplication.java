/*
 * Runs at process start. It records the installed version, initializes LitePal, starts the ad
 * module with its channel and placement ids, and registers WelcomeActivity as the hot-start splash
 * screen.
 */
package com.renletor.cam;

import com.renletor.cam.activity.WelcomeActivity;
import com.calbevik.common.CApplication;
import com.calbevik.common.util.PackageUtils;
import com.sztle.admodule.activity.SplashScreenManager;
import com.sztle.admodule.outstatus.AppParamBuilder;
import com.sztle.admodule.outstatus.AppStatusProcessor;

import org.litepal.LitePal;

public class SYXJApplication extends CApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        // Sets the versionCode and versionName fields inherited from CApplication.
        versionCode = PackageUtils.getVersionCode(this);
        versionName = PackageUtils.getVersionName(this);
        // LitePal needs this context before any of its database calls are made.
        LitePal.initialize(this);

        // The channel "gremore" and debug false match BuildConfig.FLAVOR and BuildConfig.DEBUG,
        // but they are written as literals, so they must be kept in step by hand.
        AppStatusProcessor.statusStartApp(this, new AppParamBuilder()
                .setChannel("gremore")
                .setDebug(false)
                .setGremoreAppId("YOUR_GROMORE_APP_ID")
                .setUMengAppKey("YOUR_UMENG_APP_KEY")
                .setSplashAdId("YOUR_SPLASH_AD_ID")
                .setInterstitialAdId("YOUR_INTERSTITIAL_AD_ID")
                .setRewardedVideoAdId("YOUR_REWARDED_VIDEO_AD_ID")
                .setNativeAdId("YOUR_NATIVE_AD_ID")
                .build());

        // Registration happens after the module is started on the line above.
        SplashScreenManager.registerHotStartSplash(this, WelcomeActivity.class);
    }

}
