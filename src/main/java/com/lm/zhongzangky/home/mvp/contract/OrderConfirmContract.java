/*
 * Pairs a view with callbacks for loading, confirming, paying and updating an order with a
 * presenter issuing those four requests. Most take a token and memberId as Strings. confirm and
 * orderPay both deal in orders: orderPay takes an orderNum String.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.bean.OrderConfirmSuccessBean;
import com.lm.zhongzangky.home.bean.OrderConfirmUpdateBean;

public interface OrderConfirmContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(OrderConfirmBean bean);

        void confirmSuccess(OrderConfirmSuccessBean bean);

        void orderPaySuccess(OrderConfirmPayBean bean);

        void updateDataSuccess(OrderConfirmUpdateBean bean);

        /**
         * Takes no argument, so the view learns only that something went wrong, not which request
         * or why.
         */
        void error();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String token, String memberId, String id);

        /**
         * All twelve parameters are Strings, quantity and timeStamp included, so the compiler
         * cannot catch two arguments given in swapped order.
         */
        void confirm(String token, String memberId, String goodsId, String goodsQuantity, String orderPayment, String addrId, String addr, String telephone, String linkman, String memo, String sign, String timeStamp);

        void orderPay(String token, String orderNum);

        /**
         * Six Strings; the last is cartId.
         */
        void updateData(String token, String memberId, String goodsSkuId, String goodsQuantity, String status, String cartId);
    }
}
