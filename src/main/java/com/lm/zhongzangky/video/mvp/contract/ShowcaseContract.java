/*
 * Pairs a view with a presenter for one searchable, sortable listing: getData sends uid, location,
 * keyword, sort and paging in a single call, and the view receives each page as a ShowcaseBean.
 */
package com.lm.zhongzangky.video.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.video.bean.ShowcaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface ShowcaseContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(ShowcaseBean bean);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String uid, String longitude, String latitude, String keyword, int sort, int page, int pageSize, boolean isLoadMore, SmartRefreshLayout refreshLayout);


    }
}
