/*
 * RxJava observer base that forwards each emitted value to the subclass's onSuccess and ignores
 * subscription and completion. On error it only writes the exception to the error log.
 */
package com.lm.zhongzangky.component_base.okgo;

import com.lm.zhongzangky.component_base.util.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that hands each value to onSuccess and logs errors.
 */
public abstract class SJYObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    protected abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        // The error is not passed on, so subclasses get no callback when a request fails.
        LogUtils.e("请求错误 ------------- \n" + e);
    }

    @Override
    public void onComplete() {
    }
}
