/*
 * Loads payment details for an order code and amount, starts a payment with ewmPay and cancels one
 * with cancelPay. getData has separate success and error callbacks, and the view's pay callback
 * takes a PayMessBean. cancelPay has no callback of its own.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.bean.FuKuanMessBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.PayMessBean;

public interface FuKuanContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String orderCode, String money);
        void ewmPay(String money, String goodsTitle, String type, String orderCode);
        void cancelPay(String orderCode);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(FuKuanMessBean bean);

        void getDataError();
        void pay(PayMessBean bean);
    }
}
