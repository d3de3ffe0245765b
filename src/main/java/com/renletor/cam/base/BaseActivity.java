/*
 * Template for all screens. Subclasses find their views in setView, so those views are ready in
 * setData and setClick. The title-bar helpers look up fixed ids, and throw a NullPointerException
 * if the screen's layout lacks them. toClass starts other screens with optional extras and an
 * optional request code.
 */
package com.renletor.cam.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calbevik.common.R;

/**
 * Every screen: inflates setLayout(), then runs setView, setData and setClick in that order. The
 * title bar is the common library's title_layout, included by the screen's layout.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any hook runs, so subclasses may use it from setView on.
        mContext = this;
        setContentView(setLayout());
        setView();
        setData();
        setClick();
    }

    protected abstract int setLayout();

    protected abstract void setView();

    protected abstract void setData();

    protected abstract void setClick();

    /**
     * 获得当前类名称
     */
    protected String getClassName() {
        return "";
    }

    /**
     * Empty unless a subclass overrides it.
     */
    protected String getPlacementName() {
        return "";
    }

    /**
     * The generic return lets callers assign without a cast; a mismatched view type throws
     * ClassCastException at the assignment.
     */
    public <T extends View> T fvbi(int id) {
        return findViewById(id);
    }

    protected void setBack() {
        setBack(R.mipmap.img_back_black_bg);
    }

    /**
     * Both the icon view and the ll_back click area must exist in the layout; a press finishes the
     * screen.
     */
    protected void setBack(int res) {
        ImageView imgBack = fvbi(R.id.img_back);
        imgBack.setImageResource(res);
        fvbi(R.id.ll_back).setOnClickListener(v -> finish());
    }

    protected void setTitle(String title) {
        TextView tvTitle = fvbi(R.id.tv_title);
        tvTitle.setText(title);
    }

    protected void setTitle(String title, int color) {
        setTitle(title);
        ((TextView) fvbi(R.id.tv_title)).setTextColor(color);
    }

    protected void setTitleBg(int color) {
        fvbi(R.id.ll_title_bg).setBackgroundColor(color);
    }

    protected void setRight(String text, int color, int bg, View.OnClickListener listener) {
        TextView tvRight = fvbi(R.id.tv_right);
        // tv_right is made visible here, then given its text, colours and click action.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(text);
        tvRight.setTextColor(color);
        tvRight.setBackgroundResource(bg);
        tvRight.setOnClickListener(listener);
    }

    protected void toClass(Class<?> cls) {
        toClass(cls, null, -1);
    }

    protected void toClass(Class<?> cls, Bundle bundle) {
        toClass(cls, bundle, -1);
    }

    protected void toClass(Class<?> cls, int requestCode) {
        toClass(cls, null, requestCode);
    }

    /**
     * A requestCode of -1 starts the screen without waiting for a result.
     */
    protected void toClass(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        // A null bundle adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
