/*
 * Relays actions on a single order from the view to the MineModel singleton: loading its details,
 * receiving it, cancelling it, listing cancellation reasons, applying for a refund, withdrawing
 * that refund application, and deleting it. Each method builds an anonymous BaseObserver, typed by
 * the response class it expects, and hands it to MineModel. On success it forwards the parsed
 * result, or just a signal, to the matching view callback. No state is kept between calls; the
 * only shared field is the inherited mView, which is checked for null before every callback. Order
 * ids are passed through without validation.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.MySpellOrderInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.MySpellOrderInfoContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class MySpellOrderInfoPresenter extends BasePresenter<MySpellOrderInfoContract.View> implements MySpellOrderInfoContract.Presenter {

    @Override
    public void getData(String order_id) {
        // The Class argument tells the observer which type to parse the response data into. Every
        // observer in this file passes the same false flag.
        MineModel.getInstance().spellGroupOrderInfo(order_id, new BaseObserver<BaseResponse, MySpellOrderInfoBean>(mView, MySpellOrderInfoBean.class, false) {
            @Override
            protected void onSuccess(MySpellOrderInfoBean data) {
                // The view is reached only if mView is still non-null when the response is
                // handled, since it can change between the request and the reply.
                if (mView != null) {
                    mView.dataSuccess(data);
                }
            }
        });
    }

    @Override
    public void receiveOrder(String order_id) {
        MineModel.getInstance().receiveOrder(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.receiveSuccess();
                }
            }
        });
    }

    @Override
    public void cancelOrder(String order_id) {
        MineModel.getInstance().cancelOrder(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.cancelOrderSuccess();
                }
            }
        });
    }

    @Override
    public void cancelReason() {
        // This is the only method here that yields a CancelReasonBean, and it takes no order id.
        // applyRefund needs a reason_id alongside the order id, so the view must already hold one
        // before calling it.
        MineModel.getInstance().cancelReason(new BaseObserver<BaseResponse, CancelReasonBean>(mView, CancelReasonBean.class, false) {
            @Override
            protected void onSuccess(CancelReasonBean data) {
                if (mView != null) {
                    mView.cancelReasonSuccess(data);
                }
            }
        });
    }

    @Override
    public void applyRefund(String order_id, String reason_id) {
        MineModel.getInstance().applyRefund(order_id, reason_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.applyRefundSuccess();
                }
            }
        });
    }

    @Override
    public void cancelApply(String order_id) {
        // Goes to MineModel.cancelApplyRefund, which withdraws a refund application; cancelling
        // the order itself is the separate cancelOrder call.
        MineModel.getInstance().cancelApplyRefund(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.cancelApplySuccess();
                }
            }
        });
    }

    @Override
    public void deleteOrder(String order_id) {
        MineModel.getInstance().deleteOrder(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.deleteSuccess();
                }
            }
        });
    }
}
