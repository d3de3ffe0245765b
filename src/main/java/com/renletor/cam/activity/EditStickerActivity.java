/*
 * Loads a StickerData from the "data" extra into a text field and two checkboxes. On 保存 it writes
 * the fields back into that same object and returns it. The caller must pass the extra, or setData
 * fails at the first getter.
 */
package com.renletor.cam.activity;

import android.content.Intent;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.EditText;

import com.renletor.cam.R;
import com.renletor.cam.base.BaseActivity;
import com.renletor.cam.model.StickerData;

/**
 * Edits the "data" sticker's title and whether title and date show. 保存 returns RESULT_OK with
 * "data"; back returns nothing.
 */
public class EditStickerActivity extends BaseActivity {
    private StickerData data;
    private EditText etTitle;
    private CheckBox cbTitle;
    private CheckBox cbDate;

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_sticker;
    }

    @Override
    protected void setView() {
        setBack();
        setTitle("编辑水印");
        etTitle = fvbi(R.id.et_title);
        cbTitle = fvbi(R.id.cb_title);
        cbDate = fvbi(R.id.cb_date);
    }

    @Override
    protected void setData() {
        // Runs after setView, so the three views are already found.
        data = (StickerData) getIntent().getSerializableExtra("data");
        etTitle.setText(data.getTitle());
        cbTitle.setChecked(data.isTitle());
        cbDate.setChecked(data.isDate());
    }

    @Override
    protected void setClick() {
        setRight("保存", Color.WHITE, com.calbevik.common.R.drawable.btn_public_bg, v -> {
            data.setTitle(etTitle.getText().toString());
            data.setTitle(cbTitle.isChecked());
            data.setDate(cbDate.isChecked());
            // The edited object goes back under the same "data" key it arrived with, so the caller
            // reads it the way it wrote it.
            setResult(RESULT_OK, new Intent().putExtra("data", data));
            finish();
        });
    }
}
