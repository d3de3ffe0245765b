/*
 * In-app browser. It reads a title and address from the launching intent, configures the WebView,
 * then loads the address. The configuration covers JavaScript, a progress bar, link handling and a
 * scroll listener. For the two policy titles, it marks the agreement as opened in CApplication
 * before loading, and as read once the scroll view reports the page end. Back presses walk the
 * WebView history before closing the screen. The device-check helpers are independent of the page.
 */
package com.renletor.cam.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renletor.cam.R;
import com.renletor.cam.base.BaseActivity;
import com.calbevik.common.CApplication;
import com.calbevik.common.net.AndroidBug5497Workaround;
import com.calbevik.common.view.McWebViewScroll;
import com.sztle.admodule.outstatus.AppStatusProcessor;

import java.io.File;

public class WebActivity extends BaseActivity {


    private TextView tvTitle;
    private McWebViewScroll webView;
    private ProgressBar pg1;
    private String title;
    private String url;
    /**
     * Intent extra keys; launchers such as WelcomeActivity put the title and address under these
     * names.
     */
    public static final String TITLE="title";
    public static final String URL="url";
    @Override
    protected int setLayout() {
        return com.calbevik.common.R.layout.activity_web;
    }
    @Override
    protected void setView() {
        tvTitle=fvbi(R.id.tv_title);
        webView=fvbi(com.calbevik.common.R.id.webview1);
        pg1=fvbi(com.calbevik.common.R.id.progressBar1);

    }
    @Override
    protected void setData() {

        AndroidBug5497Workaround.assistActivity(this);

        Intent intent = getIntent();
        // When the intent carries no extras, url and title keep their previous values, null on a
        // fresh start.
        if (intent.getExtras() != null) {
            url= intent.getStringExtra(URL);
            title= intent.getStringExtra(TITLE);
            tvTitle.setText(title);
        }
        initWebView();

        // Runs after initWebView and before loadUrl, so it receives a fully configured WebView
        // that has not yet started loading.
        AppStatusProcessor.statusEnterPrivacyWebPage(webView);
        // Only the exact titles 用户协议 and 隐私政策 count; a title such as 权限列表 skips status tracking.
        if(title.equals("用户协议")||title.equals("隐私政策")){
        setPolicyOpenStatus();
        }
        webView.loadUrl(url);

    }
    @Override
    protected void setClick() {
        fvbi(com.calbevik.common.R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWebView(){

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.setOnScrollChangeListener(new McWebViewScroll.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
            }

            // Called when the scroll view reports reaching the page end. For the two policy titles
            // it sets both the opened and read-to-bottom flags.
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

                // 协议页滑到底部时记录状态
                if (title.equals("用户协议") ||
                        title.equals("隐私政策")) {

                    setPolicyReadStatus();

                }
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("url",url);
                if (url.startsWith("weixin://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    setResult(RESULT_OK, new Intent());
                    finish();
                    return true;
                } else {
                    return false;
                }
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. At 40 the bar is visible and shows 40; at 100 it is
                // hidden.
                if (newProgress == 100) {
                    pg1.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    pg1.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    pg1.setProgress(newProgress);//设置进度值
                }
            }
        });
    }
    /**
     * Returns 0 when the system brightness setting can be read and 1 when it is not found; the
     * value read is discarded.
     */
    public int getScreenBrightness(){
        ContentResolver contentResolver = WebActivity.this.getContentResolver();
        try {
            Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
            return 0;
        } catch (Settings.SettingNotFoundException e) {
            return 1;
        }
    }

    private void setPolicyOpenStatus(){
        if (title.equals("隐私政策") ||
                title.equals("用户协议")) {
            // The flags are strings, with 1 marking the state as reached.
            CApplication.getInstance().privacyAgreementOpenStatus="1";
        }
    }
    private void setPolicyReadStatus() {
        if (title.equals("隐私政策") ||
                title.equals("用户协议")) {

            CApplication.getInstance().privacyAgreementOpenStatus="1";
            CApplication.getInstance().privacyAgreementBottomStatus="1";
        }
    }

    /**
     * True when the build hardware name contains goldfish.
     */
    public boolean isVirtualDevice() {
        return Build.HARDWARE.contains("goldfish");
    }

    public static boolean isDeviceRooted() {
        return checkSuExists();
    }

    /**
     * Checks a fixed list of directories for an su file and stops at the first hit. For example,
     * if /system/bin/su exists it returns true without checking the rest.
     */
    private static boolean checkSuExists() {
        String[] paths = { "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
                "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/" };
        for (String path : paths) {
            if (new File(path + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first and consumes the event. With no history
        // left, it finishes the activity and still passes the event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected String getClassName() {
        // Returns an empty class name, whereas the other screens in this document return a
        // readable title.
        return "";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }
}
