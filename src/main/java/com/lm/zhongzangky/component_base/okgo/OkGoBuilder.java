/*
 * Keeps one shared request builder. Chained setters store URL, method, JSON body or form params,
 * result class, cache flag and a BaseObserver. build() then sends a GET or POST through OkGo,
 * converting the body into T with JsonConvert and delivering it on the main thread. Because the
 * instance is shared, every setting except url persists into the next request until it is set
 * again. url is reset to HttpApi.BASEURL after each send.
 */
package com.lm.zhongzangky.component_base.okgo;

import android.app.Activity;

import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OkGoBuilder<T, E> {
    public static final int GET = 1;
    /**
     * Equals the default methodType; build() posts for any value other than GET.
     */
    public static final int PSOT = 2;

    private static OkGoBuilder mOkGoBuilder;
    private Activity activity;
    private BaseObserver<T, E> callback;
    private String url;
    private int methodType = 2;
    private boolean isCache = true;
    private String json;
    private Class<T> clazz;
    private HttpParams params;

    private OkGoBuilder() {
        // The default URL is taken from HttpApi.BASEURL at construction.
        url = HttpApi.BASEURL;
    }

    /**
     * Double-checked creation under the class lock, so concurrent first calls build only one
     * builder.
     */
    public static OkGoBuilder getInstance() {
        if (mOkGoBuilder == null) {
            synchronized (OkGoBuilder.class) {
                if (mOkGoBuilder == null) mOkGoBuilder = new OkGoBuilder();
            }
        }
        return mOkGoBuilder;
    }

    public OkGoBuilder Builder(Activity activity) {
        this.activity = activity;
        return this;
    }

    public OkGoBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkGoBuilder method(int type) {
        this.methodType = type;
        return this;
    }

    public OkGoBuilder params(HttpParams httpParams) {
        this.params = httpParams;
        return this;
    }

    public OkGoBuilder json(String json) {
        this.json = json;
        return this;
    }

    public OkGoBuilder cls(Class<T> clazz) {
        this.clazz = clazz;
        return this;
    }

    public OkGoBuilder cache(boolean isCache) {
        this.isCache = isCache;
        return this;
    }

    public OkGoBuilder callback(BaseObserver<T, E> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Sends immediately. The return value only continues the chain.
     */
    public OkGoBuilder build() {
        if (methodType == GET) {
            getRequest();
        } else {
            postRequest();
        }
        return this;
    }

    private void postRequest() {
        HttpHeaders headers = new HttpHeaders();
        // Only the POST path attaches the app-version header.
        headers.put("app-version", AppUtils.getAppVersionName());

        PostRequest<T> postRequest = OkGo.<T> post(url)
                .upJson(json)
                .headers(headers)
                .cacheMode(isCache ? CacheMode.DEFAULT : CacheMode.NO_CACHE)
                .converter(new JsonConvert<T>(clazz));

        Observable<T> observable = postRequest.adapt(new ObservableBody<>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        // Resets the URL so a custom url() applies to a single request.
        url = HttpApi.BASEURL;
    }

    /**
     * Sends params as form fields with no JSON body and no header. build() never routes here, so
     * callers invoke it directly.
     */
    public void uploadRequest() {
        PostRequest<T> postRequest = OkGo.<T> post(url)
                .params(params)
                .cacheMode(isCache ? CacheMode.DEFAULT : CacheMode.NO_CACHE)
                .converter(new JsonConvert<T>(clazz));
        Observable<T> observable = postRequest.adapt(new ObservableBody<>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        url = HttpApi.BASEURL;
    }

    private void getRequest() {
        // GET does not consult the isCache flag; it always uses CacheMode.DEFAULT.
        Observable<T> observable = OkGo.<T> get(url)
                .params(params)
                .tag(this)
                .cacheKey("cacheKey")
                .cacheMode(CacheMode.DEFAULT)
                .converter(new JsonConvert<T>(clazz))
                .adapt(new ObservableBody<>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        url = HttpApi.BASEURL;
    }

}
