/*
 * Tests the settings, web, about, mine and feedback screens, the profile tab of MainActivity and
 * the privacy dialog under Robolectric. Native graphics mode is used so bitmaps have real pixels.
 * Most checks click a row and compare the next started intent's component and "title" extra
 * through assertOpens. The web test drives the page's WebView through its shadow: load progress,
 * history with the back key, URL overriding, and two privacy status fields on CApplication that
 * the page sets when opened and scrolled. The profile-tab tests write login fields into SPUtils
 * and pause and resume MainActivity so it rereads them. The feedback test swaps the shared OkHttp
 * client for one that reaches a local server, then restores it.
 */
package com.renletor.cam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.common.CApplication;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.view.McWebViewScroll;
import com.calbevik.common.view.dialog.PrivacyPolicyDialog;
import com.renletor.cam.activity.AboutActivity;
import com.renletor.cam.activity.FeedbackActivity;
import com.renletor.cam.activity.MainActivity;
import com.renletor.cam.activity.MineActivity;
import com.renletor.cam.activity.SetActivity;
import com.renletor.cam.activity.WebActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePagesTest {

    @Test
    public void settingsRowOpensWebPage() {
        // setupActivity runs a layout pass, so the view holder at position 2 of the list is
        // already bound when it is clicked.
        SetActivity set = Robolectric.setupActivity(SetActivity.class);
        ((RecyclerView) set.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent web = shadowOf(set).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // That row hands WebActivity a fixed title and a fixed privacy url through the "title" and
        // "url" extras.
        assertEquals("第三方SDK清单", web.getStringExtra("title"));
        assertEquals("http://privacy-04.example/prod-api/privacy/index/0308", web.getStringExtra("url"));
    }

    private static WebActivity openWeb(String title) {
        // Sends the same "title" and "url" extras the app's rows send, so the page loads a known
        // url.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", title).putExtra("url", "http://a.example/1");
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static String flags() {
        CApplication app = CApplication.getInstance();
        // The two status fields are joined as text, not summed. For example, "10" means the open
        // status reads 1 and the bottom status reads 0.
        return app.privacyAgreementOpenStatus + app.privacyAgreementBottomStatus;
    }

    @Test
    public void webPageLoadsWalksBackHandsOffWeixinAndPolicyFlags() {
        WebActivity web = openWeb("第三方SDK清单");
        McWebViewScroll view = web.findViewById(R.id.webview1);
        ShadowWebView shadow = shadowOf(view);
        assertEquals("第三方SDK清单", text(web, R.id.tv_title));
        assertNotNull("the title bar shows its back arrow", ((ImageView) web.findViewById(R.id.img_back)).getDrawable());
        assertEquals("http://a.example/1", shadow.getLastLoadedUrl());

        // Any progress below 100 shows the bar, and reaching 100 hides it.
        shadow.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, vis(web, R.id.progressBar1));
        shadow.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, vis(web, R.id.progressBar1));

        // Scrolling a page that is not the privacy policy leaves both flags at 0.
        view.scrollTo(0, 50);
        assertEquals("00", flags());

        // Two history entries give the page somewhere to go back to. The back key therefore calls
        // goBack once and keeps the activity open instead of finishing.
        shadow.pushEntryToHistory("http://a.example/1");
        shadow.pushEntryToHistory("http://a.example/2");
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());

        // The pay-scheme URL is taken over rather than loaded. It goes out as an intent with that
        // data URI, the result is set to RESULT_OK and the page finishes.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "weixin://wap/pay?x=1"));
        assertEquals(Uri.parse("weixin://wap/pay?x=1"), shadowOf(web).getNextStartedActivity().getData());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        assertTrue(web.isFinishing());

        // Opening the page with the privacy title sets the open flag to 1, and scrolling it then
        // sets the bottom flag to 1.
        view = openWeb("隐私政策").findViewById(R.id.webview1);
        assertEquals("10", flags());
        view.scrollTo(0, 50);
        assertEquals("11", flags());
    }

    @Test
    public void aboutAndMineShowVersionAndMineRowsOpenPages() {
        // About shows the version name after its label. Mine adds a V before the name and may add
        // more after it, so only the prefix is checked.
        assertEquals("版本号：G4.1", text(Robolectric.setupActivity(AboutActivity.class), R.id.tv_app_viersion_name));
        MineActivity mine = Robolectric.setupActivity(MineActivity.class);
        assertTrue(text(mine, R.id.tv_app_viersion_name).startsWith("版本号：VG4.1"));
        assertOpens(mine, R.id.ll_about, AboutActivity.class, null);
        assertOpens(mine, R.id.ll_user_agreement, WebActivity.class, "用户协议");
        assertOpens(mine, R.id.ll_user_privacy, WebActivity.class, "隐私政策");
        assertOpens(mine, R.id.ll_user_feedback, FeedbackActivity.class, null);
    }

    /**
     * Clicks a row and checks the page it starts. A null title asserts that the row sends no
     * "title" extra at all.
     */
    private static void assertOpens(Activity host, int row, Class<?> page, String title) {
        host.findViewById(row).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        assertEquals(title, next.getStringExtra("title"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int vis(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void feedbackSendsTextThenCloses() throws Exception {
        MockWebServer server = new MockWebServer();
        // Only one reply is queued because the test sends a single upload.
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        // The previous client is kept so it can be put back after the test; the interceptor
        // forwards only the encoded path to the local server.
        OkHttpClient old = OkHttpUtils.getClient();
        OkHttpUtils.setClient(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(server.url(chain.request().url().encodedPath())).build())).build());
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);

        // Submitting with empty text only toasts a prompt, and the activity stays open.
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("水印太小");
        // With text entered, the activity finishes at once. The upload then arrives as a user-log
        // post whose data field holds the text.
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        assertTrue(feedback.isFinishing());
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/log/userLog", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"data\":\"水印太小\""));
        server.shutdown();
        OkHttpUtils.setClient(old);
    }

    @Test
    public void profileTabLoggedOutRowsThenLoggedInGuestWithLogo() throws Exception {
        // The controller is kept so the activity can be paused and resumed after the login values
        // change.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals("未登录", text(main, R.id.tv_user_nickname));
        assertEquals("给每刻时光，加上专属水印", text(main, R.id.tv_vip_date));
        // Compares the header's background colour with the centre pixel of the default photo
        // bitmap; real pixels need native graphics mode.
        int header = ((ColorDrawable) main.findViewById(R.id.ll_to_login).getBackground()).getColor();
        Bitmap spot = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.img_user_photo)).getDrawable()).getBitmap();
        assertNotEquals("the photo spot stands out from its header", header, spot.getPixel(spot.getWidth() / 2, spot.getHeight() / 2));
        assertEquals(View.GONE, vis(main, R.id.ll_user_loginout));
        assertOpens(main, R.id.ll_set, SetActivity.class, null);
        assertOpens(main, R.id.kefu, WebActivity.class, "实时客服");
        assertOpens(main, R.id.ll_user_agreement, WebActivity.class, "用户协议");
        assertOpens(main, R.id.ll_user_privacy, WebActivity.class, "隐私政策");
        assertOpens(main, R.id.ll_user_feedback, FeedbackActivity.class, null);
        assertOpens(main, R.id.ll_about, AboutActivity.class, null);

        // Login values written while the activity is running only show after pause and resume.
        // With channel "YK" the tab shows the nickname, the ID with its prefix and a visible vip
        // type.
        logIn("YK");
        controller.pause().resume();
        assertEquals("小明", text(main, R.id.tv_user_nickname));
        assertEquals("ID:1024", text(main, R.id.tv_user_id));
        assertEquals(View.VISIBLE, vis(main, R.id.tv_vip_type));
        ImageView photo = main.findViewById(R.id.img_user_photo);
        // Polls up to 100 times at 20 ms each until the asynchronous image load sets a drawable 64
        // pixels wide.
        for (int i = 0; i < 100 && width(photo) != 64; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Glide's logo, sized to the view", 64, width(photo));
    }

    private static int width(ImageView view) {
        // Returns 0 while no drawable is set, which keeps the loop above waiting.
        return view.getDrawable() == null ? 0 : view.getDrawable().getIntrinsicWidth();
    }

    private static void logIn(String loginChannel) {
        // These five keys are what the profile tab reads, and the delete test expects all five to
        // be empty afterwards.
        SPUtils.setParam("token", "t1");
        SPUtils.setParam("nickname", "小明");
        SPUtils.setParam("userNumber", "1024");
        SPUtils.setParam("headimgurl", "1");
        SPUtils.setParam("loginChannel", loginChannel);
    }

    @Test
    public void logoutCancelKeepsUserDeleteConfirmClears() {
        // An empty login channel leaves the vip type INVISIBLE, not GONE and not VISIBLE.
        logIn("");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.INVISIBLE, vis(main, R.id.tv_vip_type));
        // Each confirm dialog is the latest one ShadowDialog recorded. Cancelling logout only
        // dismisses it and leaves the name and token in place.
        main.findViewById(R.id.ll_user_loginout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否确认退出当前用户", ((TextView) ask.findViewById(R.id.tv_dialog_content)).getText().toString());
        ask.findViewById(R.id.tv_dialog_cancle).performClick();
        assertFalse(ask.isShowing());
        assertEquals("小明", text(main, R.id.tv_user_nickname));
        assertEquals("t1", SPUtils.getParam("token", ""));

        // Confirming delete clears all five login keys and returns the tab to its logged-out
        // state: no ID, and the logout row hidden.
        main.findViewById(R.id.ll_user_delete_user).performClick();
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_dialog_enter).performClick();
        assertFalse(ask.isShowing());
        for (String key : new String[]{"token", "nickname", "headimgurl", "userNumber", "loginChannel"}) {
            assertEquals("", SPUtils.getParam(key, ""));
        }
        assertEquals("未登录", text(main, R.id.tv_user_nickname));
        assertEquals("", text(main, R.id.tv_user_id));
        assertEquals(View.GONE, vis(main, R.id.ll_user_loginout));
    }

    @Test
    public void privacyDialogSubmitDisagreeAndLink() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // A one-element array lets the lambda record that the agree callback ran.
        boolean[] agreed = {false};
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(host, () -> agreed[0] = true);
        dialog.show();
        TextView message = dialog.findViewById(R.id.tv_message);
        Spanned spanned = (Spanned) message.getText();
        // The second clickable span in the message opens WebActivity. Its title extra keeps the
        // surrounding brackets.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[1].onClick(message);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("《隐私政策》", web.getStringExtra("title"));
        // Submit runs the agree callback and dismisses the dialog. The dialog can be shown again,
        // and disagree also dismisses it.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertTrue(agreed[0]);
        assertFalse(dialog.isShowing());

        dialog.show();
        dialog.findViewById(R.id.tv_disagree).performClick();
        assertFalse(dialog.isShowing());
    }
}
