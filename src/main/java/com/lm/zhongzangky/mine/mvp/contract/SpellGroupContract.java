/*
 * Declares the same seven requests and callbacks as OrderListContract, with identical parameter
 * lists, except that each page arrives as a SpellGroupBean. An implementation therefore follows
 * the same call shapes, keyed by orderSn, for cancelling, deleting, refunding, receiving and
 * cancelling an application.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.SpellGroupBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface SpellGroupContract {

    interface View extends BaseContract.BaseView {

        void getOrderData(SpellGroupBean mySpellBean);

        void cancelOrderSuccess();

        void deleteSuccess();

        void applyRefundSuccess();

        void receiveSuccess();

        void cancelReasonSuccess(CancelReasonBean cancelReasonBean);

        void cancelApplySuccess();
    }


    interface Presenter extends BaseContract.BasePresenter<SpellGroupContract.View> {

        /**
         * The load-state flag and layout come first, then page number and size, and last an int
         * status filter.
         */
        void loadOrderData(boolean loadState, SmartRefreshLayout smartRefreshLayout, int pageNum, int pageSize, int mStatus);

        void cancelOrder(String orderSn);

        void deleteOrder(String orderSn);

        /**
         * As in OrderListContract, the unnamed second String sits where the detail contract's
         * applyRefund has its reason.
         */
        void applyRefund(String orderSn, String s);

        void receiveOrder(String orderSn);

        void cancelReason();

        void cancelApply(String orderSn);
    }

}
