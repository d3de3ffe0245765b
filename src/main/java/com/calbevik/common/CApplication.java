/*
 * Acts as the process-wide Android Application and holds shared state in public fields that other
 * code reads and writes. onCreate stores this object in a static so getInstance can return it, and
 * it creates the Random that getHeaders uses. getHeaders copies the device fields into request
 * headers. Those fields are plain fields, so they must be assigned before getHeaders is called, or
 * the map carries nulls.
 */
package com.calbevik.common;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.calbevik.common.myinterface.LoginListener;
import com.calbevik.common.util.SPUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.litepal.LitePal;

public class CApplication extends Application {

    public String oaid;

    public String PKG;
    public String BRAND;
    public String SSOAID;

    public String ver;

    public int useTotalSecond = 0;//使用时间

    public String location;//地理位置
    public String weather;//天气
    public double vipMoney;

    public int vipNoticeTime;//提示时间

    public int mobileNetworkSignal;//手机信号强度

    public boolean isWXPaySuccess;//微信支付成功失败

    private static CApplication instance;

    private boolean isForeground = false;

    public String privacyAgreementOpenStatus = "0";
    public String privacyAgreementBottomStatus = "0";

    private Random random;

    /**
     * Returns null until onCreate has run.
     */
    public static CApplication getInstance() {
        return instance;
    }

    public String model;
    public String osv;
    public String devid;
    public String channel;

    public String latiLongi;
    private LoginListener loginListener;
    public boolean isFirst, isOne = false;
    public int versionCode;
    public String versionName;

    public boolean isBackPage;//是否回退
    public boolean isBackWelcome;//是否回退首页

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isFirst = true;
        random = new Random();
    }

    /**
     * Login is judged only by the stored "token". A missing token reads as the "" default, which
     * means logged out.
     */
    public boolean isLogin() {
        String token = SPUtils.getParam("token", "").toString();
        return !token.isEmpty();
    }


    private String getApplicationMetaValue(String key) {
        String value = "";

        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            // Bundle.getString returns null for an absent key, so callers can get null. The ""
            // default is kept only when the package lookup throws.
            value = appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        return value;
    }


    //获取网络请求头
    public Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("DEVID", devid);
        // random 10-digit number followed by the current epoch seconds
        String tk = "" + ((long) (random.nextDouble() * (10000000000L - 1000000000L)) + 1000000000L) + System.currentTimeMillis() / 1000;
        map.put("PKG", PKG);
        map.put("VER", ver);
        map.put("BRAND", BRAND);
        map.put("MODEL", model);
        map.put("OSV", osv);
        map.put("OAID", oaid);
        map.put("SSOAID", SSOAID);
        // How TK is built: with nextDouble 0.5, the number is 0.5 × 9000000000 = 4500000000, plus
        // 1000000000, giving 5500000000. The epoch seconds are then joined on as text, not added.
        map.put("TK", tk);
        return map;
    }


    /**
     * Hands this Application to LitePal as its context, so it must run before any LitePal database
     * access.
     */
    public void initLitePal() {
        LitePal.initialize(this);
    }

    public void stopHander() {

    }

}
