/*
 * Pages through messages. getData receives the refresh flag, the refresh layout and the paging
 * values, and fetched pages come back as a MessageListBean through getDataSuccess.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.MessageListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MessageListContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(boolean isRefresh, SmartRefreshLayout refreshLayout,int page,int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(MessageListBean bean);
    }
}
