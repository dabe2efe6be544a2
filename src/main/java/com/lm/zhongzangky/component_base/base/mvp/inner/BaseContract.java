package com.lm.zhongzangky.component_base.base.mvp.inner;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * The two MVP base interfaces every XContract extends.
 */
public interface BaseContract {

    interface BasePresenter<T extends BaseContract.BaseView> {
        /**
         * Called by the base screen right after the presenter is created.
         */
        void attachView(T view);

        /**
         * Called when the screen is destroyed; later results are dropped.
         */
        void detachView();
    }

    interface BaseView {
        void showLoading(boolean error);

        void hideLoading(boolean error);

        void showNoNet();

        void showErrorView();

        void showEmptyView();

        void showNormalView();

        void showLoadingView();

        void onRetry();

        void showFaild(int code, String msg);

        void showSuccess(String msg);

        <T> LifecycleTransformer<T> bindToLife();

        /**
         * Lets presenters reach a Context without knowing the screen's concrete type.
         */
        Context getContext();
    }
}
