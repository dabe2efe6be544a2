/*
 * Pages through the list of users an author follows, and follows or unfollows a user, through the
 * VideoModel singleton. It implements the same AuthorFocusFragmentContract as AuthorFansPresenter
 * and differs only in calling authorFocus, so a view built on that contract can be backed by
 * either presenter. Results reach the view only when mView is set.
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

public class AuthorFocusPresenter extends BasePresenter<AuthorFocusFragmentContract.View> implements AuthorFocusFragmentContract.Presenter {
    @Override
    public void getData(String userId, int page, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        // The reply is parsed into AuthorLikeListBean, the same bean the fan list uses, so the
        // view handles both lists with one getDataSuccess.
        VideoModel.getInstance().authorFocus(userId, page, pageSize, new BaseObserver<BaseResponse, AuthorLikeListBean>(mView, AuthorLikeListBean.class,false) {
            @Override
            protected void onSuccess(AuthorLikeListBean data) {
                if (mView != null)mView.getDataSuccess(data);
                if (isRefresh)refreshLayout.finishRefresh();
            }

            @Override
            protected void onFailed(String msg) {
                // The base failure handling runs first, then the refresh is ended if this was a
                // refresh, mirroring the success path.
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
                // The unfollow result goes to the view's cancelFocus, while the follow result goes
                // to focusSuccess.
                if (mView != null)mView.cancelFocus(data);
            }
        });
    }
}
