/*
 * Runs each request asynchronously on the shared OkHttp client. A 2xx body is turned by Gson into
 * an instance of the given class, and every outcome is handed to the callback on the main thread.
 * Transport errors, non-2xx codes and read or parse exceptions all arrive as success false, with a
 * message and a null result. cancel finds calls by tag in the dispatcher of the same client.
 */
package com.lm.zhongzangky.video.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends plain OkHttp requests and parses the JSON reply into the given type; the callback runs on
 * the main thread.
 */
public class HttpEngine {

    /**
     * One client for every request, so cancel can search its dispatcher for all calls this engine
     * started.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public <T> void request(Request request, final Class<T> cls, final HttpResponseResultCallback<T> callback) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(callback, false, "request failure, error message : " + e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx reply is a failure; a 404, for example, gives the message
                        // "request failure, http code : 404".
                        post(callback, false, "request failure, http code : " + response.code(), null);
                        return;
                    }
                    T result = new Gson().fromJson(response.body().string(), cls);
                    post(callback, true, "", result);
                } catch (Exception e) {
                    // Catches errors from reading the body and from Gson parsing, so a malformed
                    // reply still reaches the callback as a failure.
                    post(callback, false, "request failure, error message : " + e.getMessage(), null);
                } finally {
                    // Runs on every path, including the early return for a bad code, so each
                    // response is released.
                    response.close();
                }
            }
        });
    }

    private <T> void post(final HttpResponseResultCallback<T> callback, final boolean success, final String msg, final T result) {
        // Without a callback the outcome is dropped.
        if (callback == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(success, msg, result);
            }
        });
    }

    /**
     * Cancels the queued and running requests whose tag is the given key.
     */
    public void cancel(String tag) {
        // Matches with tag.equals, so tag must not be null; queued and running calls are both
        // searched, and a canceled call reports through onFailure.
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public interface HttpResponseResultCallback<T> {
        void onResponse(boolean success, String msg, T result);
    }
}
