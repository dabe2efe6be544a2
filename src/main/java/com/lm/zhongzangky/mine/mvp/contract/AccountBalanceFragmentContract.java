/*
 * Describes a paged, filtered balance list plus a monthly total. Both presenter calls take a type
 * and a time string, and each result has its own view callback: getDataSuccess for the list and
 * monthMoneySuccess for the month bean.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.AccountBalanceListBean;
import com.lm.zhongzangky.mine.bean.AccountBalanceMonthBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface AccountBalanceFragmentContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The presenter receives the refresh layout itself together with isRefresh and the paging
         * values, which lets it act on that layout once a page is fetched.
         */
        void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize, int type, String time);

        void getMonthMoney(String time, int type);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(AccountBalanceListBean bean);

        void monthMoneySuccess(AccountBalanceMonthBean bean);
    }
}
