package com.renletor.cam.activity;

import com.renletor.cam.R;
import com.renletor.cam.base.BaseActivity;

// SKELETON: to be filled (issue 5)
public class EditTextWatermarkActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_mine;
    }

    @Override
    protected void setView() {
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void setClick() {
    }
}
