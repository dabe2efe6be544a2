/*
 * Declares the View and Presenter for a paged order list. Its row actions match the detail
 * contract's, but they are keyed by orderSn instead of id, and each page arrives as an
 * OrderListBean through getOrderData.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.OrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OrderListContract {

    interface View extends BaseContract.BaseView {

        void getOrderData(OrderListBean orderListBean);

        void cancelOrderSuccess();

        void deleteSuccess();

        void applyRefundSuccess();

        void receiveSuccess();

        void cancelReasonSuccess(CancelReasonBean cancelReasonBean);

        void cancelApplySuccess();
    }


    interface Presenter extends BaseContract.BasePresenter<OrderListContract.View> {

        /**
         * This takes a load-state flag, the SmartRefreshLayout itself, page number and size, and
         * an int status filter, so the layout is handed to the presenter along with the request.
         */
        void loadOrderData(boolean loadState, SmartRefreshLayout smartRefreshLayout, int pageNum, int pageSize, int mStatus);

        void cancelOrder(String orderSn);

        void deleteOrder(String orderSn);

        /**
         * The unnamed second String sits where the detail contract's applyRefund has its reason.
         */
        void applyRefund(String orderSn, String s);

        void receiveOrder(String orderSn);

        void cancelReason();

        void cancelApply(String orderSn);
    }

}
