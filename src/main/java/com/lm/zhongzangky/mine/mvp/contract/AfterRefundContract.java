/*
 * Declares an order list contract. The presenter has order actions by order id (cancel, receive,
 * delete, cancel application, refund), a cancelReason lookup and a paged getData filtered by
 * status. The view has one callback per action, and only cancelReasonSuccess and dataSuccess carry
 * data. Any new order state therefore has to be fetched again, for example through getData.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.OrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface AfterRefundContract {
    interface Presenter extends BaseContract.BasePresenter<View> {

        void cancelOrder(String orderId);
        void receiveOrder(String orderId);
        void deleteOrder(String orderId);

        /**
         * 取消申请
         * @param orderId
         */
        void cancelApply(String orderId);

        /**
         * 申请退款
         * @param orderId
         * @param reason
         */
        void applyRefund(String orderId,String reason);
        void cancelReason();
        /**
         * Unlike most paged contracts here, page and pageSize come first and the refresh layout
         * comes last.
         */
        void getData(int page, int pageSize, int status, boolean isRefresh, SmartRefreshLayout refreshLayout);
    }

    interface View extends BaseContract.BaseView {

        void cancelApplySuccess();

            void cancelOrderSuccess();
            void receiveSuccess();
            void deleteSuccess();

        void applyRefundSuccess();

        void cancelReasonSuccess(CancelReasonBean bean);
        void dataSuccess(OrderListBean bean);
    }
}
