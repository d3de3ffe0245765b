/*
 * Home screen with two panes, ll_home and fl_mine, swapped by the tab buttons. Each tool button
 * opens the system image picker with its own request code. onActivityResult gathers the returned
 * uris and routes them by that code to AddWatermarkActivity, AddMoreWatermarkActivity or
 * CustomWatermarkActivity.
 */
package com.renletor.cam.activity;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renletor.cam.R;
import com.renletor.cam.base.BaseActivity;
import com.renletor.cam.fragment.MineFragment;

import java.util.ArrayList;

/**
 * Home: the three watermark tools, each opened with photos picked in the system picker, and the
 * 我的 tab with the profile page.
 */
public class MainActivity extends BaseActivity {
    /**
     * These codes tell onActivityResult which tool asked for the photos.
     */
    private static final int PICK_ONE = 1;
    private static final int PICK_MORE = 2;
    private static final int PICK_CUSTOM = 3;
    private View llHome;
    private View flMine;

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void setView() {
        llHome = fvbi(R.id.ll_home);
        flMine = fvbi(R.id.fl_mine);
    }

    @Override
    protected void setData() {
        // MineFragment is added here into fl_mine, which stays hidden until the 我的 tab is chosen.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_mine, new MineFragment()).commit();
    }

    @Override
    protected void setClick() {
        fvbi(R.id.ll_home_add).setOnClickListener(v -> pickPhoto(PICK_ONE, false));
        fvbi(R.id.ll_home_more).setOnClickListener(v -> pickPhoto(PICK_MORE, true));
        fvbi(R.id.ll_home_custom).setOnClickListener(v -> pickPhoto(PICK_CUSTOM, false));
        fvbi(R.id.ll_home_mine).setOnClickListener(v -> toClass(MineActivity.class));
        fvbi(R.id.tv_tab_home).setOnClickListener(v -> showMine(false));
        fvbi(R.id.tv_tab_mine).setOnClickListener(v -> showMine(true));
    }

    /**
     * Exactly one pane is visible at a time.
     */
    private void showMine(boolean mine) {
        llHome.setVisibility(mine ? View.GONE : View.VISIBLE);
        flMine.setVisibility(mine ? View.VISIBLE : View.GONE);
    }

    private void pickPhoto(int requestCode, boolean more) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Only PICK_MORE allows several photos; the other tools ask for one.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, more);
        startActivityForResult(intent, requestCode);
    }

    /**
     * The picked photos go on as content uri strings; a cancelled pick opens nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> dataList = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // A multi-select result lists its uris in ClipData, while a single pick may carry only
        // getData, so both are read. Example: three photos picked through ll_home_more give three
        // strings and go to AddMoreWatermarkActivity.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                dataList.add(clipData.getItemAt(i).getUri().toString());
            }
        } else if (data.getData() != null) {
            dataList.add(data.getData().toString());
        }
        // A result with no uri at all opens nothing.
        if (dataList.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        if (requestCode == PICK_ONE) {
            // Only the first uri is passed for a single-photo edit, under "path".
            bundle.putString("path", dataList.get(0));
            toClass(AddWatermarkActivity.class, bundle);
        } else if (requestCode == PICK_MORE) {
            bundle.putStringArrayList("dataList", dataList);
            toClass(AddMoreWatermarkActivity.class, bundle);
        } else if (requestCode == PICK_CUSTOM) {
            // The custom tool also takes the list form, even though its picker allows one photo.
            bundle.putStringArrayList("dataList", dataList);
            toClass(CustomWatermarkActivity.class, bundle);
        }
    }

    @Override
    protected String getClassName() {
        // The screen's label, replacing BaseActivity's empty default.
        return "首页";
    }
}
