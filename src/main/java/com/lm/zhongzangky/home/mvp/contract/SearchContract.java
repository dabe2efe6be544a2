/*
 * Pairs a view taking a SearchBean with a presenter whose one request pages keyword search
 * results.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.SearchBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface SearchContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(SearchBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * sort and order are Strings while orderType is an int; the SmartRefreshLayout is handed
         * to the presenter with isLoadMore.
         */
        void getData(String keywords, String sort, String order, int page, int rows, int orderType, boolean isLoadMore, SmartRefreshLayout smartRefreshLayout);
    }
}
