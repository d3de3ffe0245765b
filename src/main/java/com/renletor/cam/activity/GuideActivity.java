/*
 * Static guide screen. setView and setData do nothing, and the start button is its only action.
 */
package com.renletor.cam.activity;

import com.renletor.cam.R;
import com.renletor.cam.base.BaseActivity;

/**
 * Shown once, on the first launch: one page whose button opens the home screen.
 */
public class GuideActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void setView() {
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void setClick() {
        fvbi(R.id.btn_start).setOnClickListener(v -> {
            toClass(MainActivity.class);
            // Finishing removes the guide from the back stack, so pressing back on the home screen
            // does not return here.
            finish();
        });
    }
}
