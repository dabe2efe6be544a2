/*
 * Follows the same pattern as DollarRallyPresenter but uses the menShen calls of ActiveModel:
 * getData loads a MenShenBean, share fetches a ShareBean and getPoster fetches a PosterBean. Each
 * success reaches its View callback only when mView is non-null, and only share reports failures,
 * through shareError.
 */
package com.lm.zhongzangky.active.mvp.presenter;

import com.lm.zhongzangky.active.bean.MenShenBean;
import com.lm.zhongzangky.active.mvp.contract.MenShenContract;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;

public class MenShenPresenter extends BasePresenter<MenShenContract.View>
        implements MenShenContract.Presenter {
    @Override
    public void getData(String id) {
        ActiveModel.getInstance().menShenInfo(id,new BaseObserver<BaseResponse, MenShenBean>(mView,MenShenBean.class,false) {
            @Override
            protected void onSuccess(MenShenBean data) {
                if(mView!=null){
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    /**
     * The second argument is the share type, an int, while getPoster takes a String poster_id.
     */
    @Override
    public void share(String bang_id, int type) {
        ActiveModel.getInstance().menShenShare(bang_id, type, new BaseObserver<BaseResponse, ShareBean>(mView, ShareBean.class, false) {
            @Override
            protected void onSuccess(ShareBean data) {
                if(mView!=null){
                    mView.shareSuccess(data);
                }
            }

            @Override
            protected void onMessage(String message) {
                // super.onMessage runs before shareError. Because onFailed is not overridden, only
                // the onMessage path leads to shareError.
                super.onMessage(message);
                if(mView!=null){
                    mView.shareError();
                }
            }
        });
    }

    @Override
    public void getPoster(String bang_id, String poster_id) {
        // bang_id and poster_id are forwarded in the same order to menShenPoster.
        ActiveModel.getInstance().menShenPoster(bang_id, poster_id, new BaseObserver<BaseResponse, PosterBean>(mView, PosterBean.class, false) {
            @Override
            protected void onSuccess(PosterBean data) {
                if(mView!=null){
                    mView.getPosterSuccess(data);
                }
            }
        });
    }
}
