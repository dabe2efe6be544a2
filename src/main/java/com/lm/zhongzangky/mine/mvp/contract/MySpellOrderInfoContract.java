/*
 * Declares the View and Presenter pair for a single order's detail screen. Each Presenter request
 * has a like-named View callback, such as getData with dataSuccess and cancelApply with
 * cancelApplySuccess, and all but cancelReason are keyed by a String id.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.MySpellOrderInfoBean;

public interface MySpellOrderInfoContract {

    interface View extends BaseContract.BaseView {

        void dataSuccess(MySpellOrderInfoBean mySpellOrderInfoBean);

        void cancelOrderSuccess();

        void deleteSuccess();

        void applyRefundSuccess();

        void receiveSuccess();

        void cancelReasonSuccess(CancelReasonBean cancelReasonBean);

        void cancelApplySuccess();
    }


    interface Presenter extends BaseContract.BasePresenter<MySpellOrderInfoContract.View> {

        void getData(String id);

        void cancelOrder(String id);

        void deleteOrder(String id);

        /**
         * The reason travels as free text next to the id.
         */
        void applyRefund(String id, String reason);

        void receiveOrder(String id);

        /**
         * This is the only request here with no argument; its counterpart, cancelReasonSuccess,
         * carries a CancelReasonBean.
         */
        void cancelReason();

        void cancelApply(String id);
    }

}
