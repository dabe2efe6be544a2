/*
 * Declares a single paged load whose whole result reaches the View as one RetailOrderBean.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.RetailOrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RetailOrderFragmentContract {

    interface View extends BaseContract.BaseView {

        void getDataSuccess(RetailOrderBean retailOrderBean);
    }


    interface Presenter extends BaseContract.BasePresenter<RetailOrderFragmentContract.View> {

        /**
         * This has the same shape as the other list loads here, with the flag named refresh, then
         * the layout, then page, limit and an int status.
         */
        void getData(boolean refresh, SmartRefreshLayout smartRefreshLayout, int page, int limit, int status);
    }

}
