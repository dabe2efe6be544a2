/*
 * Drives a detail screen through ActiveModel: getData loads a DollarRallyBean by id, share asks
 * for share content for an id and an int type, and getPoster asks for a PosterBean for an id and a
 * String type. Each response goes to one View callback, guarded by a null check on mView, and
 * nothing is stored between calls.
 */
package com.lm.zhongzangky.active.mvp.presenter;

import com.lm.zhongzangky.active.bean.DollarRallyBean;
import com.lm.zhongzangky.active.mvp.contract.DollarRallyContract;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;

public class DollarRallyPresenter extends BasePresenter<DollarRallyContract.View>
        implements DollarRallyContract.Presenter {
    @Override
    public void getData(String id) {
        ActiveModel.getInstance().laLiInfo(id,new BaseObserver<BaseResponse, DollarRallyBean>(mView,DollarRallyBean.class,false) {
            @Override
            protected void onSuccess(DollarRallyBean data) {
                if(mView!=null){
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void share(String id, int type) {
        // share is the only request here with its own error path: onMessage lets the base class
        // handle the message first, then calls shareError; getData and getPoster add nothing on
        // failure.
        ActiveModel.getInstance().laLiShare(id, type, new BaseObserver<BaseResponse, ShareBean>(mView, ShareBean.class, false) {
            @Override
            protected void onSuccess(ShareBean data) {
                if(mView!=null){
                    mView.shareSuccess(data);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                if(mView!=null){
                    mView.shareError();
                }
            }
        });
    }

    @Override
    public void getPoster(String id, String type) {
        // type is a String here, while share takes an int type for the same id.
        ActiveModel.getInstance().laLiPoster(id, type, new BaseObserver<BaseResponse, PosterBean>(mView, PosterBean.class, false) {
            @Override
            protected void onSuccess(PosterBean data) {
                if(mView!=null){
                    mView.getPosterSuccess(data);
                }
            }
        });
    }
}
