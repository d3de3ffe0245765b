/*
 * About screen that fills BaseActivity's hooks. It supplies the layout, sets a white-icon back
 * button and white title, and shows the package version name in a text view. Its click hook is
 * empty.
 */
package com.renletor.cam.activity;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renletor.cam.base.BaseActivity;
import com.calbevik.common.R;
import com.calbevik.common.util.PackageUtils;

public class AboutActivity extends BaseActivity {
    /**
     * Text view that receives the "版本号：" label and the version name in setData.
     */
    private TextView tvVsersionName;
    private FrameLayout atNativeAdView;

    @Override
    protected int setLayout() {
        return com.renletor.cam.R.layout.activity_about;
    }

    @Override
    protected void setView() {
        // The back icon comes from the common library's R, which is imported. The app's own R is
        // always written fully qualified.
        setBack(R.mipmap.img_back_white_bg);
        setTitle("关于我们", Color.WHITE);
        tvVsersionName = fvbi(com.renletor.cam.R.id.tv_app_viersion_name);
        atNativeAdView = fvbi(com.renletor.cam.R.id.native_ad_view);
    }

    @Override
    protected void setClick() {
    }

    @Override
    protected void setData() {
        // The version name is read from the installed package at this point, not taken from
        // BuildConfig.
        tvVsersionName.setText("版本号：" + PackageUtils.getVersionName(mContext));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获得当前类名称
     */
    @Override
    protected String getClassName() {
        // The class name is the same text as the title set in setView.
        return "关于我们";
    }

    @Override
    protected String getPlacementName() {
        // Returns the same placement name as AddMoreWatermarkActivity.
        return "热启动开屏1";
    }
}
