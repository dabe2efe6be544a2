/*
 * Presenter for an item detail screen that sends four independent HomeModel requests: detail,
 * collection, share and poster. Each request uses a BaseObserver typed to the bean it expects and
 * forwards the result to a matching GoodsInfoContract view callback. Every success callback checks
 * mView for null first, so no view method is called when mView is null at delivery time. Share is
 * the only request that also reports a second outcome, through onMessage.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.GoodsInfoBean;
import com.lm.zhongzangky.home.mvp.contract.GoodsInfoContract;
import com.lm.zhongzangky.home.mvp.model.HomeModel;

public class GoodsInfoPresenter extends BasePresenter<GoodsInfoContract.View> implements GoodsInfoContract.Presenter {

    @Override
    public void getData(String longitude, String latitude, String goods_id) {
        // The coordinates are passed as strings with goods_id, so any formatting of longitude and
        // latitude is left to the caller.
        HomeModel.getInstance().goodsInfo(longitude, latitude, goods_id, new BaseObserver<BaseResponse, GoodsInfoBean>(mView, GoodsInfoBean.class, false) {
            @Override
            protected void onSuccess(GoodsInfoBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void collection(String id, int type) {
        // The response body is parsed only as Object and never read. The view is just told that
        // the collection call succeeded, with type forwarded unchanged.
        HomeModel.getInstance().collection(id, type, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.collectionSuccess();
                }
            }
        });
    }

    @Override
    public void share(String id, int type) {
        HomeModel.getInstance().goodsShare(id, type, new BaseObserver<BaseResponse, ShareBean>(mView, ShareBean.class, false) {
            @Override
            protected void onSuccess(ShareBean data) {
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
    public void getPoster(String goods_id, String poster_id) {
        HomeModel.getInstance().goodsPoster(goods_id, poster_id, new BaseObserver<BaseResponse, PosterBean>(mView, PosterBean.class, false) {
            @Override
            protected void onSuccess(PosterBean data) {
                if (mView != null) {
                    mView.getPosterSuccess(data);
                }
            }
        });
    }
}
