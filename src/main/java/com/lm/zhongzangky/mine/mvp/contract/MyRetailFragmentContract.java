/*
 * Pages through a list filtered by an int type. getData takes the refresh flag, the layout, page,
 * pageSize and type, and results arrive as a MyRetailListBean.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.MyRetailListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MyRetailFragmentContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize, int type);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(MyRetailListBean bean);
    }
}
