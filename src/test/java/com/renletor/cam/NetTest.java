/*
 * Exercises the common networking layer against a local MockWebServer. Before each test, three
 * canned JSON replies are queued. The shared OkHttpUtils client is then replaced by one whose
 * interceptor points every request at the mock server, so the code under test keeps its own URLs.
 * Callbacks and toasts are posted to the main looper, so results are polled with await, while sent
 * requests are read back with takeRequest. The remaining tests cover ConvertUtil's branches for
 * each result code and the headers and login state built by CApplication.
 */
package com.renletor.cam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calbevik.common.CApplication;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.net.*;
import com.calbevik.common.util.LogUtil;
import com.calbevik.common.util.SPUtils;
import com.renletor.cam.model.StickerData;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.*;

@RunWith(RobolectricTestRunner.class)
public class NetTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Written by the callback's onResponse on the main looper and polled by await; it stays null
     * if the request failed.
     */
    private PublicData got;

    @Before
    public void pointClientAtServer() throws Exception {
        // Three replies cover the most requests any single test sends;
        // formFileAndGetRequestsArriveAsBuilt sends three.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"ok\"}"));
        }
        server.start();
        OkHttpUtils.setClient(new OkHttpClient.Builder().addInterceptor(c -> c.proceed(c.request().newBuilder()
                .url(c.request().url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build())
                .build())).build());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private GenericsCallback<PublicData> callback() {
        // Parses the reply body into PublicData with the JSON serializer. onError is empty, so a
        // failure shows only as got staying null.
        return new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(PublicData response, int id) {
                got = response;
            }
        };
    }

    /**
     * Polls up to 100 times with 20 ms sleeps, about two seconds, idling the main looper each time
     * so posted callbacks run. On timeout it returns silently and leaves the following assertion
     * to fail.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private RecordedRequest taken() throws Exception {
        // Waits at most five seconds and returns null if no request arrived.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void uploadUserLogPostsEventAsJson() throws Exception {
        // Captured before the call, so the posted time field must fall between this value and the
        // moment of the check.
        long before = System.currentTimeMillis();
        LogUtil.getInstance().uploadUserLog(LogUtil.APP_START, "1", "d");
        RecordedRequest request = taken();
        assertEquals("/api/log/userLog", request.getPath());
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"));
        JSONObject body = JSON.parseObject(request.getBody().readUtf8());
        assertEquals(LogUtil.APP_START, body.getString("eventName"));
        assertEquals("1", body.getString("logType"));
        assertEquals("d", body.getString("data"));
        long time = Long.parseLong(body.getString("time"));
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void uploadUserLogToDownServerToastsFailure() throws Exception {
        // With the server down the connection fails. The resulting failure toast is posted
        // asynchronously, hence the wait before reading it.
        server.shutdown();
        LogUtil.getInstance().uploadUserLog(LogUtil.HOME_PAGE, "1", "");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formFileAndGetRequestsArriveAsBuilt() throws Exception {
        HttpBuiler.postFormBuilder("https://api.sample.example/form", Collections.singletonMap("k", "v 1"), callback());
        RecordedRequest request = taken();
        assertEquals("POST", request.getMethod());
        // Form encoding sends the space in "v 1" as %20.
        assertEquals("k=v%201", request.getBody().readUtf8());
        await(() -> got != null);
        assertEquals("ok", got.getMessage());

        // The value stored under "token" is sent as the accessToken header on the file post.
        SPUtils.setParam("token", "tk1");
        HttpBuiler.postFileBuilder("https://api.sample.example/file").build().execute(callback());
        assertEquals("tk1", taken().getHeader("accessToken"));

        // LinkedHashMap keeps insertion order, so the query string comes out predictably as
        // a=1&b=x.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("a", 1);
        params.put("b", "x");
        HttpBuiler.getBuilder("https://api.sample.example/get", params).build().execute(callback());
        request = taken();
        assertEquals("GET", request.getMethod());
        assertEquals("/get?a=1&b=x", request.getPath());
    }

    private static ResultBase<String> result(int code, String message) {
        ResultBase<String> result = new ResultBase<>();
        result.setCode(code);
        result.setMessage(message);
        result.setData("d");
        return result;
    }

    @Test
    public void convertResultBaseBranches() {
        ConvertUtil<String> util = new ConvertUtil<>(CApplication.getInstance());
        assertEquals("d", util.convert(result(200, "")));
        // Each row holds a code, a message and the expected toast. Every non-200 result converts
        // to null. Code 500 with an empty message falls back to a fixed server-error text, and the
        // other rows toast their own message.
        String[][] toasts = {{"10000", "登录过期", "登录过期"}, {"500", "忙", "忙"}, {"500", "", "服务器内部错误"}, {"401", "无权", "无权"}};
        for (String[] t : toasts) {
            assertNull(util.convert(result(Integer.parseInt(t[0]), t[1])));
            assertEquals(t[2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void convertJsonBranches() {
        ConvertUtil<Object> util = new ConvertUtil<>(CApplication.getInstance());
        List<String> errors = new ArrayList<>();
        // In the JSON-string branch, 200 returns the data field. Code 10000 toasts its message,
        // and 500 toasts the fixed server-error text even though a message is present. Code 401
        // hands its message to the error consumer instead of toasting, which is why only two
        // toasts are counted.
        assertEquals("d", util.convert("{\"code\":200,\"data\":\"d\"}", errors::add));
        assertNull(util.convert("{\"code\":10000,\"message\":\"登录过期\"}", errors::add));
        assertEquals("登录过期", ShadowToast.getTextOfLatestToast());
        assertNull(util.convert("{\"code\":500,\"message\":\"忙\"}", errors::add));
        assertEquals("服务器内部错误", ShadowToast.getTextOfLatestToast());
        assertNull(util.convert("{\"code\":401,\"message\":\"无权\"}", errors::add));
        assertEquals(Collections.singletonList("无权"), errors);
        assertEquals("the error consumer gets it, no toast", 2, ShadowToast.shownToastCount());
        // When given a class, the converter maps the data object onto that type, here StickerData
        // with resId 7.
        ConvertUtil<StickerData> typed = new ConvertUtil<>(CApplication.getInstance(), StickerData.class);
        assertEquals(7, typed.convert("{\"code\":200,\"data\":{\"resId\":7}}").getResId());
    }

    @Test
    public void headersAndLoginState() {
        CApplication app = CApplication.getInstance();
        app.devid = "dev";
        long before = System.currentTimeMillis() / 1000;
        Map<String, String> headers = app.getHeaders();
        assertEquals("dev", headers.get("DEVID"));
        String tk = headers.get("TK");
        // TK must be a 20-digit number with no leading zero. Its last ten digits, taken by
        // substring(10), must be epoch seconds between the two readings.
        assertTrue(tk, tk.matches("[1-9]\\d{19}"));
        long seconds = Long.parseLong(tk.substring(10));
        assertTrue(seconds >= before && seconds <= System.currentTimeMillis() / 1000);
        // isLogin follows the stored token: it is false with none stored and true once "token"
        // holds a value.
        assertFalse(app.isLogin());
        SPUtils.setParam("token", "tk");
        assertTrue(app.isLogin());
    }
}
