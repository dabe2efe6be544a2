/*
 * Contract for signing in by bang_id, with a success callback and a failure callback.
 */
package com.lm.zhongzangky.active.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface MenShenSignContract {
    interface View extends BaseContract.BaseView {
        void signSuccess();

        /**
         * Failure hands the view a message string; success carries no data.
         */
        void signFaile(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The model's menShenSign sends the coordinates passed here.
         */
        void sign(String bang_id, String longitude, String latitude);
    }
}
