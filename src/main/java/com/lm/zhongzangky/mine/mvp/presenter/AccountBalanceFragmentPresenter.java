/*
 * Backs a paged account-balance list: getData requests one page of entries filtered by type and
 * time, and getMonthMoney requests a month total for a type, each result going to its own view
 * callback. The SmartRefreshLayout passed to getData is touched only when isRefresh is true, and
 * then its refresh is finished on both success and failure.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.AccountBalanceListBean;
import com.lm.zhongzangky.mine.bean.AccountBalanceMonthBean;
import com.lm.zhongzangky.mine.mvp.contract.AccountBalanceFragmentContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountBalanceFragmentPresenter extends BasePresenter<AccountBalanceFragmentContract.View> implements AccountBalanceFragmentContract.Presenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout layout, int page, int rows, int type, String time) {
        MineModel.getInstance().accountList(page, rows, type, time, new BaseObserver<BaseResponse, AccountBalanceListBean>(mView, AccountBalanceListBean.class, false) {
            @Override
            protected void onSuccess(AccountBalanceListBean accountBalanceListBean) {
                if (null != mView) {
                    mView.getDataSuccess(accountBalanceListBean);
                }
                // With isRefresh false the layout is never dereferenced, so a caller loading a
                // later page may pass null for it.
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // BaseObserver's failure handling runs first; here only the refresh indicator is
                // closed, and the view gets no separate error call.
                super.onFailed(message);
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void getMonthMoney(String month, int type) {
        // The model takes type before month, the reverse of this method's own parameter order.
        MineModel.getInstance().accountMoney( type,month, new BaseObserver<BaseResponse, AccountBalanceMonthBean>(mView, AccountBalanceMonthBean.class, false) {
            @Override
            protected void onSuccess(AccountBalanceMonthBean accountBalanceBean) {
                if (null != mView) {
                    mView.monthMoneySuccess(accountBalanceBean);
                }
            }
        });
    }
}
