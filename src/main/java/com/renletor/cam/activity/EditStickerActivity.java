package com.renletor.cam.activity;

import com.renletor.cam.R;
import com.renletor.cam.base.BaseActivity;

// SKELETON: to be filled (issue 3)
public class EditStickerActivity extends BaseActivity {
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
