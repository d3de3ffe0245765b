/*
 * Batch watermark screen. It reads image paths from the "dataList" intent extra and shows one
 * AddMoreWatermarkFragment per path in a ViewPager, recording which pages the user has opened.
 * Save works only after every page has been shown. It then runs DataManager's "function_btn" step
 * and, when that ends, saves the fragments one at a time through their callbacks, counting results
 * before closing. Activity results go to the fragment on the current page.
 */
package com.renletor.cam.activity;

import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renletor.cam.R;
import com.renletor.cam.base.BaseActivity;
import com.renletor.cam.fragment.AddMoreWatermarkFragment;
import com.renletor.cam.myinterface.SaveImageListener;
import com.calbevik.common.adapter.FragmentAdapter;
import com.calbevik.common.util.ToastUtil;
import com.sztle.admodule.activity.DataManager;
import com.sztle.admodule.apiprocessor.listener.IOutDataCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddMoreWatermarkActivity extends BaseActivity {

    private ViewPager viewPager;
    private FragmentAdapter fragmentAdapter;
    private List<String> imageList;
    private List<Fragment> fragmentList;
    /**
     * Index of the visible page, used to pick the fragment that receives onActivityResult.
     */
    private int fragmentPosition = 0;
    /**
     * The success and fail counters build up over the whole save chain and are not reset, since
     * the activity closes when the chain ends.
     */
    private int successPosition = 0;
    private int failPosition = 0;
    /**
     * Page indices the user has opened. A set, so revisiting a page does not count twice.
     */
    private Set<Integer> editSet;

    @Override
    protected int setLayout() {
        return R.layout.activity_add_more_watermark;
    }

    @Override
    protected void setView() {
        setBack();
        viewPager = fvbi(R.id.viewPager);
    }

    @Override
    protected void setData() {
        editSet = new HashSet<>();
        // Page 0 is on screen first without a page change, so it is counted up front.
        editSet.add(0);

        Intent mIntent = this.getIntent();
        if (mIntent != null && mIntent.getExtras() != null) {
            // Without extras, imageList stays null and the pager gets an empty fragment list.
            imageList = mIntent.getStringArrayListExtra("dataList");
            setTitle("批量加水印" + "1/" + imageList.size());
        }

        fragmentList = new ArrayList<>();
        if (imageList != null) {
            for (String path : imageList) {
                // Fragments are added in path order, so the fragment index equals the page index
                // and the imageList index.
                fragmentList.add(new AddMoreWatermarkFragment(path));
            }
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                fragmentPosition = position;
                editSet.add(position);
                // Example: selecting position 2 of 5 images sets the title to "批量加水印3/5".
                setTitle("批量加水印" + (position + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void setClick() {
        setRight("保存", Color.WHITE, com.calbevik.common.R.drawable.btn_public_bg, view -> {
            // Example: with 3 images and only pages 0 and 2 opened, the set size 2 is not 3, so a
            // toast is shown instead of saving. With no images the seeded 0 gives 1 against 0, so
            // this path always shows the toast.
            if (editSet.size() == fragmentList.size()) {
                DataManager.processName(AddMoreWatermarkActivity.this, "function_btn", new IOutDataCallback() {
                    @Override
                    public void onEnd() {
                        showReward();
                    }
                });
            } else {
                ToastUtil.showShortToast("请展示编辑完所有图片后保存");
            }
        });
    }

    private void showReward() {
        // Starts the save chain at the first fragment.
        saveImage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cast holds because setData adds only AddMoreWatermarkFragment instances. The result
        // goes to the current page whatever the requestCode.
        AddMoreWatermarkFragment item = (AddMoreWatermarkFragment) fragmentList.get(fragmentPosition);
        item.setResult(data);
    }

    /**
     * The next save starts only from the previous fragment's callback, so saves run strictly in
     * order, one at a time.
     */
    private void saveImage(int position) {
        AddMoreWatermarkFragment fragment = (AddMoreWatermarkFragment) fragmentList.get(position);
        fragment.saveImage(new SaveImageListener() {
            @Override
            public void saveListener(boolean isSuccess) {
                if (isSuccess) {
                    successPosition++;
                } else {
                    failPosition++;
                }
                // Example: with 3 fragments, the callback for position 2 tests 3 < 3, which is
                // false, so the summary runs.
                if (position + 1 < fragmentList.size()) {
                    saveImage(position + 1);
                } else {
                    // Two successes and one failure show "保存完毕-成功：2,失败：1", then onBackPressed
                    // closes the screen.
                    ToastUtil.showShortToast("保存完毕-成功：" + successPosition + ",失败：" + failPosition);
                    onBackPressed();
                }
            }
        });
    }

    /**
     * 获得当前类名称
     */
    @Override
    protected String getClassName() {
        // The class name is the same text as the title prefix.
        return "批量添加水印";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }
}
