/*
 * Pages through followed shops and removes one by shop id. cancleFocusSuccess carries no data, so
 * taking the shop out of the shown list is left to the view or to a fresh getData.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.FocusShopBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface FocusShopContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(boolean isRefresh, SmartRefreshLayout refreshLayout,int page,int pageSize);
        void cancleFocus(String shopId);
    }

    interface View extends BaseContract.BaseView {
        void dataSuccess(FocusShopBean bean);
        void cancleFocusSuccess();
    }
}
