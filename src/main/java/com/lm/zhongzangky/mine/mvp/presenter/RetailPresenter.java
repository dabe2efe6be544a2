/*
 * Feeds the screen with three independent MineModel requests: the page data, share content for a
 * given type, and a poster built from ewm_txt. Each result goes to its own view callback. share
 * also reports shareError whenever its observer's onMessage fires, so the view can react when a
 * message comes back instead of data.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.RetailBean;
import com.lm.zhongzangky.mine.mvp.contract.RetailContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class RetailPresenter extends BasePresenter<RetailContract.View> implements RetailContract.Presenter {

    @Override
    public void getData() {
        MineModel.getInstance().retail(new BaseObserver<BaseResponse, RetailBean>(mView, RetailBean.class, false) {
            @Override
            protected void onSuccess(RetailBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void share(int type) {
        MineModel.getInstance().retailShare(type, new BaseObserver<BaseResponse, ShareBean>(mView, ShareBean.class, false) {
            @Override
            protected void onSuccess(ShareBean data) {
                if (mView != null) {
                    mView.shareSuccess(data);
                }
            }

            @Override
            protected void onMessage(String msg) {
                super.onMessage(msg);
                if (mView != null) {
                    mView.shareError();
                }
            }
        });
    }

    @Override
    public void getPoster(String ewm_txt) {
        MineModel.getInstance().retailPoster(ewm_txt, new BaseObserver<BaseResponse, PosterBean>(mView, PosterBean.class, false) {
            @Override
            protected void onSuccess(PosterBean data) {
                if (mView != null) {
                    mView.getPosterSuccess(data);
                }
            }
        });
    }
}
