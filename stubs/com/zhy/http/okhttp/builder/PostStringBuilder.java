// Stand-in for okhttputils (com.zhy.http.okhttp): builds a POST whose body is one string.
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private MediaType mediaType;
    private String content;

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    @Override
    RequestBody body() {
        // A null mediaType stays null here; okhttputils defaults it to text/plain;charset=utf-8.
        return RequestBody.create(content, mediaType);
    }
}
