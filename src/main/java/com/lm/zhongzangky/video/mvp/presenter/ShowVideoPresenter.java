/*
 * Drives a video feed screen: three feed loaders fetch pages of VideoBean from VideoModel, and
 * three further calls fetch a banner and two kinds of activity data from ActiveModel. All of them
 * report through one VideoContract.View. The feed methods share videoDataSuccess, so the view
 * cannot tell from the callback which feed a page came from. The feed loaders also end a
 * pull-to-refresh when isRefresh is set, while the ActiveModel calls only forward results when
 * mView is set.
 */
package com.lm.zhongzangky.video.mvp.presenter;

import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.video.bean.VideoBean;
import com.lm.zhongzangky.video.mvp.contract.VideoContract;
import com.lm.zhongzangky.video.mvp.model.VideoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShowVideoPresenter extends BasePresenter<VideoContract.View> implements VideoContract.Presenter {
    @Override
    public void getShortVideoData(String city, String user_id, String api_req_id, int page, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        // api_req_id is forwarded unchanged alongside city and user_id; page and pageSize choose
        // the slice.
        VideoModel.getInstance().showShortVideo(city, user_id, api_req_id, page, pageSize, new BaseObserver<BaseResponse, VideoBean>(mView, VideoBean.class,false) {
            @Override
            protected void onSuccess(VideoBean data) {
                // A null bean is not forwarded, but the refresh is still finished on the next
                // line, so the header closes even for an empty response.
                if (mView != null && data!= null)mView.videoDataSuccess(data);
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
    public void getRedVideoData(String user_id, String city, String api_req_id, int page, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        // The parameter order here is user_id then city, the reverse of getShortVideoData, and
        // they are passed to redShortVideo in that same order, so callers must not swap them.
        VideoModel.getInstance().redShortVideo(user_id, city, api_req_id, page, pageSize, new BaseObserver<BaseResponse, VideoBean>(mView, VideoBean.class,false) {
            @Override
            protected void onSuccess(VideoBean data) {
                if (mView != null && data!= null)mView.videoDataSuccess(data);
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
    public void getFocusVideoData(String user_id, String api_req_id, int page, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        // Unlike the other two feeds, this one takes no city.
        VideoModel.getInstance().focusShortVideo(user_id, api_req_id, page, pageSize, new BaseObserver<BaseResponse, VideoBean>(mView, VideoBean.class,false) {
            @Override
            protected void onSuccess(VideoBean data) {
                if (mView != null && data!=null)mView.videoDataSuccess(data);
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
    public void getBanner(int position) {
        // position is passed straight to bannerActive; the view gets the whole BannerBean, and
        // failures are left to the base observer.
        ActiveModel.getInstance().bannerActive(position,new BaseObserver<BaseResponse, BannerBean>(mView, BannerBean.class,false) {
            @Override
            protected void onSuccess(BannerBean data) {
                if (mView != null) {
                    mView.bannerSuccess(data);
                }
            }
        });
    }

    /**
     * 拉力宝
     */
    @Override
    public void laLi(String userId) {
        // The reply is parsed as DollarRallySignBean and passed on only when a view is set; no
        // failure hook is overridden.
        ActiveModel.getInstance().laLiBaoInfo(userId, new BaseObserver<BaseResponse, DollarRallySignBean>(mView, DollarRallySignBean.class,false) {
            @Override
            protected void onSuccess(DollarRallySignBean data) {
                if (mView != null) {
                    mView.laLiSuccess(data);
                }
            }
        });
    }

    /**
     * 闷声赚大钱接口
     */
    @Override
    public void menShen(String userId) {
        // Follows the same pattern as laLi, with MenShenSignBean and menShenSuccess.
        ActiveModel.getInstance().menShenData(userId, new BaseObserver<BaseResponse, MenShenSignBean>(mView, MenShenSignBean.class,false) {
            @Override
            protected void onSuccess(MenShenSignBean data) {
                if (mView != null) {
                    mView.menShenSuccess(data);
                }
            }
        });
    }
}
