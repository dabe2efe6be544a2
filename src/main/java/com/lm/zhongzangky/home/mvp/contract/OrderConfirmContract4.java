/*
 * Pairs a view with four order callbacks and a presenter whose load, confirm and update requests
 * are driven by a list of ConfirmCarBean rather than one goods id and quantity; paying takes a
 * token and an order number.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.ConfirmCarBean;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.bean.OrderConfirmSuccessBean;
import com.lm.zhongzangky.home.bean.OrderConfirmUpdateBean;

import java.util.ArrayList;

public interface OrderConfirmContract4 {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(OrderConfirmBean bean);

        void confirmSuccess(OrderConfirmSuccessBean bean);

        void orderPaySuccess(OrderConfirmPayBean bean);

        void updateDataSuccess(OrderConfirmUpdateBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes only the list: no token or memberId is passed.
         */
        void getData(ArrayList<ConfirmCarBean> carBeans);

        /**
         * Takes the list first, then eight Strings for the token, member, payment, address,
         * contact and memo.
         */
        void confirm(ArrayList<ConfirmCarBean> carBeans, String token, String memberId, String orderPayment, String addrId, String addr, String telephone, String linkman, String memo);

        void orderPay(String token, String orderNum);

        /**
         * Takes the list with status, id and checked Strings; the declared type is ArrayList, not
         * List, so callers must pass that concrete class.
         */
        void updateData(ArrayList<ConfirmCarBean> carBeans, String status, String id, String checked);
    }
}
