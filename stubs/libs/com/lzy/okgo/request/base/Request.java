// Stand-in for OkGo 3 (not served here): only the members the app calls, sending through OkHttp.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.util.Map;

/** What GET and POST share: url, headers, params, tag and the converter of the reply. */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();
    protected Object tag;
    protected Converter<T> converter;

    /**
     * No Accept-Language or User-Agent header is added here, unlike OkGo's requests.
     */
    protected Request(String url) {
        this.url = url;
    }

    public R headers(HttpHeaders headers) {
        this.headers.headersMap.putAll(headers.headersMap);
        return (R) this;
    }

    public R params(HttpParams params) {
        if (params != null) {
            this.params.urlParamsMap.putAll(params.urlParamsMap);
            this.params.fileParamsMap.putAll(params.fileParamsMap);
        }
        return (R) this;
    }

    /** No cache is kept here: every request goes to the network. */
    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    /** Fills in the url, method and body. */
    protected abstract okhttp3.Request generateRequest(okhttp3.Request.Builder builder);

    private okhttp3.Call newRawCall() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(builder));
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(new Call<>(newRawCall(), converter));
    }

    /** Sends now; the callback also converts the reply. */
    public void execute(Callback<T> callback) {
        new Call<>(newRawCall(), callback).enqueue(callback);
    }
}
