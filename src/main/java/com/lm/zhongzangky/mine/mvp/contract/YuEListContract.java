/*
 * Declares a single paged load whose result reaches the View as a YueListBean.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.YueListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface YuEListContract {

    interface View extends BaseContract.BaseView {

        void getDataSuccess(YueListBean yueListBean);
    }


    interface Presenter extends BaseContract.BasePresenter<YuEListContract.View> {

        /**
         * Unlike the order lists, this passes no status filter, only the load flag, the layout,
         * the page number and the page size.
         */
        void getData(boolean loadState, SmartRefreshLayout smartRefreshLayout, int pageNum, int pageSize);
    }

}
