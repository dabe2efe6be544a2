/*
 * Runs the phone-binding step of a WeChat login that came back with need_band 1. Like the other
 * entrance presenters, it fetches an image captcha and then an SMS code. Finally it sends cell
 * with the temporary_id from the WeChat reply, the phone, the code and an optional inviter's
 * phone. On success, the returned session becomes the app's current login.
 */
package com.lm.zhongzangky.entrance.mvp.presenter;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.entrance.bean.LoginBean;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.entrance.mvp.contract.CellPhoneContract;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;

/**
 * Presenter for binding a phone to a WeChat login that has none yet; success logs the account in.
 */
public class CellPhonePresenter extends BasePresenter<CellPhoneContract.View> implements CellPhoneContract.Presenter {

    @Override
    public void getCode(String mobile, String captcha_key) {
        // 2 is the code type for binding a phone.
        EntranceModel.getInstance().sendCode(mobile, 2, captcha_key, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                // This is null once the view is detached, and the result is then dropped without
                // telling anyone.
                if (mView != null)
                    mView.getCodeSuccess();
            }

            @Override
            protected void onFailed(String error) {
                // BaseObserver's own failure handling runs before the view hears of the error.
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
    public void cell(String temporary_id, String mobile, String code, String invite_mobile) {
        // The temporary_id ties the phone to the WeChat account waiting for it, and the reply is
        // parsed as a LoginBean, the same session shape as code login.
        EntranceModel.getInstance().cellPhone(temporary_id, mobile, code, invite_mobile, new BaseObserver<BaseResponse, LoginBean>(mView, LoginBean.class, false) {
            @Override
            protected void onSuccess(LoginBean data) {
                // The view only closes, so the session is stored here.
                App.getModel().setAccess_token(data.getAccess_token());
                // Stored before the mView check, so the login is kept even if the screen has
                // already gone.
                App.getModel().setUid(data.getUid());
                if (mView != null)
                    mView.cellSuccess(data);
            }
        });
    }

    @Override
    public void bindJpush(String registrationID) {
        EntranceModel.getInstance().bindJpush(registrationID, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            // The reply is not used.
            @Override
            protected void onSuccess(Object data) {
            }
        });
    }
}
