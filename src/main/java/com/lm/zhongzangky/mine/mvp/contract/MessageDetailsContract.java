/*
 * Loads one message by id through getData. The view receives it as a MessageDetailsBean in
 * getDataSuccess.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.MessageDetailsBean;

public interface MessageDetailsContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String id);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(MessageDetailsBean bean);
    }
}
