/*
 * Loads a record by red_id together with coordinates, requests share data and fetches a poster,
 * all through HomeModel, and reports each outcome to the HongBaoInfoContract view. The share and
 * poster flow mirrors GoodsInfoPresenter. Unlike that class, a failed detail load is also reported
 * to the view together with its message.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.HongBaoBean;
import com.lm.zhongzangky.home.bean.HongBaoShareBean;
import com.lm.zhongzangky.home.mvp.contract.HongBaoInfoContract;
import com.lm.zhongzangky.home.mvp.model.HomeModel;

public class HongBaoInfoPresenter extends BasePresenter<HongBaoInfoContract.View> implements HongBaoInfoContract.Presenter{


    @Override
    public void getData(String longitude, String latitude, String red_id) {
        // longitude, latitude and red_id are forwarded unchanged, and the parsed HongBaoBean goes
        // to getDataSuccess.
        HomeModel.getInstance().hongBaoInfo(longitude, latitude, red_id, new BaseObserver<BaseResponse, HongBaoBean>(mView, HongBaoBean.class, false) {
            @Override
            protected void onSuccess(HongBaoBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }

            @Override
            protected void onFailed(String message) {
                // After the base failure handling, the message is passed to getDataFaile so the
                // view can react to the failed load. This step is skipped when mView is null.
                super.onFailed(message);
                if (mView != null) {
                    mView.getDataFaile(message);
                }
            }
        });
    }

    @Override
    public void share(String id, int type) {
        HomeModel.getInstance().hongBaoShare(id, type, new BaseObserver<BaseResponse, HongBaoShareBean>(mView, HongBaoShareBean.class, false) {
            @Override
            protected void onSuccess(HongBaoShareBean data) {
                if (mView != null) {
                    mView.shareSuccess(data);
                }
            }

            @Override
            protected void onMessage(String total) {
                super.onMessage(total);
                if (mView != null) {
                    mView.shareError();
                }
            }
        });
    }

    @Override
    public void getPoster(String red_id, String poster_id) {
        // red_id and poster_id are forwarded as given, and the PosterBean goes to
        // getPosterSuccess.
        HomeModel.getInstance().hongBaoPoster(red_id, poster_id, new BaseObserver<BaseResponse, PosterBean>(mView, PosterBean.class, false) {
            @Override
            protected void onSuccess(PosterBean data) {
                if (mView != null) {
                    mView.getPosterSuccess(data);
                }
            }
        });
    }
}
