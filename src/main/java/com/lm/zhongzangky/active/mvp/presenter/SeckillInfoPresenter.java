/*
 * Backs a seckill goods detail screen: getData loads a SeckillInfoBean, collection sends a
 * collection request with an int collection_do, and share and getPoster fetch a ShareBean and a
 * PosterBean. Each request hands its result to a View callback guarded by a null check on mView.
 * The presenter keeps no fields of its own, so overlapping calls each land on their own callback.
 */
package com.lm.zhongzangky.active.mvp.presenter;

import com.lm.zhongzangky.active.bean.SeckillInfoBean;
import com.lm.zhongzangky.active.mvp.contract.SeckillInfoContract;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.mvp.model.HomeModel;

public class SeckillInfoPresenter extends BasePresenter<SeckillInfoContract.View>
        implements SeckillInfoContract.Presenter{
    /**
     * Example: getData("116.4", "39.9", "g1") calls seckillInfo("g1", "116.4", "39.9").
     */
    @Override
    public void getData(String longitude, String latitude, String goods_id) {
        // the model takes the third argument first
        ActiveModel.getInstance().seckillInfo(goods_id, longitude, latitude,
                new BaseObserver<BaseResponse, SeckillInfoBean>(mView, SeckillInfoBean.class, false) {
                    @Override
                    protected void onSuccess(SeckillInfoBean data) {
                        if(mView!=null){
                            mView.getDataSuccess(data);
                        }
                    }
                });
    }

    /**
     * Collecting goes through HomeModel, not ActiveModel. collection_do is an int, while
     * goods_id is a String as in getData.
     */
    @Override
    public void collection(String goods_id, int collection_do) {
        HomeModel.getInstance().collection(goods_id, collection_do,
                new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
                    // The Object response is ignored and collectionSuccess carries no data, so the
                    // View has to track the new collected state itself, for example from the
                    // collection_do it sent.
                    @Override
                    protected void onSuccess(Object data) {
                        if(mView!=null){
                            mView.collectionSuccess();
                        }
                    }
                });

    }

    @Override
    public void share(String id, int type) {
        ActiveModel.getInstance().seckillInfoShare(id, type,
                new BaseObserver<BaseResponse, ShareBean>(mView, ShareBean.class, false) {
                    @Override
                    protected void onSuccess(ShareBean data) {
                        if(mView!=null){
                            mView.shareSuccess(data);
                        }
                    }

                    @Override
                    protected void onMessage(String message) {
                        // Only the onMessage path reaches shareError; with no onFailed override,
                        // failures routed to onFailed do not call it.
                        super.onMessage(message);
                        if(mView!=null){
                            mView.shareError();
                        }

                    }
                });
    }

    @Override
    public void getPoster(String goods_id, String poster_id) {
        // poster_id is a String, unlike the int type that share takes.
        ActiveModel.getInstance().seckillInfoPoster(goods_id, poster_id,
                new BaseObserver<BaseResponse, PosterBean>(mView, PosterBean.class, false) {
                    @Override
                    protected void onSuccess(PosterBean data) {
                        if(mView!=null){
                            mView.getPosterSuccess(data);
                        }
                    }
                });
    }
}
