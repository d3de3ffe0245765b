/*
 * Personal-center screen. setView sets the back button and title and binds the version label, and
 * setData then fills that label from the installed package's version name. setClick wires four
 * rows: the about page, the feedback page, and WebActivity opened with the user agreement or
 * privacy policy title and address.
 */
package com.renletor.cam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renletor.cam.R;
import com.renletor.cam.base.BaseActivity;
import com.calbevik.common.util.PackageUtils;

public class MineActivity extends BaseActivity {

    /**
     * Bound in setView and written in setData, so setView has to run first or setText fails.
     */
    private TextView tvVsersionName;
    @Override
    protected int setLayout() {
        return R.layout.activity_mine;
    }

    @Override
    protected void setView() {
        setBack();
        setTitle("个人中心");
        tvVsersionName = fvbi(R.id.tv_app_viersion_name);
    }

    @Override
    protected void setData() {
        // Shows V followed by the package version name, then a fixed registration string after two
        // spaces.
        tvVsersionName.setText("版本号：V" + PackageUtils.getVersionName(mContext)+
                "  沪ICP备19031473号-19A");
    }

    @Override
    protected void setClick() {
        fvbi(R.id.ll_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(AboutActivity.class);
            }
        });

        fvbi(R.id.ll_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keys are the same strings as WebActivity.TITLE and WebActivity.URL. The
                // title 用户协议 is one of the two titles that WebActivity checks before recording
                // policy open and read status.
                Bundle bundle=new Bundle();
                bundle.putString("title","用户协议");
                bundle.putString("url","http://policy.example/xy/user_policy.html?p=chsgqzdysyxj");
                toClass(WebActivity.class,bundle);
            }
        });


        fvbi(R.id.ll_user_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("title","隐私政策");
                bundle.putString("url","http://policy.example/xy/privacy_policy.html?p=chsgqzdysyxj");
                toClass(WebActivity.class,bundle);
            }
        });

        fvbi(R.id.ll_user_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(FeedbackActivity.class);
            }
        });
    }

    @Override
    protected String getClassName() {
        // Readable screen name, the same text as the title set in setView.
        return "个人中心";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }
}
