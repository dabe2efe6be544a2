/*
 * Drives a video home screen. Banner and two activity lookups go through ActiveModel, while two
 * paged video feeds go through VideoModel and both arrive at the same videoDataSuccess view
 * callback. The two feed methods differ only in the VideoModel call they make, showShortVideo or
 * redShortVideo. Their parameters, null checks and refresh handling are otherwise identical. When
 * isRefresh is true, the supplied SmartRefreshLayout is finished on both success and failure.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.mvp.contract.HomeVideoContract;
import com.lm.zhongzangky.video.bean.VideoBean;
import com.lm.zhongzangky.video.mvp.model.VideoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeVideoPresenter extends BasePresenter<HomeVideoContract.View> implements HomeVideoContract.Presenter{
    @Override
    public void getBanner(int position) {
        // Same banner request as in HomeFragmentPresenter, with position forwarded to bannerActive
        // unchanged.
        ActiveModel.getInstance().bannerActive(position, new BaseObserver<BaseResponse, BannerBean>(mView, BannerBean.class, false) {
            @Override
            protected void onSuccess(BannerBean data) {
                if (mView != null) {
                    mView.bannerSuccess(data);
                }
            }
        });
    }

    @Override
    public void laLi(String rally_id) {
        ActiveModel.getInstance().laLiBaoInfo(rally_id, new BaseObserver<BaseResponse, DollarRallySignBean>(mView, DollarRallySignBean.class, false) {
            @Override
            protected void onSuccess(DollarRallySignBean data) {
                if (mView != null) {
                    mView.laLiSuccess(data);
                }
            }
        });
    }

    @Override
    public void menShen(String bang_id) {
        ActiveModel.getInstance().menShenData(bang_id, new BaseObserver<BaseResponse, MenShenSignBean>(mView, MenShenSignBean.class, false) {
            @Override
            protected void onSuccess(MenShenSignBean data) {
                if (mView != null) {
                    mView.menShenSuccess(data);
                }
            }
        });
    }

    @Override
    public void getShortVideoData(String onlyCode, String longitude, String latitude, int page, int pageSize,boolean isRefresh, SmartRefreshLayout refresh) {
        VideoModel.getInstance().showShortVideo(onlyCode, longitude, latitude, page, pageSize, new BaseObserver<BaseResponse, VideoBean>(mView, VideoBean.class, false) {
            @Override
            protected void onSuccess(VideoBean data) {
                if (mView != null && data != null) {
                    mView.videoDataSuccess(data);
                }
                if (isRefresh){
                    refresh.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // After the base failure handling, the refresh is finished here as well. refresh
                // must be non-null whenever isRefresh is true.
                super.onFailed(message);
                if (isRefresh){
                    refresh.finishRefresh();
                }
            }
        });
    }

    @Override
    public void getRedVideoData(String onlyCode, String longitude, String latitude, int page, int pageSize, boolean isRefresh, SmartRefreshLayout refresh) {
        VideoModel.getInstance().redShortVideo(onlyCode, longitude, latitude, page, pageSize, new BaseObserver<BaseResponse, VideoBean>(mView, VideoBean.class, false) {
            @Override
            protected void onSuccess(VideoBean data) {
                if (mView != null && data != null) {
                    mView.videoDataSuccess(data);
                }
                if (isRefresh){
                    refresh.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // Failure ends the refresh in the same way as in getShortVideoData.
                super.onFailed(message);
                if (isRefresh){
                    refresh.finishRefresh();
                }
            }
        });
    }
}
