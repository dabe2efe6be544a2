/*
 * Pairs a view with four order callbacks and a presenter for loading, confirming, paying and
 * updating an order. Its confirm takes eleven Strings, ending with sign and taking no timeStamp.
 * updateData takes six Strings, the last being id.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.bean.OrderConfirmSuccessBean;
import com.lm.zhongzangky.home.bean.OrderConfirmUpdateBean;

public interface OrderConfirmContract3 {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(OrderConfirmBean bean);

        void confirmSuccess(OrderConfirmSuccessBean bean);

        void orderPaySuccess(OrderConfirmPayBean bean);

        void updateDataSuccess(OrderConfirmUpdateBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String token, String memberId, String id);

        /**
         * Eleven Strings, all positional; sign is last and no timeStamp is taken.
         */
        void confirm(String token, String memberId, String goodsId, String goodsQuantity, String orderPayment, String addrId, String addr, String telephone, String linkman, String memo, String sign);

        void orderPay(String token, String orderNum);

        /**
         * Six Strings; the sixth is id rather than cartId.
         */
        void updateData(String token, String memberId, String goodsSkuId, String goodsQuantity, String status, String id);
    }
}
