/*
 * Settings screen that lists five policy and disclosure documents in a RecyclerView. setData
 * builds the list of icon, name and address entries and hands it to SetAdpater. A tap on any row
 * opens WebActivity with that row's name and address. The click listener captures the same list
 * the adapter was built from, so a row position is also its list index.
 */
package com.renletor.cam.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renletor.cam.R;
import com.renletor.cam.adapter.SetAdpater;
import com.renletor.cam.base.BaseActivity;
import com.renletor.cam.model.SetData1;

import java.util.ArrayList;
import java.util.List;

public class SetActivity extends BaseActivity {


    /**
     * Bound in setView; setData needs it set before attaching the layout manager and adapter.
     */
    private RecyclerView rvList;
    @Override
    protected int setLayout() {
        return R.layout.activity_set;
    }

    @Override
    protected void setView() {
        setBack();
        setTitle("应用设置");
        setTitleBg(0xff0994F3);
        rvList=fvbi(R.id.rv_list);

    }

    @Override
    protected void setData() {

        // Insertion order is display order: position 0 is the privacy policy and position 4 is the
        // permission list.
        List<SetData1> setDataList=new ArrayList<>();
        setDataList.add(new SetData1(R.mipmap.icon_set_1_bg,"隐私政策",
                "http://policy.example/xy/privacy_policy.html?p=chsgqzdysyxj"));
        setDataList.add(new SetData1(R.mipmap.icon_set_2_bg,"用户协议",
                "http://policy.example/xy/user_policy.html?p=chsgqzdysyxj"));
        setDataList.add(new SetData1(R.mipmap.icon_set_3_bg,"第三方SDK清单",
                "http://privacy-04.example/prod-api/privacy/index/0308"));
        setDataList.add(new SetData1(R.mipmap.icon_set_4_bg,"个人信息收集清单",
                "http://privacy-05.example/prod-api/privacy/index/0309"));
        setDataList.add(new SetData1(R.mipmap.icon_set_5_bg,"权限列表",
                "http://privacy-06.example/prod-api/privacy/index/0310"));


        SetAdpater setAdpater=new SetAdpater(setDataList);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(setAdpater);

        // position indexes setDataList directly. This holds because the adapter wraps this same
        // list and nothing adds or removes entries afterwards.
        setAdpater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // Only the names 隐私政策 and 用户协议 make WebActivity track policy status. The other
                // three entries load without touching those flags.
                bundle.putString("title",setDataList.get(position).getName());
                bundle.putString("url",setDataList.get(position).getPath());
                toClass(WebActivity.class,bundle);
            }
        });
    }

    @Override
    protected void setClick() {

    }

    @Override
    protected String getClassName() {
        return "应用设置";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }
}
