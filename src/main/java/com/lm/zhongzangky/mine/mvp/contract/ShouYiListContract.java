/*
 * Declares a single paged load whose result reaches the View as a ShouYiListBean.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.ShouYiListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface ShouYiListContract {

    interface View extends BaseContract.BaseView {

        void getDataSuccess(ShouYiListBean shouYiListBean);
    }


    interface Presenter extends BaseContract.BasePresenter<ShouYiListContract.View> {

        /**
         * Unlike the status filters in the order lists, the filter here is a String type.
         */
        void getData(boolean loadState, SmartRefreshLayout smartRefreshLayout, int pageNum, int pageSize, String type);
    }

}
