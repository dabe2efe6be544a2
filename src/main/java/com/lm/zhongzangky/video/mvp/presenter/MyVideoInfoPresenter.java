/*
 * Loads a user's video profile info and lets the viewer follow or unfollow a user through the
 * VideoModel singleton. Each call is fire-and-forget: a BaseObserver bound to mView parses the
 * reply into a bean and passes it to the view only when mView is set. No failure hook is
 * overridden here, so failures get only the base observer's handling.
 */
package com.lm.zhongzangky.video.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.FocusBean;
import com.lm.zhongzangky.mine.bean.MyVideoInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.MyVideoInfoContract;
import com.lm.zhongzangky.video.mvp.model.VideoModel;

public class MyVideoInfoPresenter extends BasePresenter<MyVideoInfoContract.View> implements MyVideoInfoContract.Presenter {
    @Override
    public void getData(String look_uid) {
        // look_uid is passed straight to myVideoInfo and the reply is parsed as MyVideoInfoBean
        // before reaching dataSuccess.
        VideoModel.getInstance().myVideoInfo(look_uid,new BaseObserver<BaseResponse, MyVideoInfoBean>(mView, MyVideoInfoBean.class,false) {
            @Override
            protected void onSuccess(MyVideoInfoBean data) {
                if (mView != null)mView.dataSuccess(data);
            }
        });
    }

    @Override
    public void focus(String userId) {
        VideoModel.getInstance().focus(userId,new BaseObserver<BaseResponse, FocusBean>(mView, FocusBean.class,false) {
            @Override
            protected void onSuccess(FocusBean data) {
                if (mView != null)mView.focusSuccess(data);
            }
        });
    }

    @Override
    public void cancelFocus(String userId) {
        VideoModel.getInstance().cancelFocus(userId,new BaseObserver<BaseResponse, FocusBean>(mView, FocusBean.class,false) {
            @Override
            protected void onSuccess(FocusBean data) {
                if (mView != null)mView.cancelFocus(data);
            }
        });
    }
}
