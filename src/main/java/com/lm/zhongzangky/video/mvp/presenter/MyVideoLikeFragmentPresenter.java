/*
 * Fetches one page of list data from VideoModel.myVideoLike for a user. It hands the parsed
 * MyVideoInfoFragmentBean to the view and closes the refresh header when the request was a
 * refresh.
 */
package com.lm.zhongzangky.video.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.video.bean.MyVideoInfoFragmentBean;
import com.lm.zhongzangky.video.mvp.contract.MyVideoLikeFragmentContract;
import com.lm.zhongzangky.video.mvp.model.VideoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyVideoLikeFragmentPresenter extends BasePresenter<MyVideoLikeFragmentContract.View> implements MyVideoLikeFragmentContract.Presenter {
    @Override
    public void getData(String userId, int page, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        VideoModel.getInstance().myVideoLike(userId, page, pageSize, new BaseObserver<BaseResponse, MyVideoInfoFragmentBean>(mView, MyVideoInfoFragmentBean.class,false) {
            @Override
            protected void onSuccess(MyVideoInfoFragmentBean data) {
                if (mView != null)mView.getDataSuccess(data);
                // Ending the refresh on both success and failure keeps the header from hanging;
                // for page loads with isRefresh false, refreshLayout is never dereferenced.
                if (isRefresh)refreshLayout.finishRefresh();
            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);
                if (isRefresh)refreshLayout.finishRefresh();
            }
        });
    }
}
