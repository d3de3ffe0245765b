// Stand-in for the ad SDK com.sztle.admodule: a splash that shows no ad, only progress and two policy links.
package com.sztle.admodule.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplashScreenManager {
    public interface SplashScreenCallback {
        void onProgressUpdate(int progress);

        void onComplete();
    }

    public interface PolicyClickListener {
        void onClickUserPolicy();

        void onClickPrivacyPolicy();
    }

    /** Intent extra of a splash opened on return to the foreground: it only finishes. */
    private static final String HOT_START = "com.sztle.admodule.HOT_START";

    private final Builder b;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SplashScreenManager(Builder b) {
        this.b = b;
    }

    public static class Builder {
        private final Activity activity;
        private FrameLayout adContainer;
        private Class<?> homeClass;
        private SplashScreenCallback callback;
        private PolicyClickListener policyListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAdContainer(FrameLayout c) {
            adContainer = c;
            return this;
        }

        public Builder setHomeClass(Class<?> c) {
            homeClass = c;
            return this;
        }

        public Builder setCallback(SplashScreenCallback c) {
            callback = c;
            return this;
        }

        public Builder setPolicyClickListener(PolicyClickListener l) {
            policyListener = l;
            return this;
        }

        public SplashScreenManager build() {
            return new SplashScreenManager(this);
        }
    }

    /** Shows the policy links, counts 0..100 in steps of 10 every 100 ms, then leaves the splash. */
    public void start() {
        if (b.adContainer != null) {
            LinearLayout links = new LinearLayout(b.activity);
            links.addView(link("用户协议", true));
            links.addView(link("隐私政策", false));
            b.adContainer.addView(links);
        }
        step(0);
    }

    private TextView link(String text, boolean user) {
        TextView t = new TextView(b.activity);
        t.setText(text);
        t.setPadding(24, 24, 24, 24);
        t.setOnClickListener(v -> {
            if (b.policyListener == null) {
                return;
            }
            if (user) {
                b.policyListener.onClickUserPolicy();
            } else {
                b.policyListener.onClickPrivacyPolicy();
            }
        });
        return t;
    }

    private void step(int progress) {
        handler.postDelayed(() -> {
            if (b.callback != null) {
                b.callback.onProgressUpdate(progress);
            }
            if (progress < 100) {
                step(progress + 10);
                return;
            }
            if (b.callback != null) {
                b.callback.onComplete();
            }
            Activity a = b.activity;
            if (a.isFinishing()) {
                return;
            }
            if (b.homeClass != null && !a.getIntent().getBooleanExtra(HOT_START, false)) {
                a.startActivity(new Intent(a, b.homeClass));
            }
            a.finish();
        }, progress == 0 ? 0 : 100);
    }

    /** Opens splash each time the app comes back to the foreground. */
    public static void registerHotStartSplash(Application app, Class<? extends Activity> splash) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;
            private boolean wasInBackground;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0 && wasInBackground) {
                    wasInBackground = false;
                    app.startActivity(new Intent(app, splash)
                            .putExtra(HOT_START, true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0 && !activity.isChangingConfigurations()) {
                    wasInBackground = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
