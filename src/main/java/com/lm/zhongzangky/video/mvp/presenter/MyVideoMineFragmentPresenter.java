/*
 * Pages through a video list from VideoModel.myVideoMine and deletes a video through videoDelete,
 * reporting each success to the view when mView is set. The list call parses replies into
 * MyVideoInfoFragmentBean, the same bean MyVideoLikeFragmentPresenter uses.
 */
package com.lm.zhongzangky.video.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.video.bean.MyVideoInfoFragmentBean;
import com.lm.zhongzangky.video.mvp.contract.MyVideoMineFragmentContract;
import com.lm.zhongzangky.video.mvp.model.VideoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyVideoMineFragmentPresenter extends BasePresenter<MyVideoMineFragmentContract.View> implements MyVideoMineFragmentContract.Presenter {
    @Override
    public void getData(String userId, int page, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        VideoModel.getInstance().myVideoMine(userId, page, pageSize, new BaseObserver<BaseResponse, MyVideoInfoFragmentBean>(mView, MyVideoInfoFragmentBean.class,false) {
            @Override
            protected void onSuccess(MyVideoInfoFragmentBean data) {
                if (mView != null)mView.getDataSuccess(data);
                if (isRefresh)refreshLayout.finishRefresh();
            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);
                // As on success, the refresh is ended only when isRefresh is set.
                if (isRefresh)refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void delete(String videoId) {
        // The reply body is parsed as a plain Object and ignored; deleteSuccess receives no data,
        // so the view gets no id of the removed video back.
        VideoModel.getInstance().videoDelete(videoId,new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null)mView.deleteSuccess();
            }
        });
    }
}
