/*
 * Pairs a view with a presenter for a paged video list: getData fetches pages for lookUid, taking
 * isLoadMore and the SmartRefreshLayout, and the view receives each page as a
 * MyVideoInfoFragmentBean.
 */
package com.lm.zhongzangky.video.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.video.bean.MyVideoInfoFragmentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MyVideoLikeFragmentContract {
    interface View extends BaseContract.BaseView {

        void getDataSuccess(MyVideoInfoFragmentBean bean);

    }
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(String lookUid, int page, int pageSize, boolean isLoadMore, SmartRefreshLayout refreshLayout);

    }
}
