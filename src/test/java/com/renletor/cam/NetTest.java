package com.renletor.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calbevik.common.CApplication;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuiler;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.net.ResultBase;
import com.calbevik.common.util.LogUtil;
import com.calbevik.common.util.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetTest {
    private final MockWebServer server = new MockWebServer();

    /** Records what a request answers. */
    static class Got extends GenericsCallback<PublicData> {
        PublicData data;
        Exception error;

        Got() {
            super(new JsonGenericsSerializator());
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            error = e;
        }

        @Override
        public void onResponse(PublicData response, int id) {
            data = response;
        }
    }

    @Before
    public void pointClientAtServer() throws Exception {
        server.start();
        OkHttpUtils.setClient(new OkHttpClient.Builder().addInterceptor(c -> c.proceed(c.request().newBuilder()
                .url(c.request().url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build())
                .build())).build());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private RecordedRequest answer(Got got) throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && got != null && got.data == null && got.error == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return request;
    }

    @Test
    public void uploadUserLogPostsEventAsJson() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        long before = System.currentTimeMillis();
        LogUtil.getInstance().uploadUserLog(LogUtil.APP_START, "1", "d");
        RecordedRequest request = answer(null);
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
        server.shutdown();
        LogUtil.getInstance().uploadUserLog(LogUtil.HOME_PAGE, "1", "");
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formFileAndGetRequestsArriveAsBuilt() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"ok\"}"));
        Got got = new Got();
        HttpBuiler.postFormBuilder("https://api.sample.example/form", Collections.singletonMap("k", "v 1"), got);
        RecordedRequest request = answer(got);
        assertEquals("POST", request.getMethod());
        assertEquals("k=v%201", request.getBody().readUtf8());
        assertEquals("ok", got.data.getMessage());

        SPUtils.setParam("token", "tk1");
        server.enqueue(new MockResponse());
        HttpBuiler.postFileBuilder("https://api.sample.example/file").build().execute(new Got());
        assertEquals("tk1", answer(null).getHeader("accessToken"));

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("a", 1);
        params.put("b", "x");
        server.enqueue(new MockResponse());
        HttpBuiler.getBuilder("https://api.sample.example/get", params).build().execute(new Got());
        request = answer(null);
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
        assertEquals("d", util.convert("{\"code\":200,\"data\":\"d\"}", errors::add));
        assertNull(util.convert("{\"code\":10000,\"message\":\"登录过期\"}", errors::add));
        assertEquals("登录过期", ShadowToast.getTextOfLatestToast());
        assertNull(util.convert("{\"code\":500,\"message\":\"忙\"}", errors::add));
        assertEquals("服务器内部错误", ShadowToast.getTextOfLatestToast());
        assertNull(util.convert("{\"code\":401,\"message\":\"无权\"}", errors::add));
        assertEquals(Collections.singletonList("无权"), errors);
        assertEquals("the error consumer gets it, no toast", 2, ShadowToast.shownToastCount());
    }

    @Test
    public void headersAndLoginState() {
        CApplication app = CApplication.getInstance();
        app.devid = "dev";
        app.PKG = "pkg";
        long before = System.currentTimeMillis() / 1000;
        Map<String, String> headers = app.getHeaders();
        assertEquals("dev", headers.get("DEVID"));
        assertEquals("pkg", headers.get("PKG"));
        String tk = headers.get("TK");
        assertTrue(tk, tk.matches("[1-9]\\d{9}\\d{10}"));
        long seconds = Long.parseLong(tk.substring(10));
        assertTrue(seconds >= before && seconds <= System.currentTimeMillis() / 1000);
        assertFalse(app.isLogin());
        SPUtils.setParam("token", "tk");
        assertTrue(app.isLogin());
    }
}
