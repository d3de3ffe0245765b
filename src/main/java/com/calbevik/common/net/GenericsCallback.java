/*
 * Base for zhy okhttp callbacks. parseNetworkResponse reads the body once. It returns the body
 * unchanged when T is String; otherwise it passes the body and T's type to
 * JsonGenericsSerializator.
 */
package com.calbevik.common.net;

import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * A callback whose body is parsed into T, the type argument its subclass gives.
 */
public abstract class GenericsCallback<T> extends Callback<T> {
    private final JsonGenericsSerializator serializator;

    public GenericsCallback(JsonGenericsSerializator serializator) {
        this.serializator = serializator;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // T is read from the direct generic superclass, so the instance must come from a class
        // that extends GenericsCallback with a concrete argument. For example, new
        // GenericsCallback<ResultBase<Object>>(s) {...} gives ResultBase<Object>. A raw subclass
        // makes this cast throw.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type == String.class) {
            return (T) response.body().string();
        }
        return serializator.transform(response.body().string(), type);
    }
}
