// Stand-in for OkGo 3 (not on Maven Central): requests sent through OkHttp, callbacks on the main thread, cancel by tag
// (a cancelled request reaches no callback, even when its answer is already on its way to the main thread).
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private Application context;
    private OkHttpClient okHttpClient = new OkHttpClient();
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private final Set<Call> undelivered = new CopyOnWriteArraySet<>();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    // from sending until its callback is called or skipped
    public Call newCall(okhttp3.Request request) {
        Call call = okHttpClient.newCall(request);
        undelivered.add(call);
        return call;
    }

    public void delivered(Call call) {
        undelivered.remove(call);
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    public OkGo setCacheTime(long time) {
        cacheTime = time;
        return this;
    }

    public void cancelTag(Object tag) {
        for (Call call : undelivered) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
