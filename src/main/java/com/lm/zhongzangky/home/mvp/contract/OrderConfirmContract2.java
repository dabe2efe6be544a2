/*
 * Pairs a view with four order callbacks and a presenter for loading, confirming, paying and
 * updating an order. There is no no-argument error callback in its View. Its getData takes an
 * extra type String, and updateData adds a checked String.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.bean.OrderConfirmSuccessBean;
import com.lm.zhongzangky.home.bean.OrderConfirmUpdateBean;

public interface OrderConfirmContract2 {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(OrderConfirmBean bean);

        void confirmSuccess(OrderConfirmSuccessBean bean);

        void orderPaySuccess(OrderConfirmPayBean bean);

        void updateDataSuccess(OrderConfirmUpdateBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * type is a String, its meaning unstated here.
         */
        void getData(String token, String memberId, String id, String type);

        /**
         * Twelve Strings in a fixed order, timeStamp last; a swapped pair compiles unnoticed.
         */
        void confirm(String token, String memberId, String goodsId, String goodsQuantity, String orderPayment, String addrId, String addr, String telephone, String linkman, String memo, String sign, String timeStamp);

        void orderPay(String token, String orderNum);

        /**
         * Seven Strings; id and checked come last, with no cartId parameter.
         */
        void updateData(String token, String memberId, String goodsSkuId, String goodsQuantity, String status, String id, String checked);
    }
}
