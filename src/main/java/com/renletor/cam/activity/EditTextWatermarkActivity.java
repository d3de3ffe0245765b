/*
 * Reads the text, size, colour, font, alpha and cb_all values from the form and returns them as
 * one CustomTextData on confirm. Blank text is refused with a toast and the screen stays open.
 */
package com.renletor.cam.activity;

import android.content.Intent;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.calbevik.common.util.ToastUtil;
import com.renletor.cam.R;
import com.renletor.cam.base.BaseActivity;
import com.renletor.cam.model.CustomTextData;

/**
 * Edits a text watermark and returns it as RESULT_OK "data" (a CustomTextData). The colour and
 * font choices carry their value in the checked button's tag.
 */
public class EditTextWatermarkActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_edit_text_watermark;
    }

    @Override
    protected void setView() {
        setBack();
        setTitle("文字水印");
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void setClick() {
        fvbi(R.id.tv_confirm).setOnClickListener(v -> {
            // The text is trimmed first, so input of only spaces counts as empty.
            String text = ((EditText) fvbi(R.id.et_text)).getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtil.showShortToast("请输入水印文字");
                return;
            }
            // CustomTextData takes its arguments in this order: text, sb_size progress, parsed
            // colour, font tag, sb_alpha progress, cb_all state. The colour tag must be a form
            // Color.parseColor accepts, such as "#FF0000", or this throws.
            setResult(RESULT_OK, new Intent().putExtra("data", new CustomTextData(text,
                    ((SeekBar) fvbi(R.id.sb_size)).getProgress(), Color.parseColor(checkedTag(R.id.rg_color)),
                    checkedTag(R.id.rg_font), ((SeekBar) fvbi(R.id.sb_alpha)).getProgress(),
                    ((CheckBox) fvbi(R.id.cb_all)).isChecked())));
            finish();
        });
    }

    /**
     * Finds the group's checked button and returns its tag as a String. A group with nothing
     * checked gives id -1, no view is found, and a NullPointerException follows.
     */
    private String checkedTag(int groupId) {
        return (String) fvbi(((RadioGroup) fvbi(groupId)).getCheckedRadioButtonId()).getTag();
    }
}
