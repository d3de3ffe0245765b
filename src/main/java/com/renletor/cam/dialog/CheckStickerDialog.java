/*
 * Builds both choice groups in code when constructed: twenty numbered text cells go into
 * gl_sticker and one image per PAPERS entry goes into ll_paper. The tab buttons switch groups
 * through showGroup, which also dims the inactive tab. A tap dismisses the dialog, then calls the
 * listener with a CheckStickerData.
 */
package com.renletor.cam.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renletor.cam.R;
import com.renletor.cam.model.CheckStickerData;
import com.renletor.cam.myinterface.CheckStickerListener;

/**
 * Two groups: the twenty styles, labelled 1..20, and the papers. type 2 shows the papers first,
 * any other value the styles. A choice is reported, then the dialog closes.
 */
public class CheckStickerDialog extends Dialog {
    private static final int[] PAPERS = {R.mipmap.paper_1, R.mipmap.paper_2, R.mipmap.paper_3};
    private final ViewGroup glSticker;
    private final ViewGroup llPaper;

    public CheckStickerDialog(Context context, int type, CheckStickerListener checkStickerListener) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_check_sticker);
        glSticker = findViewById(R.id.gl_sticker);
        llPaper = findViewById(R.id.ll_paper);
        // This is 48 dp in pixels. At density 3 it is 144 px, so each style cell is 144 × 144, and
        // each paper is 288 × 216 with 18 px padding.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int i = 1; i <= 20; i++) {
            // A style choice carries its number and 0; a paper choice carries -1 and the drawable
            // id, so the first field tells the two apart.
            CheckStickerData data = new CheckStickerData(i, 0);
            TextView tv = new TextView(context);
            tv.setText(String.valueOf(i));
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> {
                // The dialog is already dismissed when the listener runs.
                dismiss();
                checkStickerListener.checkStickerListener(data);
            });
            glSticker.addView(tv, size, size);
        }
        for (int id : PAPERS) {
            ImageView img = new ImageView(context);
            img.setImageResource(id);
            img.setPadding(size / 8, size / 8, size / 8, size / 8);
            img.setOnClickListener(v -> {
                dismiss();
                checkStickerListener.checkPaperListener(new CheckStickerData(-1, id));
            });
            llPaper.addView(img, size * 2, size * 3 / 2);
        }
        findViewById(R.id.tv_sticker).setOnClickListener(v -> showGroup(false));
        findViewById(R.id.tv_paper).setOnClickListener(v -> showGroup(true));
        // Any type other than 2 opens on the styles.
        showGroup(type == 2);
    }

    private void showGroup(boolean paper) {
        glSticker.setVisibility(paper ? View.GONE : View.VISIBLE);
        llPaper.setVisibility(paper ? View.VISIBLE : View.GONE);
        // The inactive tab drops to 40% opacity.
        findViewById(R.id.tv_sticker).setAlpha(paper ? 0.4f : 1f);
        findViewById(R.id.tv_paper).setAlpha(paper ? 1f : 0.4f);
    }
}
