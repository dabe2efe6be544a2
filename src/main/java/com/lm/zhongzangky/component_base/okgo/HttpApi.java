/*
 * Sends POST requests with a JSON body through OkGo to the static BASEURL. Work is scheduled on
 * the io scheduler and results are delivered on the Android main thread. jsonApi parses the
 * result_code envelope and, for "0000", deserialises the whole body into the instance's T for a
 * ResponseCallback. The file and bitmap variants hand back the raw OkGo Response. The deprecated
 * zip helpers combine two requests, using a static cache flag shared between calls.
 */
package com.lm.zhongzangky.component_base.okgo;

import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.zhongzangky.component_base.util.utilcode.util.LogUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.SPUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.BitmapConvert;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.lzy.okrx2.adapter.ObservableResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpApi<T> {

    /**
     * A mutable static shared by every instance and read by OkGoBuilder. setBASEURL changes it for
     * all of them.
     */
    public static String BASEURL = "http://api.example/api/Index/" ;//服务器地址
public static String BASEURL2 = "http://api.example/";
    public static String uploadUrl = "http:/api.example/api/Upload/index/";


    /**
     * Written by jsonZip and then read by getObservable, so getObservable sees whatever flag the
     * most recent jsonZip call set.
     */
    private static  boolean mIsCache ;

    private volatile static HttpApi httpApi;
    private Class<T> mTClass;

    private HttpApi(Class<T> tClass) {
        mTClass = tClass;
        // Falls back to the persisted "base_url" only when the static is null or empty.
        if (BASEURL == null|| BASEURL.equals("")){
            BASEURL = SPUtils.getInstance().getString("base_url");
        }
    }

    /**
     * Builds a new instance on every call; the result type is bound to tClass for jsonApi.
     */
    public static <T> HttpApi getInstance(Class<T> tClass) {
        HttpApi httpApi = new HttpApi(tClass);
        return httpApi;
    }






    /**
     * FileConvert turns the body into a File, and the Response wrapper keeps the headers and
     * status available to the observer.
     */
    public static void jsonFile(String json,  SJYObserver<Response<File>> observer, boolean isCache){
        Observable<Response<File>> observable = OkGo.<File>post(BASEURL)
                .upJson(json)
                .cacheMode(isCache ? CacheMode.DEFAULT : CacheMode.NO_CACHE)
                .converter(new FileConvert())
                .adapt(new ObservableResponse<File>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Deprecated
    public static <T, R> void jsonZip(String json1, String json2, Class<T> tClass, Class<R> rClass, boolean isCache, SJYObserver<ZipResponse<T, R>> observer) {
        mIsCache = isCache;
        // zip waits for one result from each request and pairs them into a ZipResponse.
        // getObservable has already applied the schedulers.
        Observable<ZipResponse<T, R>> test = Observable.zip(getObservable(json1, tClass), getObservable(json2, rClass), ZipResponse::new);
        test.subscribe(observer);
    }


    @Deprecated
    public static <T, R> void jsonZip(String json1, String json2, Class<T> tClass, Class<R> rClass, SJYObserver<ZipResponse<T, R>> observer) {
    // Defaults to caching, matching the other overloads.
    jsonZip(json1, json2,  tClass,  rClass,  true,  observer);
    }
    @Deprecated
    public static <T> Observable<T> getObservable(final String json, Class<T> tClass) {
        Observable<T> observable = OkGo.<T>post(BASEURL)
                .upJson(json)
                .cacheMode(mIsCache ? CacheMode.DEFAULT : CacheMode.NO_CACHE)
                .converter(new JsonConvert<T>(tClass) {
                })
                .adapt(new ObservableBody<T>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return observable;
    }

    public void jsonBitmap(String json, SJYObserver<Response<Bitmap>> observer) {
        jsonBitmap(json, observer, true);
    }

    public void jsonBitmap(String json, SJYObserver<Response<Bitmap>> observer, boolean isCache) {
        Observable<Response<Bitmap>> observable = OkGo.<Bitmap>post(BASEURL)
                .upJson(json)
                .cacheMode(isCache ? CacheMode.DEFAULT : CacheMode.NO_CACHE)
                .converter(new BitmapConvert())
                .adapt(new ObservableResponse<Bitmap>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void jsonFile(String json, SJYObserver<Response<File>> observer) {
        jsonFile(json, observer, true);
    }

    /**
     * Persists the URL under the same "base_url" key the constructor falls back to, and returns
     * this for chaining.
     */
    public HttpApi setBASEURL(String url) {
        SPUtils.getInstance().put("base_url",url);
        BASEURL = url;
        return this;
    }

    public void jsonApi(String json, ResponseCallback<T> callback) {
        jsonApi(json, callback, true);
    }

    public void jsonApi(String json, ResponseCallback<T> callback, boolean isCache) {
        Observable<String> observable = OkGo.<String>post(BASEURL)
                .upJson(json)
                .cacheMode(isCache ? CacheMode.DEFAULT : CacheMode.NO_CACHE)
                .converter(new StringJsonConvert(){})
                .adapt(new ObservableBody<String>());

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SJYObserver<String>() {

                    @Override
                    protected void onSuccess(String json) {
                        LogUtils.e("请求结果 ------------- \n" + json);
                        String resultCode = "";
                        String resultInfo = "";
                        // Codes map to 4 for "0000", 0 for "1111", 1 to 3 for "2222" to "4444".
                        // The 65535 default matches nothing, so an unknown code calls neither
                        // onSuccess nor onError.
                        char c = 65535;
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            resultCode = jsonObject.getString("result_code");
                            resultInfo = jsonObject.getString("result_info");

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Gives up only if result_code itself was not read. If result_code
                            // parsed but result_info was missing, processing continues with an
                            // empty resultInfo.
                            if (resultCode.isEmpty()) {
                                callback.onError(e);
                                return;
                            }
                        }


                        switch (resultCode) {
                            case "0000"://成功
                                c = 4;
                                break;

                            case "1111":
                                c = 0;
                                break;

                            case "2222":
                                c = 1;
                                break;

                            case "3333":
                                c = 2;
                                break;

                            case "4444":
                                c = 3;
                                break;
                            default:
                                break;

                        }
                        switch (c) {
                            case 0:
                                ToastUtils.showShort(resultInfo);
                                //跳登录
                                ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                                break;
                            case 1:
                                ToastUtils.showShort(resultInfo);
                                Log.e("aaaaaa", "resultInfo------" + resultInfo);
                                break;
                            case 2:
                                ToastUtils.showShort("系统繁忙……");//系统繁忙
                                Log.e("aaaaaa", "resultInfo------" + resultInfo);
                                break;
                            case 3:
                                ToastUtils.showShort("服务器繁忙……");//服务器繁忙
                                Log.e("aaaaaa", "resultInfo------" + resultInfo);
                                break;
                            case 4:
                                // A toast appears on success only when resultInfo contains that
                                // phrase.
                                if (resultInfo.contains("签到成功")) ToastUtils.showShort(resultInfo);
                                Gson gson = new GsonBuilder().create();
                                // Parses the full response body, not just a data field, into
                                // mTClass.
                                T t = gson.fromJson(json, mTClass);
                                callback.onSuccess(t);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass handler runs first, then the error is logged and
                        // forwarded to the callback.
                        super.onError(e);
                        LogUtils.e("请求错误信息 ------------- \n" +e.toString());
                        callback.onError(e);
                    }
                });

    }

    /**
     * Callers must implement onSuccess; onError defaults to a no-op.
     */
    public static abstract class ResponseCallback<Q> {
        protected abstract void onSuccess(Q q);

        public void onError(Throwable e) {
        }
    }

    /**
     * Unlike the request helpers, this one also moves disposal onto the io scheduler.
     */
    public static <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
