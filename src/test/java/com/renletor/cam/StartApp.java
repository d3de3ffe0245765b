/*
 * Walks the app's start chain screen by screen. WelcomeActivity is built with the launcher intent.
 * Each pass then runs two seconds of main-looper time, takes the activity the current screen
 * started, builds it from that intent, and taps its btn_start if it has one. The loop ends on the
 * first MainActivity, whose decor view is drawn into a bitmap and saved.
 */
package com.renletor.cam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.renletor.cam.activity.MainActivity;
import com.renletor.cam.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): Robolectric plays the device. Taps the launcher icon, lets the splash run,
 * follows the app through the guide to the home screen, and writes target/home.png of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // The class is fixed as WelcomeActivity whatever the launch intent names; setup() runs
        // create, start and resume.
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        while (!(screen instanceof MainActivity)) {
            // Delayed posts on the paused main looper run only as idleFor moves the clock two
            // seconds on; a screen that has started nothing by then leaves next null.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(screen).getNextStartedActivity();
            System.out.println(screen.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // The tap starts the next screen, which the following pass picks up.
            View start = screen.findViewById(R.id.btn_start);
            if (start != null) {
                start.performClick();
            }
        }
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory; the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen written to target/home.png");
    }
}
