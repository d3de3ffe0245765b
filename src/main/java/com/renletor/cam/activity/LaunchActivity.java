/*
 * Subclasses supply the views and the navigation. initData builds the views, passes the id from
 * OutCommProcessor.getSsid to setSsoaid, then decides whether to show the guide.
 */
package com.renletor.cam.activity;

import com.calbevik.common.util.SPUtils;
import com.renletor.cam.base.BaseActivity;
import com.sztle.admodule.apiprocessor.OutCommProcessor;

/**
 * Launch screens: the very first launch goes to the guide; every later one stays until the splash
 * opens the home screen.
 */
public abstract class LaunchActivity extends BaseActivity {

    protected abstract void toMain();

    protected abstract void toGuide();

    protected abstract void initView();

    protected abstract void setSsoaid(String ssoaid);

    protected void initData() {
        initView();
        setSsoaid(OutCommProcessor.getSsid());
        // A missing key reads as true, so only the first run enters this branch. The flag is
        // cleared before leaving, so the guide shows once even if it is left early.
        if ((Boolean) SPUtils.getParam("isFirstLaunch", true)) {
            SPUtils.setParam("isFirstLaunch", false);
            toGuide();
            finish();
        }
    }
}
