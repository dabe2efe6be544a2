// Stand-in for OkGo 3 (not served here): only the members the app calls, sending through OkHttp.
package com.lzy.okgo.adapter;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.io.IOException;

/** One OkHttp call and the converter for its reply. */
public class Call<T> {

    private final okhttp3.Call rawCall;
    private final Converter<T> converter;

    public Call(okhttp3.Call rawCall, Converter<T> converter) {
        this.rawCall = rawCall;
        this.converter = converter;
    }

    /** Runs the call on this thread. */
    public Response<T> execute() {
        try (okhttp3.Response raw = rawCall.execute()) {
            return parse(raw);
        } catch (IOException e) {
            return Response.error(e);
        }
    }

    /** Runs the call on OkHttp's threads and reports to the callback on the main thread. */
    public void enqueue(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        rawCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                deliver(main, callback, Response.<T>error(e));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response raw) {
                try (okhttp3.Response closing = raw) {
                    deliver(main, callback, parse(closing));
                }
            }
        });
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> response) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Only onSuccess or onError runs here; OkGo also calls onStart before and onFinish
                // after.
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }

    private Response<T> parse(okhttp3.Response raw) {
        if (!raw.isSuccessful()) {
            return Response.error(new IOException("HTTP " + raw.code() + " " + raw.message()));
        }
        try {
            return Response.success(converter.convertResponse(raw));
        } catch (Throwable e) {
            return Response.error(e);
        }
    }

    public void cancel() {
        rawCall.cancel();
    }

    /** A fresh, unexecuted copy, so that each subscription sends its own request. */
    @Override
    public Call<T> clone() {
        return new Call<>(rawCall.clone(), converter);
    }
}
