/*
 * Requests data for one id through getData and passes the ExchangeBean result to the view's
 * dataSuccess callback.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.ExchangeBean;

public interface ExchangeContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String id);
    }

    interface View extends BaseContract.BaseView {
        void dataSuccess(ExchangeBean bean);
    }
}
