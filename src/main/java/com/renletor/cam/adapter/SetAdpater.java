/*
 * RecyclerView adapter for item_set rows. convert fills each row from a SetData1, whose icon is a
 * drawable resource id and whose name is the row text.
 */
package com.renletor.cam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renletor.cam.R;
import com.renletor.cam.model.SetData1;

import java.util.List;

/**
 * Settings rows: icon and name.
 */
public class SetAdpater extends BaseQuickAdapter<SetData1, BaseViewHolder> {

    public SetAdpater(List<SetData1> data) {
        super(R.layout.item_set, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SetData1 item) {
        // Each setter returns the holder, so the two calls chain.
        holder.setImageResource(R.id.img_set_icon, item.getIcon())
                .setText(R.id.tv_set_name, item.getName());
    }
}
