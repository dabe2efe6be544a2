/*
 * Backs the home screen by sending requests to three models reached through getInstance().
 * HomeModel handles the coordinate-based request, ActiveModel the banner, activity and list data,
 * and MineModel the device and home data. Each method starts one asynchronous request with a
 * BaseObserver bound to mView and the target bean class, then forwards the parsed bean to a
 * matching view callback when mView is non-null. The paged youXuan call also finishes the
 * SmartRefreshLayout after a refresh, on success or failure. Before tuiJianList results reach the
 * view, changeTuiJian normalises them so only the first entry is chosen.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.HomeHongBaoBean;
import com.lm.zhongzangky.home.bean.HomeTuiJianBean;
import com.lm.zhongzangky.home.bean.HomeYouXuanBean;
import com.lm.zhongzangky.home.mvp.contract.HomeContract;
import com.lm.zhongzangky.home.mvp.model.HomeModel;
import com.lm.zhongzangky.mine.bean.QuDaiDeviceBean;
import com.lm.zhongzangky.mine.bean.QuDaiHomeBean;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragmentPresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Override
    public void getHomeData() {
    }

    @Override
    public void getHongBao(String longitude, String latitude) {
        // longitude and latitude are forwarded as strings unchanged, so the caller decides their
        // format.
        HomeModel.getInstance().homeHongBao(longitude, latitude, new BaseObserver<BaseResponse, HomeHongBaoBean>(mView, HomeHongBaoBean.class, false) {
            @Override
            protected void onSuccess(HomeHongBaoBean data) {
                if (mView != null) {
                    mView.hongBaoSuccess(data);
                }
            }
        });
    }

    @Override
    public void getBanner(int position) {
        // position is passed straight to bannerActive. The same request and callback appear in
        // HomeVideoPresenter and JiYouPresenter.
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
    public void tuiJianList(int page) {
        // The bean passes through changeTuiJian before the view sees it, so the view always
        // receives the first entry already marked as chosen.
        ActiveModel.getInstance().tuiJianList(page,new BaseObserver<BaseResponse, HomeTuiJianBean>(mView, HomeTuiJianBean.class, false) {
            @Override
            protected void onSuccess(HomeTuiJianBean data) {
                if (mView != null) {
                    mView.tuiJianSuccess(changeTuiJian(data));
                }
            }
        });
    }

    @Override
    public void youXuan(String longitude,String latitude,String category,int page,int page_size,boolean isRefresn, SmartRefreshLayout refresh) {
        ActiveModel.getInstance().youXuan(longitude,latitude,category,page,page_size,new BaseObserver<BaseResponse, HomeYouXuanBean>(mView, HomeYouXuanBean.class, false) {
            @Override
            protected void onSuccess(HomeYouXuanBean data) {
                if (mView != null) {
                    mView.youXuanSuccess(data);
                }
                if (isRefresn){
                    refresh.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // finishRefresh also runs on failure, so the indicator stops however the request
                // ends.
                super.onFailed(message);
                if (isRefresn){
                    refresh.finishRefresh();
                }
            }
        });
    }

    @Override
    public void getDeviceData(String device_sn) {
        // This request goes to MineModel rather than HomeModel, with device_sn forwarded
        // unchanged.
        MineModel.getInstance().quDaiDevice(device_sn, new BaseObserver<BaseResponse, QuDaiDeviceBean>(mView, QuDaiDeviceBean.class, false) {
            @Override
            protected void onSuccess(QuDaiDeviceBean data) {
                if (mView != null) {
                    mView.getDeviceSuccess(data);
                }
            }
        });
    }

    @Override
    public void getQuDaiHomeData() {
        // Takes no arguments, and the QuDaiHomeBean result is delivered through the view's
        // getDataSuccess.
        MineModel.getInstance().quDaiHome(new BaseObserver<BaseResponse, QuDaiHomeBean>(mView, QuDaiHomeBean.class, false) {
            @Override
            protected void onSuccess(QuDaiHomeBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    /**
     * Marks exactly one entry as chosen. Index 0 gets setChoose(true) and every later index gets
     * false, changing the bean in place and returning the same instance. For three items the flags
     * end as true, false, false, and an empty list leaves the bean as it was. getData() must not
     * return null, because size() is called on it on every pass of the loop.
     */
    public HomeTuiJianBean changeTuiJian(HomeTuiJianBean bean){
        for (int i = 0; i<bean.getData().size();i++){
            if (i == 0){
                bean.getData().get(i).setChoose(true);
            }else {
                bean.getData().get(i).setChoose(false);
            }
        }
        return bean;
    }
}
