/*
 * Pages with loadOrderData, which takes pageNum and an extra index between the refresh layout and
 * pageSize. The MyPrizeBean result arrives in the view method getOrderData.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.MyPrizeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MyPrizeContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadOrderData(boolean isRefresh,SmartRefreshLayout smartRefreshLayout,int pageNum,int index,int pageSize);
    }
    interface View extends BaseContract.BaseView {
        void getOrderData(MyPrizeBean myPrizeBean);
    }
}
