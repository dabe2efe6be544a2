/*
 * Loads a page of messages through MineModel and passes the MessageListBean to the view. It ends
 * pull-to-refresh on both success and failure when the call was a refresh; load-more calls leave
 * the layout untouched.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.MessageListBean;
import com.lm.zhongzangky.mine.mvp.contract.MessageListContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListPresenter extends BasePresenter<MessageListContract.View> implements MessageListContract.Presenter {
    @Override
    public void getData(final boolean isRefresh, final SmartRefreshLayout refreshLayout, int page, int pageSize) {
        MineModel.getInstance().messageList(page, pageSize, new BaseObserver<BaseResponse, MessageListBean>(mView, MessageListBean.class, false) {
            @Override
            protected void onSuccess(MessageListBean bean) {
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }
                // Finishing after the view update means the refresh ends with the new data already
                // handed to the view.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String error) {
                // The base failure handling runs before the refresh is ended.
                super.onFailed(error);
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
