/*
 * Static helpers around OkHttpUtils builders. They give a JSON POST builder, a form POST, a POST
 * that carries the stored token as the accessToken header, and a GET builder with its query
 * appended to the URL. Only postFormBuilder runs the request itself; the others return builders
 * for the caller to finish.
 */
package com.calbevik.common.net;

import android.net.Uri;

import com.calbevik.common.util.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;

import okhttp3.MediaType;

public class HttpBuiler {


    public static PostStringBuilder postStringBuilder(String url) {
        return OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8"));
    }


    public static void postFormBuilder(String url, Map<String, String> params, GenericsCallback genericsCallback) {
        OkHttpUtils.post().url(url).params(params).build().execute(genericsCallback);
    }

    public static PostFormBuilder postFileBuilder(String url) {
        return OkHttpUtils.post().url(url).addHeader("accessToken", SPUtils.getParam("token", "").toString());
    }

    //需要自己配置鉴权token
    public static GetBuilder getBuilder(String url, Map<String, Object> params) {
        if (params != null) {
            url = url + "?";
            for (String arr : params.keySet()) {
                url = url + Uri.encode(arr) + "=" + Uri.encode(String.valueOf(params.get(arr))) + "&";
            }
            // Removes the last '&'. For example, {a=1, b="x y"} gives "url?a=1&b=x%20y", with
            // pairs in the map's key order. An empty non-null map drops the lone "?" and leaves
            // the URL unchanged.
            url = url.substring(0, url.length() - 1);
        }

        return OkHttpUtils.get().url(url);
    }


}
