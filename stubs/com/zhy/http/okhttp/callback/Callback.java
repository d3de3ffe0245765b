// Stand-in for okhttputils (com.zhy.http.okhttp): what a RequestCall reports to.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Runs on the okhttp worker thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** Main looper. */
    public abstract void onError(Call call, Exception e, int id);

    /** Main looper. */
    public abstract void onResponse(T response, int id);
}
