package com.lm.zhongzangky.component_base.base.mvp;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

/**
 * Holds the screen as mView while it is attached; presenters check mView for null before
 * reporting a result.
 */
public abstract class BasePresenter<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Results arriving after this see mView as null and must be dropped, not reported.
        this.mView = null;
    }
}
