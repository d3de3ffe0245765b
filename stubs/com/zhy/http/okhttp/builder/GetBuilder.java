// Stand-in for okhttputils (com.zhy.http.okhttp): builds a GET request.
package com.zhy.http.okhttp.builder;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
}
