// Stand-in for okhttputils (com.zhy.http.okhttp): runs a built request on OkHttpUtils' client.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** Sends asynchronously, parses on the worker thread, reports on the main looper. */
    public <T> void execute(Callback<T> callback) {
        OkHttpUtils.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = null;
                Exception error = null;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    result = callback.parseNetworkResponse(r, 0);
                } catch (Exception e) {
                    error = e;
                }
                deliver(callback, call, result, error);
            }
        });
    }

    private static <T> void deliver(Callback<T> callback, Call call, T result, Exception error) {
        // Reports id 0 every time in this stub; okhttputils passes the id set on the builder and
        // also calls onBefore and onAfter.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onError(call, error, 0);
            } else {
                callback.onResponse(result, 0);
            }
        });
    }
}
