/*
 * Drives the forgotten-password screen: the image captcha comes through tuCode, the SMS code
 * through getCode, and then the new password through formatPassword. formatPassword is served by
 * the model's forgetPassword, which identifies the account by mobile and code rather than by
 * access_token and old password.
 */
package com.lm.zhongzangky.entrance.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.entrance.mvp.contract.FormatPassword2Contract;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;

/**
 * Presenter for setting a new password when the old one is forgotten, proven by an SMS code.
 */
public class FormatPasswordPresenter extends BasePresenter<FormatPassword2Contract.View> implements FormatPassword2Contract.Presenter {

    @Override
    public void getCode(String mobile, String captcha_key) {
        // 101 is the code type for a new password, as in XiuGaiPasswordPresenter.
        EntranceModel.getInstance().sendCode(mobile, 101, captcha_key, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                // Every callback checks mView, because the reply can come after the view is
                // detached.
                if (mView != null)
                    mView.getCodeSuccess();
            }

            @Override
            protected void onFailed(String error) {
                // Runs BaseObserver's failure handling before notifying the view.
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
    public void formatPassword(String mobile, String password, String re_password, String code) {
        // password and re_password are both sent as given; this class does not compare them.
        EntranceModel.getInstance().forgetPassword(mobile, password, re_password, code, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null)
                    mView.formatSuccess();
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
