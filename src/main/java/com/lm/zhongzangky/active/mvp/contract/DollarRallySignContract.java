/*
 * Contract for signing in to a rally, where a single presenter call leads to one of two view
 * outcomes.
 */
package com.lm.zhongzangky.active.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface DollarRallySignContract {
    interface View extends BaseContract.BaseView {
        void signSuccess();

        /**
         * Only failure carries a message string; success passes no data.
         */
        void signError(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The model's laLiBao sends the coordinates passed here.
         */
        void sign(String rally_id, String longitude, String latitude);
    }
}
