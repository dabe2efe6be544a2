/*
 * Drives the order detail screen. Each method sends one MineModel request, for a given order id or
 * for the list of cancel reasons, and hands the parsed result to the matching
 * MineOrderInfoContract view callback. Every request is wrapped in a BaseObserver built from the
 * current view, the bean class the body is parsed into, and false as the flag. Only success is
 * overridden here, so failures fall to BaseObserver's own handling. The presenter stores nothing
 * between calls, so they can be made in any order.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.MineOrderInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.MineOrderInfoContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class MineOrderInfoPresenter extends BasePresenter<MineOrderInfoContract.View> implements MineOrderInfoContract.Presenter {
    @Override
    public void getData(String orderId) {
        // The body is parsed into MineOrderInfoBean and passed whole to dataSuccess. If mView is
        // null when the response arrives, the result is dropped instead of dereferencing a missing
        // view.
        MineModel.getInstance().mineOrderInfo(orderId, new BaseObserver<BaseResponse, MineOrderInfoBean>(mView, MineOrderInfoBean.class,false) {
            @Override
            protected void onSuccess(MineOrderInfoBean mineOrderInfoBean) {
                if (mView!=null){
                    mView.dataSuccess(mineOrderInfoBean);
                }
            }
        });
    }

    @Override
    public void receiveOrder(String orderId) {
        // Action calls parse into Object because the body is never read. The view learns only that
        // the call succeeded, since receiveSuccess takes no argument.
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
    public void cancelOrder(String orderId) {
        // MyOrderPresenter sends the same MineModel cancelOrder request, but this version reports
        // success to the detail view's cancelOrderSuccess.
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
        // This is the only call here that takes no order id. The returned CancelReasonBean goes
        // unchanged to cancelReasonSuccess.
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
    public void applyRefund(String orderId, String reason) {
        // The order id and the reason text are forwarded unchanged. Nothing here checks the reason
        // for null or empty text.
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
        // The presenter method is named cancelApply, but it calls MineModel.cancelApplyRefund with
        // only the order id.
        MineModel.getInstance().cancelApplyRefund(orderId, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.cancelApplySuccess();
                }
            }
        });
    }

    @Override
    public void deleteOrder(String orderId) {
        // Like the other actions, it reports deleteSuccess with no data and relies on BaseObserver
        // for any failure.
        MineModel.getInstance().deleteOrder(orderId, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.deleteSuccess();
                }
            }
        });
    }
}
