/*
 * Renders the user's profile page from values stored through SPUtils and sends its rows to other
 * screens. initView binds the views that initClick and onResume later use, so it has to run before
 * them. onResume reads the stored token to choose between a logged-in layout, filled from the
 * nickname, avatar, user-number and channel keys, and a logged-out one. Log-out and account
 * deletion both pass through a confirmation dialog into loginOut, which removes those keys and
 * calls onResume again to redraw. Several navigation clicks also set the shared static
 * AdJyUtils.isBack flag.
 */
package com.renletor.cam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletor.cam.R;
import com.renletor.cam.activity.AboutActivity;
import com.renletor.cam.activity.FeedbackActivity;
import com.renletor.cam.activity.SetActivity;
import com.renletor.cam.activity.WebActivity;
import com.renletor.cam.base.BaseFragment;
import com.renletor.cam.util.AdJyUtils;
import com.calbevik.common.dialog.PublicTextDialog;
import com.calbevik.common.myinterface.PublicTextDialogInterface;
import com.calbevik.common.util.ImageLoaderManager;
import com.calbevik.common.util.SPUtils;

public class MineFragment extends BaseFragment {
    //登录相关
    private ImageView imgPhoto, imgVip;
    private TextView tvNickname, tvUserId, tvVip, tvVipType, tvBuyVip, tvBeian;
    private TextView tvVsersionName, tvTeamContent, tvTeamTitle;
    /**
     * Shown only while a token is stored; onResume switches both rows between VISIBLE and GONE
     * together.
     */
    private LinearLayout cvLoginout, cvDeleteUser;//退出登陆

    private LinearLayout llKefu;

