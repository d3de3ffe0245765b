/*
 * Builds a two-button confirm dialog from the caller's title and message. A press on either button
 * calls enterClick or cancleClick on the given PublicTextDialogInterface, then dismisses the
 * dialog.
 */
package com.calbevik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.calbevik.common.R;
import com.calbevik.common.myinterface.PublicTextDialogInterface;

/**
 * A title, a message and two buttons; each button reports to the listener, then closes.
 */
public class PublicTextDialog extends Dialog {

    public PublicTextDialog(Context context, String title, String content, PublicTextDialogInterface listener) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_public_text_layout);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        // The listener runs before dismiss, so it is called while the dialog is still showing. The
        // listener must be non-null, since each press calls it directly.
        findViewById(R.id.tv_dialog_enter).setOnClickListener(v -> {
            listener.enterClick();
            dismiss();
        });
        findViewById(R.id.tv_dialog_cancle).setOnClickListener(v -> {
            listener.cancleClick();
            dismiss();
        });
    }
}
