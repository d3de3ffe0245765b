/*
 * Robolectric tests that drive the custom-watermark screen through its real editor screens. Each
 * edit is opened from the intent the screen started, confirmed, and its result handed back by
 * hand. NATIVE graphics mode makes bitmaps really draw, so saved files can be checked by size and
 * pixel. The first image() call creates the activity, while savesWithoutBackground builds it with
 * no photo list.
 */
package com.renletor.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.renletor.cam.activity.CustomWatermarkActivity;
import com.renletor.cam.activity.EditImageWatermarkActivity;
import com.renletor.cam.activity.EditTextWatermarkActivity;
import com.renletor.cam.util.WaterMarkBg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomWatermarkTest {
    private CustomWatermarkActivity act;
    /**
     * Intent of the last editor that open() started; confirm answers it.
     */
    private Intent sent;

    @Test
    public void addDeleteAndSave() throws Exception {
        Bitmap plain = image("photo.png", 320, 240, Color.GRAY);
        ImageView bg = act.findViewById(R.id.img_add_mark);
        // The photo loads asynchronously, so it is shown only after this wait.
        waitFor(bg);
        addText("一号", false, 100);
        addText("全图", true, 100);
        addText("二号", false, 100);
        image("red.png", 50, 50, Color.RED);
        EditImageWatermarkActivity ed = open(R.id.ll_edit_mark, EditImageWatermarkActivity.class);
        ed.findViewById(R.id.img_pick).performClick();
        // Answers the picker the editor started with a file uri pointing to red.png.
        shadowOf(ed).receiveResult(shadowOf(ed).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(act.getCacheDir(), "red.png"))));
        ((SeekBar) ed.findViewById(R.id.sb_size)).setProgress(60);
        confirm(ed);
        ViewGroup container = act.findViewById(R.id.rl_container);
        // Child 3 is the view that deleting row index 2 detaches below, and child 4 is the image
        // sticker, whose ImageView sits after title and date at index 2.
        View second = container.getChildAt(3);
        ViewGroup imageSticker = (ViewGroup) container.getChildAt(4);
        waitFor((ImageView) imageSticker.getChildAt(2));

        act.findViewById(R.id.ll_watermark_list).performClick();
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.ll_sticker_list);
        // Four additions give four rows: three texts and the image.
        assertEquals(4, rows.getChildCount());
        rows.getChildAt(2).findViewById(R.id.tv_sticker_delete).performClick();
        assertEquals(3, rows.getChildCount());
        // The deleted entry's sticker must leave the container while the later ones stay.
        assertNull(second.getParent());
        assertSame(container, imageSticker.getParent());

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        act.findViewById(R.id.tv_right).performClick();
        File[] saved = dir.listFiles();
        // File names begin with the save time in ms, so reverse name order puts the newest first.
        Arrays.sort(saved, Collections.reverseOrder());
        Bitmap out = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        // The save is cropped to the 320x240 photo, not to the container.
        assertEquals(320, out.getWidth());
        assertEquals(240, out.getHeight());
        // The result differs from the plain photo, so watermarks were drawn, and the pure red
        // pixel shows the image sticker was rendered.
        assertFalse(out.sameAs(plain));
        int[] px = new int[320 * 240];
        out.getPixels(px, 0, 320, 0, 0, 320, 240);
        assertTrue(Arrays.stream(px).anyMatch(p -> p == Color.RED));
    }

    @Test
    public void pageWideRulesAndEmptyText() throws Exception {
        image("photo.png", 32, 24, Color.GRAY);
        View layer = act.findViewById(R.id.rl_text_watermark);
        addText("甲", true, 60);
        // Alpha 60 of 100 becomes view alpha 0.6 on the page-wide layer.
        assertEquals(0.6f, layer.getAlpha(), 0.001f);
        Object first = layer.getBackground();
        addText("乙", true, 100);
        assertTrue(layer.getBackground() instanceof WaterMarkBg);
        // A second page-wide text installs a new WaterMarkBg rather than changing the old one.
        assertNotSame(first, layer.getBackground());

        EditTextWatermarkActivity ed = open(R.id.ll_add_text_watermark, EditTextWatermarkActivity.class);
        ed.findViewById(R.id.tv_confirm).performClick();
        // Empty text is refused with a toast, and the editor stays open with no result.
        assertEquals("请输入水印文字", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ed).getResultCode());
        assertFalse(ed.isFinishing());
    }

    @Test
    public void savesWithoutBackground() throws Exception {
        // There is no dataList extra, so the screen has no photo.
        act = Robolectric.buildActivity(CustomWatermarkActivity.class).setup().get();
        addText("一号", false, 100);
        act.findViewById(R.id.tv_right).performClick();
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        Arrays.sort(saved, Collections.reverseOrder());
        Bitmap out = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        // With no photo to crop to, the save keeps the container's full width.
        assertEquals(act.findViewById(R.id.rl_container).getWidth(), out.getWidth());
    }

    /** Writes a one-colour PNG into the cache; the first one also starts the screen with it. */
    private Bitmap image(String name, int w, int h, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Later calls only write a file, for example red.png for the image picker.
        if (act == null) {
            act = Robolectric.buildActivity(CustomWatermarkActivity.class, new Intent().putStringArrayListExtra(
                    "dataList", new ArrayList<>(Arrays.asList(file.getPath())))).setup().get();
        }
        return b;
    }

    private void waitFor(ImageView view) throws InterruptedException {
        // Up to 100 tries of 50 ms each, about 5 s, idling the main looper to deliver the load. It
        // returns quietly on timeout, and the later assertions fail instead.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private <T extends Activity> T open(int control, Class<T> editor) {
        act.findViewById(control).performClick();
        // Kept so that confirm can deliver the editor's result for this same request.
        sent = shadowOf(act).getNextStartedActivity();
        return Robolectric.buildActivity(editor, sent).setup().get();
    }

    private void confirm(Activity editor) {
        editor.findViewById(R.id.tv_confirm).performClick();
        // Forwards the editor's code and intent as the result of sent, then idles so posted work
        // runs.
        shadowOf(act).receiveResult(sent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void addText(String text, boolean all, int alpha) {
        // Fills in the text, the page-wide box and the 0..100 alpha, then confirms.
        EditTextWatermarkActivity ed = open(R.id.ll_add_text_watermark, EditTextWatermarkActivity.class);
        ((EditText) ed.findViewById(R.id.et_text)).setText(text);
        ((CheckBox) ed.findViewById(R.id.cb_all)).setChecked(all);
        ((SeekBar) ed.findViewById(R.id.sb_alpha)).setProgress(alpha);
        confirm(ed);
    }
}
