/*
 * Submits a comment for one order through MineModel.commentOrder and calls the view's
 * commentSuccess once the request succeeds; nothing from the response body is used.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.mvp.contract.OrderCommentContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class OrderCommentPresenter extends BasePresenter<OrderCommentContract.View> implements OrderCommentContract.Presenter {

    @Override
    public void comment(String order_id, String content, String image) {
        // content and image are forwarded as given, with no trimming or empty checks in this
        // presenter.
        MineModel.getInstance().commentOrder(order_id, content, image, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.commentSuccess();
                }
            }
        });
    }
}
