/*
 * Fetches one message by messageId through MineModel and hands the MessageDetailsBean to the
 * view's getDataSuccess. The view is null-checked inside the callback because it may be gone by
 * the time the reply arrives.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.MessageDetailsBean;
import com.lm.zhongzangky.mine.mvp.contract.MessageDetailsContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class MessageDetailsPresenter extends BasePresenter<MessageDetailsContract.View> implements MessageDetailsContract.Presenter {
    @Override
    public void getData(String messageId) {
        MineModel.getInstance().messageDetails(messageId, new BaseObserver<BaseResponse, MessageDetailsBean>(mView, MessageDetailsBean.class, false) {
            @Override
            protected void onSuccess(MessageDetailsBean bean) {
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }
            }
        });
    }
}
