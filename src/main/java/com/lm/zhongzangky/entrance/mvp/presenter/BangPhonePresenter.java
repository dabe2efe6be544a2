/*
 * Turns the phone-binding screen's actions into EntranceModel requests and reports each outcome
 * back to the view. The view first asks for an image captcha with tuCode, then for an SMS code
 * with getCode using the captcha answer. It then submits the phone and the code with bangPhone,
 * and the model adds the signed-in user's access_token to that request.
 */
package com.lm.zhongzangky.entrance.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.entrance.mvp.contract.BangPhoneContract;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;

/**
 * Presenter for binding or changing the signed-in user's phone with an SMS code.
 */
public class BangPhonePresenter extends BasePresenter<BangPhoneContract.View> implements BangPhoneContract.Presenter {

    @Override
    public void getCode(String mobile, String captcha_key) {
        // 2 is the code type for binding a phone.
        EntranceModel.getInstance().sendCode(mobile, 2, captcha_key, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                // mView is checked in every callback because the reply can arrive after the view
                // has been detached.
                if (mView != null)
                    mView.getCodeSuccess();
            }

            @Override
            protected void onFailed(String error) {
                // The error first goes to BaseObserver's own failure handling, and only then is
                // the view told that the send failed.
                super.onFailed(error);
                if (mView != null)
                    mView.getCodeError();
            }
        });
    }

    @Override
    public void tuCode(String mobile) {
        EntranceModel.getInstance().tuCode(mobile, new BaseObserver<BaseResponse, TuCodeBean>(mView, TuCodeBean.class, false) {
            @Override
            protected void onSuccess(TuCodeBean data) {
                if (mView != null)
                    mView.tuCodeSuccess(data);
            }
        });
    }

    @Override
    public void bangPhone(String mobile, String code) {
        EntranceModel.getInstance().bangPhone(mobile, code, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null)
                    mView.bangSuccess();
            }
        });
    }

    @Override
    public void bindJpush(String registrationID) {
        EntranceModel.getInstance().bindJpush(registrationID, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            // Nothing is done with the reply.
            @Override
            protected void onSuccess(Object data) {
            }
        });
    }
}
