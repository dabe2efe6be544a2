/*
 * Pairs the parameterless getData call with dataSuccess, which hands the view a RetailBean.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.RetailBean;

public interface MyRetailContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }

    interface View extends BaseContract.BaseView {
        void dataSuccess(RetailBean bean);
    }
}
