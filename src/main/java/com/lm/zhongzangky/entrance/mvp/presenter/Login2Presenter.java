/*
 * Connects the SMS code login screen to EntranceModel and reports each result back through
 * Login2Contract.View. The captcha fetched by tuCode is needed by sendCode, and login then submits
 * the code that sendCode delivered, together with an optional inviter's phone. isOpenYQ tells the
 * view whether to offer the inviter row at all. A successful login stores the returned token and
 * uid in the app model before the view is told.
 */
package com.lm.zhongzangky.entrance.mvp.presenter;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.entrance.bean.LoginBean;
import com.lm.zhongzangky.entrance.bean.OpenYQBean;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.entrance.mvp.contract.Login2Contract;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;

/**
 * Presenter for the SMS code login: the phone, the code and an optional inviter's phone.
 */
public class Login2Presenter extends BasePresenter<Login2Contract.View> implements Login2Contract.Presenter {

    @Override
    public void isOpenYQ(String mobile) {
        // The reply's status is passed on unchanged, and the view decides from it whether to show
        // the inviter row.
        EntranceModel.getInstance().isOpenYQ(mobile, new BaseObserver<BaseResponse, OpenYQBean>(mView, OpenYQBean.class, false) {
            @Override
            protected void onSuccess(OpenYQBean data) {
                if (mView != null)
                    mView.openDataSuccess(data);
            }
        });
    }

    @Override
    public void login(String mobile, String code, String invite_mobile) {
        EntranceModel.getInstance().loginCode(mobile, code, invite_mobile, new BaseObserver<BaseResponse, LoginBean>(mView, LoginBean.class, false) {
            @Override
            protected void onSuccess(LoginBean data) {
                // The view only closes, so the session is stored here, as RegisterPresenter does.
                App.getModel().setAccess_token(data.getAccess_token());
                // Stored ahead of the mView check, so the session survives even if the view has
                // been detached.
                App.getModel().setUid(data.getUid());
                if (mView != null)
                    mView.loginSuccess(data);
            }

            @Override
            protected void onFailed(String error) {
                // BaseObserver handles the error first, and loginError then lets the view respond.
                super.onFailed(error);
                if (mView != null)
                    mView.loginError();
            }
        });
    }

    @Override
    public void sendCode(String mobile, int type, String captcha_key) {
        // Unlike the other entrance presenters, which fix the type at 2 or 101, this one lets the
        // view choose the code type.
        EntranceModel.getInstance().sendCode(mobile, type, captcha_key, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null)
                    mView.sendCodeSuccess();
            }

            @Override
            protected void onFailed(String error) {
                super.onFailed(error);
                if (mView != null)
                    mView.sendCodeError();
            }
        });
    }

    @Override
    public void bindJPush(String registrationID) {
        EntranceModel.getInstance().bindJpush(registrationID, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                // Unlike the other presenters' bindJpush, this one reports success to the view.
                if (mView != null)
                    mView.bindJPushSuccess();
            }
        });
    }

    @Override
    public void tuCode(String mobile) {
        EntranceModel.getInstance().tuCode(mobile, new BaseObserver<BaseResponse, TuCodeBean>(mView, TuCodeBean.class, false) {
            @Override
            protected void onSuccess(TuCodeBean data) {
                // The captcha image's URL reaches the view inside the bean.
                if (mView != null)
                    mView.tuCodeSuccess(data);
            }
        });
    }
}
