// Stand-in for OkGo 3's base request (not on Maven Central): builds the OkHttp call, sends it on OkHttp's threads, reports on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map) {
        params.putAll(map);
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * No cache mode or retry count is applied here, unlike the library.
     */
    public void execute(final Callback<T> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        final Call call = OkGo.getInstance().newCall(generateRequest().tag(tag).build());
        delivery.post(() -> {
            if (!call.isCanceled()) callback.onStart(this);
        });
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, new Response<T>(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    if (!raw.isSuccessful()) throw new IOException("HTTP " + raw.code() + " " + raw.message());
                    deliver(call, new Response<>(callback.convertResponse(raw), null));
                } catch (Throwable t) {
                    deliver(call, new Response<T>(null, t));
                } finally {
                    raw.close();
                }
            }

            private void deliver(final Call call, final Response<T> response) {
                delivery.post(() -> {
                    OkGo.getInstance().delivered(call);
                    if (call.isCanceled()) return;
                    if (response.isSuccessful()) callback.onSuccess(response);
                    else callback.onError(response);
                    callback.onFinish();
                });
            }
        });
    }
}
