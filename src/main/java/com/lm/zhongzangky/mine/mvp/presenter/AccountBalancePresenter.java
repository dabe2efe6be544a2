/*
 * Loads the account balance summary once through MineModel and forwards the AccountBalanceBean to
 * the view's dataSuccess, with no refresh handling or custom failure path.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.AccountBalanceBean;
import com.lm.zhongzangky.mine.mvp.contract.AccountBalanceContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class AccountBalancePresenter extends BasePresenter<AccountBalanceContract.View> implements AccountBalanceContract.Presenter {
    @Override
    public void getData() {
        MineModel.getInstance().account(new BaseObserver<BaseResponse, AccountBalanceBean>(mView, AccountBalanceBean.class, false) {
            @Override
            protected void onSuccess(AccountBalanceBean accountBalanceBean) {
                // Guards against the view being null when the asynchronous response comes back; in
                // that case the bean is simply discarded.
                if (null != mView) {
                    mView.dataSuccess(accountBalanceBean);
                }
            }
        });
    }
}
