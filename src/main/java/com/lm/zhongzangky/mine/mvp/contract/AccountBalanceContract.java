/*
 * Pairs a presenter and view for an account balance screen. getData returns void, so the contract
 * delivers the balance as an AccountBalanceBean passed to dataSuccess.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.AccountBalanceBean;

public interface AccountBalanceContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }

    interface View extends BaseContract.BaseView {
        void dataSuccess(AccountBalanceBean bean);
    }
}
