// Stand-in for okhttputils (com.zhy.http.okhttp): the url and headers shared by the builders.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    private final Request.Builder request = new Request.Builder();

    public T url(String url) {
        request.url(url);
        return (T) this;
    }

    public T addHeader(String name, String value) {
        request.addHeader(name, value);
        return (T) this;
    }

    /** The POST body; null sends a GET. */
    RequestBody body() {
        return null;
    }

    public RequestCall build() {
        RequestBody body = body();
        return new RequestCall(request.method(body == null ? "GET" : "POST", body).build());
    }
}
