/*
 * Looks up data for one order code through getData and hands the resulting CourierBean to the
 * view's getDataSuccess callback.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.CourierBean;

public interface CourierContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String orderCode);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(CourierBean bean);
    }
}
