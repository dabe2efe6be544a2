/*
 * Pairs a view with a presenter for a paged video list: getData fetches MyVideoInfoFragmentBean
 * pages for lookUid, and delete takes one item id, whose success reaches the view through
 * deleteSuccess with no payload.
 */
package com.lm.zhongzangky.video.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.video.bean.MyVideoInfoFragmentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MyVideoMineFragmentContract {
    interface View extends BaseContract.BaseView {

        void getDataSuccess(MyVideoInfoFragmentBean bean);

        void deleteSuccess();

    }
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(String lookUid, int page, int pageSize, boolean isLoadMore, SmartRefreshLayout refreshLayout);

        void delete(String id);

    }
}
