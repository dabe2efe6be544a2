/*
 * Loads one page of comments for an item through HomeModel.goodsComment and passes the parsed
 * AllCommentBean to the attached view. When the call comes from a pull-to-refresh, the supplied
 * SmartRefreshLayout is finished on both success and failure.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.AllCommentBean;
import com.lm.zhongzangky.home.mvp.contract.AllCommentContract;
import com.lm.zhongzangky.home.mvp.model.HomeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllCommentPresenter  extends BasePresenter<AllCommentContract.View> implements AllCommentContract.Presenter {

    @Override
    public void getData(String id, int page, int pageNum, boolean isRefresh, SmartRefreshLayout refresh) {
        HomeModel.getInstance().goodsComment(id, page, pageNum, new BaseObserver<BaseResponse, AllCommentBean>(mView, AllCommentBean.class, false) {
            @Override
            protected void onSuccess(AllCommentBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
                if (isRefresh) {
                    refresh.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // After the base failure handling, finishRefresh also runs here so the layout does
                // not stay in its refreshing state when the request fails.
                super.onFailed(message);
                if (isRefresh) {
                    refresh.finishRefresh();
                }
            }
        });
    }
}
