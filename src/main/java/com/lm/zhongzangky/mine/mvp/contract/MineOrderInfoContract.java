/*
 * Works as the single-order counterpart of AfterRefundContract, with the same order actions,
 * cancel reason lookup and view callbacks. The difference is that getData takes one order id
 * instead of paging values and returns a MineOrderInfoBean. The action callbacks carry no data, so
 * seeing the changed order needs another getData call with the same id.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.MineOrderInfoBean;

public interface MineOrderInfoContract {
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
        void getData(String orderId);
    }

    interface View extends BaseContract.BaseView {

        void cancelApplySuccess();

            void cancelOrderSuccess();
            void receiveSuccess();
            void deleteSuccess();

        void applyRefundSuccess();

        void cancelReasonSuccess(CancelReasonBean bean);
        void dataSuccess(MineOrderInfoBean bean);
    }
}
