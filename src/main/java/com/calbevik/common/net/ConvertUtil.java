/*
 * Unwraps a server ResultBase envelope by its code. Code 200 returns the data. Code 10000 shows a
 * toast and calls toLogin. Code 500 shows a server-error toast. Any other code sends the message
 * to a toast or to an error callback. Every path except 200 returns null, so callers must check
 * for null. The string overloads first parse the JSON through JsonUtil with dataType, so build
 * with the two-argument constructor whenever T is not Object.
 */
package com.calbevik.common.net;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.calbevik.common.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.function.Consumer;

public class ConvertUtil<T> {

    private Context context;
    /**
     * T's type, which the string overloads parse data into; T itself is erased at run time.
     */
    private Type dataType = Object.class;

    public ConvertUtil(Context context) {
        this.context = context;
    }

    public ConvertUtil(Context context, Type dataType) {
        this(context);
        this.dataType = dataType;
    }


    public T convert(String response) {
        // Passes a no-op consumer. As a result, for codes other than 200, 10000 and 500, the
        // message is dropped without any toast, unlike convert(ResultBase).
        return convert(response, new Consumer<String>() {
            @Override
            public void accept(String s) {

            }
        });
    }

    public T convert(ResultBase<T> result) {
        if (result.getCode() == 10000) {//过期或未登录
            ToastUtil.showShortToast(result.getMessage());
            toLogin();
        } else if (result.getCode() == 200) {
            return result.getData();
        } else if (result.getCode() == 500) {//服务器内部错误
            // A null or empty message falls back to fixed text. The string overload below shows
            // the fixed text even when a message exists.
            if (result.getMessage() == null || result.getMessage().isEmpty()) {
                ToastUtil.showShortToast("服务器内部错误");
            } else {
                ToastUtil.showShortToast(result.getMessage());
            }

        } else {
            ToastUtil.showShortToast(result.getMessage());
        }
        return null;
    }


    public T convert(String response, Consumer<String> error) {
        // Passing dataType lets fastjson fill the erased T inside ResultBase with the real type.
        ResultBase<T> result = JsonUtil.fromJson(response, new TypeReference<ResultBase<T>>(dataType) {
        });
        if (result.getCode() == 10000) {//过期或未登录
            ToastUtil.showShortToast(result.getMessage());
            toLogin();
        } else if (result.getCode() == 200) {
            return result.getData();
        } else if (result.getCode() == 500) {//服务器内部错误
            ToastUtil.showShortToast("服务器内部错误");
        } else {
            error.accept(result.getMessage());
        }
        return null;
    }

    private void toLogin() {

    }

}
