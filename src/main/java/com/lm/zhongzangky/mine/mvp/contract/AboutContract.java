/*
 * Pairs a presenter whose only request, getData, returns void with a view that receives the
 * resulting AboutBean through getDataSuccess.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.AboutBean;

public interface AboutContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(AboutBean bean);
    }
}
