/*
 * Consumes a BaseResponse stream for an optional view. On subscribe it checks connectivity and
 * shows loading. Each item is dispatched on result_code. For "0000", result_data is turned into E
 * and passed to the subclass's onSuccess. For "1111" to "4444" the observer shows toasts, calls
 * onFailed and, for "1111", clears the stored login and routes to the login screen. Loading is
 * hidden only in onError and onComplete.
 */
package com.lm.zhongzangky.component_base.okgo;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.component_base.util.utilcode.util.LogUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.NetworkUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.SPUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseObserver<T, E> implements Observer<T> {

    /**
     * Null when built through the class-only constructor, so every view call is null-guarded and
     * no loading or no-network UI appears.
     */
    private BaseContract.BaseView mBaseView;
    /**
     * When set, it takes precedence over mType in onNext.
     */
    private Class<E> mClass;
    private boolean isShowLoading = true;
    /**
     * Either passed in, or resolved lazily from the subclass's generic signature and then cached
     * here.
     */
    private Type mType;

    public BaseObserver(BaseContract.BaseView baseView, Class<E> eClass) {
        this.mBaseView = baseView;
        this.mClass = eClass;
    }

    public BaseObserver(BaseContract.BaseView baseView, Class<E> eClass,boolean isShowLoading) {
        this.mBaseView = baseView;
        this.mClass = eClass;
        this.isShowLoading = isShowLoading;
    }

    public BaseObserver(BaseContract.BaseView baseView, Type type) {
        this.mBaseView = baseView;
        this.mType = type;
    }

    public BaseObserver(Class<E> eClass) {
        this.mClass = eClass;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Disposing here cancels the upstream, so no onNext or onComplete follows; the failure is
        // reported through onFailed alone, and loading was never shown.
        if (!NetworkUtils.isConnected()) {
            if (mBaseView != null) mBaseView.showNoNet();
            d.dispose();
            onFailed("网络未连接");
            return;
        }
        if (mBaseView != null) mBaseView.showLoading(isShowLoading);
    }

    @Override
    public void onNext(T t) {
        // Precondition: T must be a BaseResponse, otherwise this cast throws ClassCastException.
        BaseResponse baseResponse = (BaseResponse) t;
        String resultInfo = baseResponse.getResult_info();
        Gson gson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .create();
        LogUtils.e("请求结果------------- \n" + gson.toJson(baseResponse.getResult_data()));

        // 65535 matches no case of the second switch, so an unrecognised result_code does nothing
        // at all.
        char c = 65535;
        switch (baseResponse.getResult_code()) {
            case "0000"://成功
                Gson mGson = new GsonBuilder()
                        .enableComplexMapKeySerialization()
                        .create();
                if (baseResponse.getResult_data() != null) {

                    // Round-trips result_data through JSON, so it can be read back as E whatever
                    // object type it currently holds.
                    String json = mGson.toJson(baseResponse.getResult_data());

                    if (mClass == null) {
                        // use the supplied type, else resolve E from the subclass's generic superclass
                        if (mType == null) {
                            // Index 1 is E. For example, a subclass of BaseObserver<BaseResponse,
                            // User> yields User. This only works when the concrete subclass fixes
                            // both type arguments directly; otherwise the cast throws.
                            mType = ((ParameterizedType) getClass()
                                    .getGenericSuperclass()).getActualTypeArguments()[1];
                        }
                        E obj = mGson.fromJson(json, mType);
                        onSuccess(obj);
                    } else {
                        onSuccess(mGson.fromJson(json, mClass));
                    }
                } else {
                    // A success with no data still calls onSuccess, passing null.
                    if (resultInfo.contains("验证码")) ToastUtils.showShort(resultInfo);
                    onSuccess(null);
                }
                break;

            case "1111":
                c = 1;
                break;

            case "2222":
                c = 2;
                break;

            case "3333":
                c = 3;
                break;

            case "4444":
                c = 4;
                break;
            default:
                break;

        }
        switch (c) {
            case 1:
                onFailed(resultInfo);
                ToastUtils.showShort(resultInfo);
                //跳登录
                SPUtils.getInstance("base").put("uid", "");
                SPUtils.getInstance("base").put("access_token", "");
                ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                break;
            case 2:
                ToastUtils.showShort(resultInfo);
                onFailed(resultInfo);
                // Only code "2222" also reaches onMessage.
                onMessage(resultInfo);
                Log.e("aaaaaa", "resultInfo------" + resultInfo);
                break;
            case 3:
                onFailed(resultInfo);
                ToastUtils.showShort("系统繁忙……");//系统繁忙
                Log.e("aaaaaa", "resultInfo------" + resultInfo);
                break;
            case 4:
                onFailed(resultInfo);
                ToastUtils.showShort("服务器繁忙……");//服务器繁忙
                Log.e("aaaaaa", "resultInfo------" + resultInfo);
                break;
            default:
                break;
        }
    }

    protected abstract void onSuccess(E e);

    protected void onFailed(String msg) {

    }

    protected void onMessage(String msg) {

    }

    @Override
    public void onError(Throwable e) {
        // onFailed runs before loading is hidden, the same order the "1111" to "4444" codes see,
        // where onComplete hides loading later.
        onFailed(e.getMessage());
        e.printStackTrace();
        hideLoading();
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void hideLoading() {
        if (mBaseView != null) mBaseView.hideLoading(isShowLoading);
    }
}
