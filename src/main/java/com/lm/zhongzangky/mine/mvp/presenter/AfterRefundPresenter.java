/*
 * Drives an order list and the actions on single orders: getData pages through orders filtered by
 * status, while each other method sends one MineModel request and, on success, calls a matching
 * view method. Only the cancel-reason lookup hands data back; the other actions just signal
 * completion, so any list update after an action is up to the view. Only getData overrides
 * onFailed, and it does so solely to stop the refresh indicator.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.OrderListBean;
import com.lm.zhongzangky.mine.mvp.contract.AfterRefundContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AfterRefundPresenter extends BasePresenter<AfterRefundContract.View> implements AfterRefundContract.Presenter{
    @Override
    public void getData(int page, int size, int status, boolean isRefresh, SmartRefreshLayout layout) {
        MineModel.getInstance().myOrder(page, size, status, new BaseObserver<BaseResponse, OrderListBean>(mView,OrderListBean.class,false) {
            @Override
            protected void onSuccess(OrderListBean baseBean) {
                if (null != mView) {
                    mView.dataSuccess(baseBean);
                }
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }
            @Override
            protected void onFailed(String message) {
                // The base failure handling runs first. The refresh indicator is still closed
                // here, since otherwise a failed pull-to-refresh would stay in its refreshing
                // state.
                super.onFailed(message);
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void cancelOrder(String id) {
        MineModel.getInstance().cancelOrder(id, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object basebean) {
                if (null != mView) {
                    mView.cancelOrderSuccess();
                }
            }
        });
    }

    @Override
    public void cancelReason() {
        // Takes no order id: the reasons are fetched independently of any order, and the bean is
        // passed to the view unchanged.
        MineModel.getInstance().cancelReason(new BaseObserver<BaseResponse, CancelReasonBean>(mView,CancelReasonBean.class,false) {
            @Override
            protected void onSuccess(CancelReasonBean basebean) {
                if (null != mView) {
                    mView.cancelReasonSuccess(basebean);
                }
            }
        });
    }

    @Override
    public void deleteOrder(String id) {
        MineModel.getInstance().deleteOrder(id, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object basebean) {
                if (null != mView) {
                    mView.deleteSuccess();
                }
            }
        });
    }

    @Override
    public void receiveOrder(String orderId) {
        MineModel.getInstance().receiveOrder(orderId, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object basebean) {
                if (null != mView) {
                    mView.receiveSuccess();
                }
            }
        });
    }

    @Override
    public void applyRefund(String orderId, String desc) {
        // desc travels with the order id in the same request; success is reported with no response
        // data.
        MineModel.getInstance().applyRefund(orderId,desc, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object basebean) {
                if (null != mView) {
                    mView.applyRefundSuccess();
                }
            }
        });
    }

    @Override
    public void cancelApply(String orderId) {
        // Uses the model's cancelApplyRefund, the counterpart of applyRefund above, and like it
        // ignores the response body.
        MineModel.getInstance().cancelApplyRefund(orderId, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object basebean) {
                if (null != mView) {
                    mView.cancelApplySuccess();
                }
            }
        });
    }


}