    private LinearLayout llFreeVip;
    private FrameLayout atNativeAdView;
    @Override
    protected int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // The pairing here is easy to misread: tvBuyVip takes tv_vip, while tvVip below takes
        // tv_vip_date.
        tvBuyVip = fvbi(R.id.tv_vip);
        imgVip = fvbi(R.id.img_vip);
        imgPhoto = fvbi(R.id.img_user_photo);
        tvNickname = fvbi(R.id.tv_user_nickname);
        tvUserId = fvbi(R.id.tv_user_id);
        atNativeAdView = fvbi(R.id.native_ad_view);
        cvLoginout = fvbi(R.id.ll_user_loginout);
        cvDeleteUser = fvbi(R.id.ll_user_delete_user);
        tvVip = fvbi(R.id.tv_vip_date);
        tvVipType = fvbi(R.id.tv_vip_type);
        llFreeVip = fvbi(R.id.ll_to_free);
        llKefu = fvbi(R.id.kefu);

    }

    @Override
    protected void initData() {
        // The free-VIP row starts hidden each time data is initialised.
        llFreeVip.setVisibility(View.GONE);
    }

    @Override
    protected void initClick() {
        fvbi(R.id.ll_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(SetActivity.class);
            }
        });
        llKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the page heading and address to WebActivity under the "title" and "url"
                // keys, the same pair the agreement and privacy rows use.
                Bundle bundle = new Bundle();
                bundle.putString("title", "实时客服");
                bundle.putString("url", "http://support.example/chatlink.html");
                toClass(WebActivity.class, bundle);
            }
        });
        llFreeVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        fvbi(R.id.ll_to_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        //用户协议
        fvbi(R.id.ll_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://admin.example/xy/user_policy.html?p=YOUR_APP_ID");
                toClass(WebActivity.class, bundle);

                // Set right after the page is launched; being static, the flag stays true until
                // other code resets it. The settings and customer-service rows do not set it.
                AdJyUtils.isBack = true;
            }
        });
        //隐私政策
        fvbi(R.id.ll_user_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "http://admin.example/xy/privacy_policy.html?p=YOUR_APP_ID");
                toClass(WebActivity.class, bundle);

                AdJyUtils.isBack = true;
            }
        });
        //意见反馈
        fvbi(R.id.ll_user_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(FeedbackActivity.class);

                AdJyUtils.isBack = true;
            }
        });
        //关于我们
        fvbi(R.id.ll_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), AboutActivity.class));

                AdJyUtils.isBack = true;
            }
        });

        //退出登录
        cvLoginout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm callback runs loginOut; cancelling leaves every stored value as
                // it is.
                new PublicTextDialog(mContext, "提示", "是否确认退出当前用户", new PublicTextDialogInterface() {
                    @Override
                    public void enterClick() {
                        loginOut();

                    }

                    @Override
                    public void cancleClick() {

                    }
                }).show();
            }
        });
        //注销
        cvDeleteUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming leads to deleteUser, which here does exactly what log-out does: it
                // clears the stored user keys and redraws.
                new PublicTextDialog(mContext, "提示", "是否确认注销账户，注销后不可恢复", new PublicTextDialogInterface() {
                    @Override
                    public void enterClick() {
                        deleteUser();

                    }

                    @Override
                    public void cancleClick() {

                    }
                }).show();
            }
        });
        //购买vip
        fvbi(R.id.ll_to_buy_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvVipType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        // With "" as the default argument, an empty or absent token is treated as logged out and
        // lands in the else branch.
        if (!SPUtils.getParam("token", "").toString().isEmpty()) {
            if (!SPUtils.getParam("nickname", "").toString().isEmpty())
                tvNickname.setText(SPUtils.getParam("nickname", "").toString());
            else
                tvNickname.setText("未登录");
            // An empty avatar value leaves imgPhoto untouched, the stored value "1" loads the
            // bundled logo, and any other value is handed to the loader as the image source, each
            // cropped to a circle.
            if (!SPUtils.getParam("headimgurl", "").toString().isEmpty()) {
                if (SPUtils.getParam("headimgurl", "").toString().equals("1")) {
                    ImageLoaderManager.loadCircleImage(mContext, com.calbevik.common.R.mipmap.icon_logo_bg, imgPhoto);
                } else {
                    ImageLoaderManager.loadCircleImage(mContext, SPUtils.getParam("headimgurl", "").toString(), imgPhoto);
                }
            }
            // The ID text is only rewritten when a number is stored, so an empty value keeps
            // whatever text was shown before.
            if (!SPUtils.getParam("userNumber", "").toString().isEmpty())
                tvUserId.setText("ID:" + SPUtils.getParam("userNumber", "").toString());
            cvDeleteUser.setVisibility(View.VISIBLE);
            cvLoginout.setVisibility(View.VISIBLE);

            // tvVipType becomes visible only for channel "YK"; other channels keep its current
            // visibility, and only the logged-out branch hides it.
            if (SPUtils.getParam("loginChannel", "").toString().equals("YK")) {
                tvVipType.setVisibility(View.VISIBLE);
            }

        } else {
            // INVISIBLE keeps tvVipType's space in the layout, while GONE collapses the two
            // account rows; tvUserId and imgPhoto are not reset here.
            tvNickname.setText("未登录");
            tvVip.setText("给每刻时光，加上专属水印");
            tvVipType.setVisibility(View.INVISIBLE);
            cvDeleteUser.setVisibility(View.GONE);
            cvLoginout.setVisibility(View.GONE);
        }
    }

    @Override
    public FrameLayout getNativeView() {
        // Looks up ad_container on each call, a different view from the native_ad_view bound in
        // initView.
        return fvbi(R.id.ad_container);
    }

    //获取vip详情
    private void getVipInfo() {


    }

    /**
     * Forgets the stored user and redraws the logged-out page; the old ID and photo go too.
     */
    private void loginOut() {
        // Removes all five keys onResume reads, so the onResume call below takes the logged-out
        // branch.
        SPUtils.remove("token", "nickname", "headimgurl", "userNumber", "loginChannel");
        tvUserId.setText("");
        imgPhoto.setImageResource(com.calbevik.common.R.mipmap.icon_logo_bg);
        // Called directly to redraw the page; since the logged-out branch leaves the ID text and
        // avatar alone, they are reset just above.
        onResume();
    }

    private void deleteUser() {
        loginOut();
    }
}
