/*
 * Drives app start-up and home-screen navigation under Robolectric. The "isFirstLaunch" preference
 * steers WelcomeActivity. On a first launch it finishes at once and opens GuideActivity. On later
 * launches it runs a progress bar over about three seconds of main-looper time and then opens
 * MainActivity. Bringing a backgrounded MainActivity back to the front queues the splash again.
 * The home tests click entries that start a content picker, feed a result back with receiveResult,
 * and read which tool screen receives the picked URIs. Started intents are consumed from the
 * shadows' queues in the order they were started.
 */
package com.renletor.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;


import com.calbevik.common.CApplication;
import com.calbevik.common.util.SPUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.renletor.cam.activity.AddMoreWatermarkActivity;
import com.renletor.cam.activity.AddWatermarkActivity;
import com.renletor.cam.activity.CustomWatermarkActivity;
import com.renletor.cam.activity.GuideActivity;
import com.renletor.cam.activity.MainActivity;
import com.renletor.cam.activity.WebActivity;
import com.renletor.cam.activity.WelcomeActivity;
import com.sztle.admodule.apiprocessor.OutCommProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {

    @Test
    public void appStartReadsVersionAndKeepsInstance() {
        // The cast holds only because the test application is SYXJApplication, and it must be the
        // same object CApplication hands out.
        SYXJApplication app = (SYXJApplication) RuntimeEnvironment.getApplication();
        assertSame(app, CApplication.getInstance());
        assertEquals(4, app.versionCode);
        assertEquals("G4.1", app.versionName);
        assertFalse(OutCommProcessor.getSsid().isEmpty());

        // Clearing the first-launch flag makes the return to MainActivity a hot start rather than
        // the guide path.
        SPUtils.setParam("isFirstLaunch", false);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing and stopping, then starting again, stands for the app returning to the
        // foreground. That return is what queues the WelcomeActivity intent on the application
        // shadow.
        home.pause().stop();
        home.start();
        Intent hotStart = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), hotStart.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, hotStart).setup().get();
        // Advancing the main looper by three seconds lets the splash's timed work run; on a hot
        // start that work only closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(welcome.isFinishing());
        assertNull("a hot start only closes the splash", shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void firstLaunchOpensGuideThenHome() {
        // With no "isFirstLaunch" stored, the splash finishes during setup and its GuideActivity
        // intent is already queued.
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // Idling for three seconds after reading the guide intent shows that no delayed home
        // intent follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull("the splash opens no home after the guide", shadowOf(welcome).getNextStartedActivity());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        guide.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterLaunchRunsSplashToHome() {
        SPUtils.setParam("isFirstLaunch", false);
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // On a later launch the splash stays open while the bar runs. Only after three seconds is
        // the bar at 100, the device text showing the ssid and MainActivity started.
        assertFalse(welcome.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(100, ((NumberProgressBar) welcome.findViewById(R.id.progress_line)).getProgress());
        assertEquals(OutCommProcessor.getSsid(), ((TextView) welcome.findViewById(R.id.tv_dev_info)).getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void splashPolicyLinksOpenWebPage() {
        SPUtils.setParam("isFirstLaunch", false);
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        ViewGroup adContainer = welcome.findViewById(R.id.ad_container);
        // Each title is both the visible link text in the ad container and the title extra
        // WebActivity receives, so one array drives both the click and the check.
        String[] titles = {"用户协议", "隐私政策"};
        for (String title : titles) {
            TextView link = findText(adContainer, title);
            link.performClick();
            Intent web = shadowOf(welcome).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(title, web.getStringExtra(WebActivity.TITLE));
        }
    }

    /**
     * Returns the first view showing the text. If no view matches, found.get(0) throws
     * IndexOutOfBoundsException instead of returning null.
     */
    private static TextView findText(ViewGroup group, String text) {
        ArrayList<android.view.View> found = new ArrayList<>();
        group.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    @Test
    public void homeEntriesOpenToolsWithPickedPhotos() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(main);

        // A single pick arrives via setData and reaches AddWatermarkActivity as the "path" string
        // extra.
        Intent tool = pick(main, R.id.ll_home_add, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals(AddWatermarkActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("content://media/1", tool.getStringExtra("path"));

        // A multiple pick uses ClipData; both URIs reach AddMoreWatermarkActivity in item order as
        // the "dataList" list.
        Intent many = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/2"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/3")));
        many.setClipData(clip);
        tool = pick(main, R.id.ll_home_more, many);
        assertEquals(AddMoreWatermarkActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals(Arrays.asList("content://media/2", "content://media/3"), tool.getStringArrayListExtra("dataList"));

        // The custom entry also takes a single data URI, but forwards it as a one-element
        // "dataList" list rather than "path".
        tool = pick(main, R.id.ll_home_custom, new Intent().setData(Uri.parse("content://media/4")));
        assertEquals(CustomWatermarkActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals(Arrays.asList("content://media/4"), tool.getStringArrayListExtra("dataList"));

        // A cancelled pick starts nothing, so the queue stays empty after the picker intent is
        // consumed.
        main.findViewById(R.id.ll_home_add).performClick();
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        // Switching to the mine tab makes fl_mine visible and shows the logged-out nickname.
        main.findViewById(R.id.tv_tab_mine).performClick();
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.fl_mine).getVisibility());
        assertEquals("未登录", ((TextView) main.findViewById(R.id.tv_user_nickname)).getText().toString());
    }

    /**
     * Clicks an entry and checks that it started an ACTION_GET_CONTENT picker. It then delivers
     * RESULT_OK with the given data and returns the next intent the activity starts, or null if
     * none. Both intents are taken off the queue, so calls can follow one another on the same
     * activity.
     */
    private static Intent pick(MainActivity main, int entry, Intent result) {
        ShadowActivity shadow = shadowOf(main);
        main.findViewById(entry).performClick();
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, result);
        return shadow.getNextStartedActivity();
    }
}
