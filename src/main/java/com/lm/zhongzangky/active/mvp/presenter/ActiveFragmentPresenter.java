/*
 * Loads the data for the active fragment screen by sending five independent requests through the
 * shared ActiveModel singleton, each with a BaseObserver typed to the bean it expects. Each
 * success result goes straight to the matching View callback. The presenter keeps no fields of its
 * own, so the methods may be called in any order or more than once. Only onSuccess is overridden,
 * so failures get BaseObserver's default handling and the View has no error callback here.
 */
package com.lm.zhongzangky.active.mvp.presenter;

import com.lm.zhongzangky.active.bean.ActiveBean;
import com.lm.zhongzangky.active.bean.ActiveGroupBean;
import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.active.mvp.contract.ActiveContract;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;

public class ActiveFragmentPresenter extends BasePresenter<ActiveContract.View>
        implements ActiveContract.Presenter{
    @Override
    public void getData() {
        // The class passed to the observer must match its generic type, since that bean is what
        // reaches getDataSuccess; a response that arrives while mView is null is dropped.
        ActiveModel.getInstance().activeFragment(new BaseObserver<BaseResponse, ActiveBean>(mView,ActiveBean.class,false) {
            @Override
            protected void onSuccess(ActiveBean data) {
                if(mView!=null){
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void banner(int position) {
        // position is forwarded unchanged to bannerActive.
        ActiveModel.getInstance().bannerActive(position, new BaseObserver<BaseResponse, BannerBean>(mView, BannerBean.class, false) {
            @Override
            protected void onSuccess(BannerBean data) {
                if(mView!=null){
                    mView.bannerSuccess(data);
                }
            }
        });
    }

    @Override
    public void laLi(String id) {
        // Here laLi and menShen fetch the sign-related beans, DollarRallySignBean and
        // MenShenSignBean, keyed by the given id.
        ActiveModel.getInstance().laLiBaoInfo(id,new BaseObserver<BaseResponse, DollarRallySignBean>(mView,DollarRallySignBean.class,false) {
            @Override
            protected void onSuccess(DollarRallySignBean data) {
                if(mView!=null){
                    mView.laLiSuccess(data);
                }
            }
        });
    }

    @Override
    public void menShen(String id) {
        ActiveModel.getInstance().menShenData(id,new BaseObserver<BaseResponse, MenShenSignBean>(mView,MenShenSignBean.class,false) {
            @Override
            protected void onSuccess(MenShenSignBean data) {
                if(mView!=null){
                    mView.menShenSuccess(data);
                }
            }
        });
    }

    @Override
    public void getGroup(String longitude, String latitude, int page, int page_size) {
        // Coordinates travel as strings and page and page_size are forwarded unchanged, so any
        // paging arithmetic is the caller's.
        ActiveModel.getInstance().activeGroup(longitude, latitude, page,page_size,
                new BaseObserver<BaseResponse, ActiveGroupBean>(mView, ActiveGroupBean.class, false) {
                    @Override
                    protected void onSuccess(ActiveGroupBean data) {
                        if(mView!=null){
                            mView.getGroupSuccess(data);
                        }
                    }
                });
    }
}
