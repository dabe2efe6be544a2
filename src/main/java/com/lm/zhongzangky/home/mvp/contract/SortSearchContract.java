/*
 * Pairs a view taking a SearchBean with a presenter whose one request pages results filtered by
 * rankingCode and title.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.SearchBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface SortSearchContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(SearchBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * orderType is a String here while orderByColumn is an int; the SmartRefreshLayout is
         * passed with isLoadMore.
         */
        void getData(String rankingCode, String title, String orderType, String sort, int page, int rows, int orderByColumn, boolean isLoadMore, SmartRefreshLayout smartRefreshLayout);
    }
}
