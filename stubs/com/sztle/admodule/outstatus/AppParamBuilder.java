// Stand-in for the ad SDK com.sztle.admodule: the app's SDK settings, kept as given.
package com.sztle.admodule.outstatus;

public class AppParamBuilder {
    public String channel, gremoreAppId, uMengAppKey, splashAdId, interstitialAdId, rewardedVideoAdId, nativeAdId;
    public boolean debug;

    public AppParamBuilder setChannel(String v) {
        channel = v;
        return this;
    }

    public AppParamBuilder setDebug(boolean v) {
        debug = v;
        return this;
    }

    public AppParamBuilder setGremoreAppId(String v) {
        gremoreAppId = v;
        return this;
    }

    public AppParamBuilder setUMengAppKey(String v) {
        uMengAppKey = v;
        return this;
    }

    public AppParamBuilder setSplashAdId(String v) {
        splashAdId = v;
        return this;
    }

    public AppParamBuilder setInterstitialAdId(String v) {
        interstitialAdId = v;
        return this;
    }

    public AppParamBuilder setRewardedVideoAdId(String v) {
        rewardedVideoAdId = v;
        return this;
    }

    public AppParamBuilder setNativeAdId(String v) {
        nativeAdId = v;
        return this;
    }

    public AppParamBuilder build() {
        return this;
    }
}
