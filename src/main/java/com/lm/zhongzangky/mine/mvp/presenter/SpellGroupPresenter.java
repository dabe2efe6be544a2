/*
 * Serves an order list screen: loadOrderData fetches a page of SpellGroupBean for a given tag, and
 * the remaining methods each send a single order action (receive, cancel, apply for refund,
 * withdraw a refund request, delete) or load the CancelReasonBean list. Every request goes through
 * MineModel with a BaseObserver bound to the view, and success is reported through a view callback
 * guarded by a null check. Only the list load finishes a refresh layout or overrides onFailed; the
 * presenter keeps no fields of its own.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.SpellGroupBean;
import com.lm.zhongzangky.mine.mvp.contract.SpellGroupContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpellGroupPresenter extends BasePresenter<SpellGroupContract.View> implements SpellGroupContract.Presenter {
    @Override
    public void loadOrderData(boolean isRefresh, SmartRefreshLayout refreshLayout, int tag, int page, int pageSize) {
        // tag is sent first, before page and pageSize, and none of the three values is checked
        // here.
        MineModel.getInstance().spellGroupOrder(tag, page, pageSize, new BaseObserver<BaseResponse, SpellGroupBean>(mView, SpellGroupBean.class, false) {
            @Override
            protected void onSuccess(SpellGroupBean data) {
                if (SpellGroupPresenter.this.mView != null) {
                    SpellGroupPresenter.this.mView.getOrderData(data);
                }
                // finishRefresh is reached only for refresh loads, so a load-more call may pass a
                // null refreshLayout.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String msg) {
                // Base failure handling runs first, then the refresh is finished so a failed
                // pull-to-refresh stops its indicator.
                super.onFailed(msg);
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void receiveOrder(String order_id) {
        // Like the other order actions, this sends only the order_id and ignores the response
        // body; the list is not reloaded here, so the view must do that if it needs the new state.
        MineModel.getInstance().receiveOrder(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (SpellGroupPresenter.this.mView != null) {
                    SpellGroupPresenter.this.mView.receiveSuccess();
                }
            }
        });
    }

    @Override
    public void cancelOrder(String order_id) {
        MineModel.getInstance().cancelOrder(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (SpellGroupPresenter.this.mView != null) {
                    SpellGroupPresenter.this.mView.cancelOrderSuccess();
                }
            }
        });
    }

    @Override
    public void cancelReason() {
        // The reasons are passed to the view as the whole CancelReasonBean, without filtering.
        MineModel.getInstance().cancelReason(new BaseObserver<BaseResponse, CancelReasonBean>(mView, CancelReasonBean.class, false) {
            @Override
            protected void onSuccess(CancelReasonBean data) {
                if (SpellGroupPresenter.this.mView != null) {
                    SpellGroupPresenter.this.mView.cancelReasonSuccess(data);
                }
            }
        });
    }

    @Override
    public void applyRefund(String order_id, String reason) {
        // reason is forwarded unchanged, with no check for null or empty text.
        MineModel.getInstance().applyRefund(order_id, reason, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (SpellGroupPresenter.this.mView != null) {
                    SpellGroupPresenter.this.mView.applyRefundSuccess();
                }
            }
        });
    }

    @Override
    public void cancelApply(String order_id) {
        // The view-facing name cancelApply maps to the model's cancelApplyRefund.
        MineModel.getInstance().cancelApplyRefund(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (SpellGroupPresenter.this.mView != null) {
                    SpellGroupPresenter.this.mView.cancelApplySuccess();
                }
            }
        });
    }

    @Override
    public void deleteOrder(String order_id) {
        MineModel.getInstance().deleteOrder(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (SpellGroupPresenter.this.mView != null) {
                    SpellGroupPresenter.this.mView.deleteSuccess();
                }
            }
        });
    }
}
