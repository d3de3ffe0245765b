/*
 * Launch screen built on LaunchActivity. setView binds the ad container, progress bar and
 * device-info label, then builds and starts a SplashScreenManager with MainActivity as the home
 * class. During the splash, progress callbacks move the bar and show an identifier once one
 * exists. The policy links open WebActivity with the user agreement or the privacy policy. setData
 * defers to the inherited initData, and toMain and toGuide route to the main and guide screens.
 */
package com.renletor.cam.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.renletor.cam.R;
import com.sztle.admodule.activity.SplashScreenManager;
import com.sztle.admodule.apiprocessor.OutCommProcessor;

public class WelcomeActivity extends LaunchActivity {

    private FrameLayout adContainer;
    private NumberProgressBar progressLine;
    private TextView tvDevInfo;

    @Override
    protected void toMain() {
        toClass(MainActivity.class);
    }

    @Override
    protected void toGuide() {
        toClass(GuideActivity.class);
    }


    /**
     * Left empty; the views are bound in setView instead.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void setSsoaid(String ssoaid) {

    }
    @Override
    protected String getClassName() {
        return "欢迎界面";
    }

    @Override
    protected void setView() {

        adContainer = findViewById(R.id.ad_container);
        progressLine = findViewById(R.id.progress_line);
        tvDevInfo = findViewById(R.id.tv_dev_info);
        // The manager is built and started inside setView, so the views its callbacks use must be
        // bound in the lines above first.
        new SplashScreenManager.Builder(this)
                .setAdContainer(adContainer)
                .setHomeClass(MainActivity.class)
                .setCallback(new SplashScreenManager.SplashScreenCallback() {
                    @Override
                    public void onProgressUpdate(int progress) {
                        // The label changes only when the identifier is non-empty, so until one
                        // arrives it keeps its previous text.
                        if(!TextUtils.isEmpty(OutCommProcessor.getSsid())) {
                            tvDevInfo.setText(OutCommProcessor.getSsid());
                        }
                        // The progress value is passed to the bar unchanged; e.g. 60 sets the bar
                        // to 60.
                        progressLine.setProgress(progress);
                    }

                    @Override
                    public void onComplete() {

                    }
                })
                .setPolicyClickListener(new SplashScreenManager.PolicyClickListener() {
                    @Override
                    public void onClickUserPolicy() {
                        // Puts the extras under WebActivity's key constants. The title must be
                        // exactly 用户协议 or 隐私政策 for WebActivity to record the policy open and read
                        // status.
                        Intent intent = new Intent(WelcomeActivity.this, WebActivity.class);
                        intent.putExtra(WebActivity.TITLE, "用户协议");
                        intent.putExtra(WebActivity.URL,
                                "http://policy.example/xy/user_policy.html?p=chsgqzdysyxj");
                        startActivity(intent);
                    }

                    @Override
                    public void onClickPrivacyPolicy() {
                        Intent intent = new Intent(WelcomeActivity.this, WebActivity.class);
                        intent.putExtra(WebActivity.TITLE, "隐私政策");
                        intent.putExtra(WebActivity.URL,
                                "http://policy.example/xy/privacy_policy.html?p=chsgqzdysyxj");
                        startActivity(intent);
                    }
                })
                .build().start();
    }

    @Override
    protected void setData() {
        // Delegates to the inherited initData, which runs after setView has started the splash
        // manager.
        initData();
    }

    @Override
    protected void setClick() {

    }
    @Override
    protected String getPlacementName() {
        return "";
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_welcome;
    }
}
