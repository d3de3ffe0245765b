/*
 * Shows the caller's own sticker-name list as rows and keeps them in step with that list object. A
 * delete removes the entry from the list, reports its old index and then rebuilds every row.
 */
package com.renletor.cam.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletor.cam.R;
import com.renletor.cam.model.StickerNameData;
import com.renletor.cam.myinterface.DeleteStickerListener;

import java.util.List;

/**
 * Lists the added watermarks; a row's delete removes it from the given list, then reports its
 * position.
 */
public class StickerListDialog extends Dialog {
    private final List<StickerNameData> stickerNames;
    private final DeleteStickerListener deleteStickerListener;
    private final LinearLayout llList;

    public StickerListDialog(Context context, List<StickerNameData> stickerNames, DeleteStickerListener deleteStickerListener) {
        super(context);
        this.stickerNames = stickerNames;
        this.deleteStickerListener = deleteStickerListener;
        setContentView(R.layout.dialog_sticker_list);
        llList = findViewById(R.id.ll_sticker_list);
        refresh();
    }

    private void refresh() {
        // Clears the old rows; without it each rebuild would append a second copy of the list.
        llList.removeAllViews();
        for (int i = 0; i < stickerNames.size(); i++) {
            StickerNameData data = stickerNames.get(i);
            // The row takes llList's layout params but is attached only at the end of the loop;
            // any type other than 1 gets the image prefix.
            View row = getLayoutInflater().inflate(R.layout.item_sticker_name, llList, false);
            ((TextView) row.findViewById(R.id.tv_sticker_name))
                    .setText((data.getType() == 1 ? "文字：" : "图片：") + data.getName());
            int position = i;
            row.findViewById(R.id.tv_sticker_delete).setOnClickListener(v -> {
                // Removes before notifying, so the listener already sees the shortened list; the
                // rebuild then re-indexes every row's captured position.
                stickerNames.remove(position);
                deleteStickerListener.deleteStickerListener(position);
                refresh();
            });
            llList.addView(row);
        }
    }
}
