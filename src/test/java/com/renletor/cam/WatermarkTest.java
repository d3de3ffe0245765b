/*
 * Robolectric tests that drive the single-photo and batch watermark screens by taps and check the
 * pictures they save to the public Pictures directory. photo() writes solid PLAIN test images.
 * openSingle and openBatch pass their paths as the "path" or "dataList" extra and wait in
 * awaitPhotos until the pages show them. sticker() reads the placed sticker back from
 * rl_container.
 */
package com.renletor.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.calbevik.common.util.DateUtil;
import com.renletor.cam.activity.AddMoreWatermarkActivity;
import com.renletor.cam.activity.AddWatermarkActivity;
import com.renletor.cam.activity.EditStickerActivity;
import com.renletor.cam.model.StickerData;
import com.renletor.cam.sticker.StickerPaperImageView;
import com.renletor.cam.sticker.StickerView5;
import com.renletor.cam.sticker.base.BaseStickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Native graphics keep real pixels, so compress, decode and getPixel below see what was drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkTest {
    /**
     * Opaque fill of every test photo; a saved pixel of any other value shows the sticker was
     * drawn there.
     */
    private static final int PLAIN = 0xFF2196F3;

    @Before
    public void clearPictures() {
        for (File f : saved()) {
            f.delete();
        }
    }

    @Test
    public void singlePhotoSavesEditedStyle5() throws Exception {
        AddWatermarkActivity a = openSingle();
        a.findViewById(R.id.ll_add_watermark).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.gl_sticker)).getChildAt(4).performClick();
        a.findViewById(R.id.ll_edit_mark).performClick();
        // Pops the intent ll_edit_mark started; it goes back to receiveResult so Robolectric can
        // match its request code.
        Intent edit = shadowOf(a).getNextStartedActivity();
        EditStickerActivity e = Robolectric.buildActivity(EditStickerActivity.class, edit).setup().get();
        ((EditText) e.findViewById(R.id.et_title)).setText("一号工地");
        e.findViewById(com.calbevik.common.R.id.tv_right).performClick();
        // Separately built activities do not pass results by themselves. This hands e's result
        // code and data to a's onActivityResult, and idle then runs what that handler posted.
        shadowOf(a).receiveResult(edit, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        BaseStickerView sticker = sticker(a.getWindow().getDecorView());
        assertTrue(sticker instanceof StickerView5);
        assertEquals("一号工地", sticker.getStickerData().getTitle());

        a.findViewById(com.calbevik.common.R.id.tv_right).performClick();
        File[] saved = saved();
        assertEquals(1, saved.length);
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals((int) sticker.getImgBgWidth(), png.getWidth());
        assertEquals((int) sticker.getImgBgHeight(), png.getHeight());
        View box = (View) sticker.getParent();
        // Moves the sticker's corner from container to image coordinates. The image is centred in
        // box, so half the spare width is subtracted (integer division rounds it down), and then 2
        // px steps inside. With box 1080 wide and the PNG 900, x 150 gives 150 − 90 + 2 = 62.
        int x = (int) (sticker.getX() - (box.getWidth() - png.getWidth()) / 2) + 2;
        int y = (int) (sticker.getY() - (box.getHeight() - png.getHeight()) / 2) + 2;
        assertNotEquals(PLAIN, png.getPixel(x, y));
        // The middle of the right edge must stay the plain photo colour, away from the sticker.
        assertEquals(PLAIN, png.getPixel(png.getWidth() - 1, png.getHeight() / 2));
    }

    @Test
    public void paperChoiceAndTimeTick() throws Exception {
        AddWatermarkActivity a = openSingle();
        a.findViewById(R.id.ll_add_watermark).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_paper).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_paper)).getChildAt(0).performClick();
        BaseStickerView sticker = sticker(a.getWindow().getDecorView());
        assertTrue(sticker instanceof StickerPaperImageView);
        assertEquals(R.mipmap.paper_1, sticker.getStickerData().getResId());

        // idle lets any receiver of the tick run before the date is compared with the current
        // minute in the same pattern.
        a.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateUtil.getCurrentDate("yyyy.MM.dd HH:mm"), sticker.getStickerData().getDate());
    }

    /**
     * Save must refuse while pages 1 and 2 were never shown, then save all three once they were,
     * report the counts and close.
     */
    @Test
    public void batchSavesOnlyAfterAllPagesShown() throws Exception {
        AddMoreWatermarkActivity a = openBatch(3);
        ViewPager pager = a.findViewById(R.id.viewPager);
        a.findViewById(com.calbevik.common.R.id.tv_right).performClick();
        assertEquals("请展示编辑完所有图片后保存", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().length);

        // false skips the scroll animation, so each page becomes current at once.
        pager.setCurrentItem(1, false);
        pager.setCurrentItem(2, false);
        awaitPhotos(pager);
        a.findViewById(com.calbevik.common.R.id.tv_right).performClick();
        assertEquals(3, saved().length);
        assertEquals("保存完毕-成功：3,失败：0", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    /**
     * Page 1's request gets two results: OK with a new title, then CANCELED with no data. The
     * cancel must not undo the title, and page 0 must keep its default.
     */
    @Test
    public void editResultReachesOnlyPageOnScreen() throws Exception {
        AddMoreWatermarkActivity a = openBatch(2);
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        View page0 = a.getSupportFragmentManager().getFragments().get(0).getView();
        View page1 = a.getSupportFragmentManager().getFragments().get(1).getView();
        page1.findViewById(R.id.ll_edit_mark).performClick();
        ShadowActivity shadow = shadowOf(a);
        Intent edit = shadow.getNextStartedActivity();
        // Edits the StickerData the page sent, as the edit screen would, and returns it under the
        // same "data" key.
        StickerData data = (StickerData) edit.getSerializableExtra("data");
        data.setTitle("二号");
        shadow.receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("data", data));
        shadow.receiveResult(edit, Activity.RESULT_CANCELED, null);
        assertEquals("二号", sticker(page1).getStickerData().getTitle());
        assertEquals("水印相机", sticker(page0).getStickerData().getTitle());
    }

    /**
     * /missing.png does not exist, so no photo loads, yet each screen must still write a picture
     * on tv_right: two in all.
     */
    @Test
    public void savesWholeViewWhenPhotoFailsToLoad() {
        ArrayList<String> missing = new ArrayList<>(Collections.singletonList("/missing.png"));
        Robolectric.buildActivity(AddWatermarkActivity.class, new Intent().putExtra("path", missing.get(0)))
                .setup().get().findViewById(com.calbevik.common.R.id.tv_right).performClick();
        Robolectric.buildActivity(AddMoreWatermarkActivity.class, new Intent().putStringArrayListExtra("dataList", missing))
                .setup().get().findViewById(com.calbevik.common.R.id.tv_right).performClick();
        assertEquals(2, saved().length);
    }

    private static File[] saved() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
    }

    /**
     * The sticker must be child index 1 of rl_container, otherwise this cast fails.
     */
    private static BaseStickerView sticker(View root) {
        return (BaseStickerView) ((ViewGroup) root.findViewById(R.id.rl_container)).getChildAt(1);
    }

    private static String photo(int i) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), i + ".png");
        Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(PLAIN);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    private static AddWatermarkActivity openSingle() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddWatermarkActivity.class).putExtra("path", photo(0));
        AddWatermarkActivity a = Robolectric.buildActivity(AddWatermarkActivity.class, i).setup().get();
        awaitPhotos(a.findViewById(android.R.id.content));
        return a;
    }

    private static AddMoreWatermarkActivity openBatch(int n) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            paths.add(photo(i));
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddMoreWatermarkActivity.class).putStringArrayListExtra("dataList", paths);
        AddMoreWatermarkActivity a = Robolectric.buildActivity(AddMoreWatermarkActivity.class, i).setup().get();
        // A ViewPager's children are only the pages it has made so far, so later pages are not
        // waited for here.
        awaitPhotos(a.findViewById(R.id.viewPager));
        return a;
    }

    /** Waits until every page under parent shows its photo, then lets the layout settle. */
    private static void awaitPhotos(ViewGroup parent) throws InterruptedException {
        // Up to 300 rounds of idle plus a 20 ms sleep, about 6 s, giving work off the main looper
        // time to finish; on timeout it returns without failing.
        for (int t = 0; t < 300; t++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean done = true;
            for (int i = 0; i < parent.getChildCount(); i++) {
                // &= keeps done false once any child lacks a drawable; with no children it stays
                // true, and a child without img_add_mark throws here.
                done &= ((ImageView) parent.getChildAt(i).findViewById(R.id.img_add_mark)).getDrawable() != null;
            }
            if (done) {
                break;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
