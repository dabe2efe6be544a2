/*
 * Loads one page of an author's fan list and follows or unfollows users, all through the
 * VideoModel singleton. Each request gets an anonymous BaseObserver bound to mView, whose
 * onSuccess passes the parsed bean to the view only when mView is set. Follow and unfollow
 * override no failure hook, so their failures get only the base observer's handling.
 */
package com.lm.zhongzangky.video.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.FocusBean;
import com.lm.zhongzangky.video.bean.AuthorLikeListBean;
import com.lm.zhongzangky.video.mvp.contract.AuthorFocusFragmentContract;
import com.lm.zhongzangky.video.mvp.model.VideoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuthorFansPresenter extends BasePresenter<AuthorFocusFragmentContract.View> implements AuthorFocusFragmentContract.Presenter {
    @Override
    public void getData(String userId, int page, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        // The same call serves pull-to-refresh and loading later pages: page and pageSize pick the
        // slice, and isRefresh decides whether the refresh header is closed.
        VideoModel.getInstance().authorFans(userId, page, pageSize, new BaseObserver<BaseResponse, AuthorLikeListBean>(mView, AuthorLikeListBean.class,false) {
            @Override
            protected void onSuccess(AuthorLikeListBean data) {
                if (mView != null)mView.getDataSuccess(data);
                // finishRefresh runs on both success and failure so the header never stays open;
                // when isRefresh is false, refreshLayout is never dereferenced and may be null.
                if (isRefresh)refreshLayout.finishRefresh();
            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);
                if (isRefresh)refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void focus(String userId) {
        VideoModel.getInstance().focus(userId,new BaseObserver<BaseResponse, FocusBean>(mView, FocusBean.class,false) {
            @Override
            protected void onSuccess(FocusBean data) {
                if (mView != null)mView.focusSuccess(data);
            }
        });
    }

    @Override
    public void cancelFocus(String userId) {
        VideoModel.getInstance().cancelFocus(userId,new BaseObserver<BaseResponse, FocusBean>(mView, FocusBean.class,false) {
            @Override
            protected void onSuccess(FocusBean data) {
                if (mView != null)mView.cancelFocus(data);
            }
        });
    }
}
