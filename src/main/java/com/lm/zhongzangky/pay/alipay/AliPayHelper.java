/*
 * Runs the Alipay SDK's blocking PayTask.payV2 call on a new thread through an RxJava Observable.
 * The result is delivered on the main thread, where the returned map is wrapped in PayResult and
 * handed to the caller's AliPayCallback. One lazily created shared instance holds the most recent
 * callback.
 */
package com.lm.zhongzangky.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.lm.zhongzangky.component_base.okgo.SJYObserver;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AliPayHelper {
    private static AliPayHelper aliPayHelper;
    private AliPayCallback mAliPayCallback;

    private AliPayHelper() {

    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static AliPayHelper getInstance() {
        if (aliPayHelper == null) {
            aliPayHelper = new AliPayHelper();
        }
        return aliPayHelper;
    }

    public void pay(Activity activity, String orderInfo, AliPayCallback aliPayCallback) {
        // The callback is stored on the shared instance and read when a result arrives. If pay is
        // called again before an earlier payment finishes, the newest callback receives both
        // results.
        this.mAliPayCallback = aliPayCallback;
        Observable.create((ObservableEmitter<Map<String, String>> emitter) -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            emitter.onNext(result);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SJYObserver<Map<String, String>>() {
                    @Override
                    protected void onSuccess(Map<String, String> map) {
                        PayResult payResult = new PayResult(map);
                        mAliPayCallback.result(payResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("支付失败");
                    }
                });
    }

    public interface AliPayCallback {
        void result(PayResult payResult);
    }
}
