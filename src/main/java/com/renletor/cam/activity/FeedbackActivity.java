/*
 * Trims the typed feedback and passes it to LogUtil's uploadUserLog, with "feedback" as both
 * labels. The screen closes right after that call, without waiting for any reply.
 */
package com.renletor.cam.activity;

import android.widget.EditText;

import com.calbevik.common.util.LogUtil;
import com.calbevik.common.util.ToastUtil;
import com.renletor.cam.R;
import com.renletor.cam.base.BaseActivity;

/**
 * Feedback: the typed text is sent with the user log, then the screen closes; empty text is refused.
 */
public class FeedbackActivity extends BaseActivity {
    private EditText etFeedback;

    @Override
    protected int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void setView() {
        setBack();
        setTitle("意见反馈");
        etFeedback = fvbi(R.id.et_feedback);
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void setClick() {
        fvbi(R.id.tv_feedback_submit).setOnClickListener(v -> {
            String text = etFeedback.getText().toString().trim();
            // Because the text is trimmed first, whitespace-only input is refused too.
            if (text.isEmpty()) {
                ToastUtil.showShortToast("请输入反馈内容");
                return;
            }
            LogUtil.getInstance().uploadUserLog("feedback", "feedback", text);
            finish();
        });
    }
}
