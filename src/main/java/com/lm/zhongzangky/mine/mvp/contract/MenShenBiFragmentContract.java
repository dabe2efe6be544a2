/*
 * Has the same shape as AccountBalanceFragmentContract: a paged list filtered by type and time,
 * plus a monthly figure for the same type and time. Each has its own view callback,
 * MenShenBiListBean for the list and MenShenBiMoneyBean for the month.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.MenShenBiListBean;
import com.lm.zhongzangky.mine.bean.MenShenBiMoneyBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MenShenBiFragmentContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize, int type, String time);

        void getMonthMoney(String time, int type);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(MenShenBiListBean bean);
        void monthMoneySuccess(MenShenBiMoneyBean bean);
    }
}
