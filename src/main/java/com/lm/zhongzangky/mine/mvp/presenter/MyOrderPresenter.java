/*
 * Backs the order list screen. It loads pages of orders filtered by a status value and runs the
 * same per-order MineModel actions as the detail presenter: cancel, delete, receive, refund and
 * cancelling a refund. Results go to the OrderListContract view through BaseObserver callbacks,
 * each guarded by a null check on mView. Only the list load overrides failure, and only to stop
 * the SmartRefreshLayout's refresh.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.OrderListBean;
import com.lm.zhongzangky.mine.mvp.contract.OrderListContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {
    @Override
    public void loadOrderData(boolean isRefresh, SmartRefreshLayout srl, int page, int pageSize, int status) {
        // status is passed after page and pageSize, matching myOrder's order rather than this
        // method's. Its values are whatever the caller and server agree on.
        MineModel.getInstance().myOrder(page, pageSize,status, new BaseObserver<BaseResponse, OrderListBean>(mView, OrderListBean.class,false) {
            @Override
            protected void onSuccess(OrderListBean orderListBean) {
                if (mView!=null){
                    mView.getOrderData(orderListBean);
                }
                // The refresh is finished outside the mView check so it still stops after the view
                // is gone. srl is only used when isRefresh is true.
                if (isRefresh){
                    srl.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // super.onFailed keeps the base handling, and then the refresh is ended the same
                // way as on success.
                super.onFailed(message);
                if (isRefresh){
                    srl.finishRefresh();
                }
            }
        });
    }

    @Override
    public void cancelOrder(String orderId) {
        // It uses the same request as MineOrderInfoPresenter.cancelOrder but reports to the list
        // view.
        MineModel.getInstance().cancelOrder(orderId, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.cancelOrderSuccess();
                }
            }
        });
    }

    @Override
    public void cancelReason() {
        // The parsed CancelReasonBean is passed whole to the view; no order id is needed.
        MineModel.getInstance().cancelReason(new BaseObserver<BaseResponse, CancelReasonBean>(mView, CancelReasonBean.class,false) {
            @Override
            protected void onSuccess(CancelReasonBean cancelReasonBean) {
                if (mView!=null){
                    mView.cancelReasonSuccess(cancelReasonBean);
                }
            }
        });
    }

    @Override
    public void deleteOrder(String orderId) {
        // deleteSuccess carries no data, so the view decides how to update its list after a
        // deletion.
        MineModel.getInstance().deleteOrder(orderId, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.deleteSuccess();
                }
            }
        });
    }

    @Override
    public void receiveOrder(String orderId) {
        // The body is parsed into Object and ignored. Only success is reported.
        MineModel.getInstance().receiveOrder(orderId, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.receiveSuccess();
                }
            }
        });
    }

    @Override
    public void applyRefund(String orderId, String reason) {
        // The order id and reason go to applyRefund unchanged, with no check here on the reason
        // text.
        MineModel.getInstance().applyRefund(orderId, reason, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.applyRefundSuccess();
                }
            }
        });
    }

    @Override
    public void cancelApply(String orderId) {
        // It calls MineModel.cancelApplyRefund and reports cancelApplySuccess. Failures are
        // handled by BaseObserver alone.
        MineModel.getInstance().cancelApplyRefund(orderId, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.cancelApplySuccess();
                }
            }
        });
    }
}
