/*
 * Pairs a view taking an OrderConfirmBean2 and an OrderConfirmPayBean with a presenter that loads
 * with only a token and pays by order number.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.OrderConfirmBean2;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;

public interface OrderConfirmContract5 {
    interface View extends BaseContract.BaseView {
        /**
         * Takes OrderConfirmBean2, a different class from the OrderConfirmBean used by the other
         * order contracts.
         */
        void getDataSuccess(OrderConfirmBean2 bean);

        void orderPaySuccess(OrderConfirmPayBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String token);

        void orderPay(String token, String orderNum);
    }
}
