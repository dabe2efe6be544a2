/*
 * Pages through cash records. getData takes isRefresh, page, pageSize and the refresh layout, and
 * each fetched page arrives as a CashRecordBean in dataSuccess.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.CashRecordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface CashRecordContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(boolean isRefresh,int page,int pageSize, SmartRefreshLayout refreshLayout);
    }

    interface View extends BaseContract.BaseView {
        void dataSuccess(CashRecordBean bean);
    }
}
