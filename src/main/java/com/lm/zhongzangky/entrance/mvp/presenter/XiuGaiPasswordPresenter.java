/*
 * Drives the change-password screen: fetching an image code, sending a verification code for a
 * mobile number, submitting the old and new passwords, and binding push. Each request goes through
 * the EntranceModel singleton with a BaseObserver bound to mView. Results reach the view through
 * the contract's callbacks, each guarded by a null check on mView.
 */
package com.lm.zhongzangky.entrance.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.entrance.mvp.contract.XiuGaiPasswordContract;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;

public class XiuGaiPasswordPresenter extends BasePresenter<XiuGaiPasswordContract.View> implements XiuGaiPasswordContract.Presenter {


    @Override
    public void getCode(String mobile,String captcha_key) {
        // 101 is the code type passed for this flow; the captcha_key argument is handed through
        // unchanged.
        EntranceModel.getInstance().sendCode(mobile,101,captcha_key,  new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null)
                    mView.getCodeSuccess();
            }

            @Override
            protected void onFailed(String error) {
                // super.onFailed runs the shared error handling first, and getCodeError then lets
                // the view react to the failed send; no other request here has such a callback.
                super.onFailed(error);
                if (mView != null)
                    mView.getCodeError();
            }
        });
    }

    @Override
    public void formatPassword(String old_password,
                               String password,
                               String re_password) {
        // All three passwords go to the server as given, and password and re_password are not
        // compared here. Only success is handled, so a rejected change reaches the user only
        // through BaseObserver's failure handling.
        EntranceModel.getInstance().formatPassword(old_password, password, re_password, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null)
                    mView.formatSuccess();
            }
        });
    }

    @Override
    public void tuCode(String mobile) {
        // Fetches the image code for this mobile number; its result is used later as the captcha_key for
        // getCode.
        EntranceModel.getInstance().tuCode(mobile,new BaseObserver<BaseResponse, TuCodeBean>(mView,TuCodeBean.class,false) {
            @Override
            protected void onSuccess(TuCodeBean data) {
                if (mView != null)
                    mView.tuCodeSuccess(data);
            }
        });
    }

    @Override
    public void bindJpush(String registrationID) {
        EntranceModel.getInstance().bindJpush(registrationID, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            // The push binding reply is discarded.
            @Override
            protected void onSuccess(Object data) {
            }
        });
    }
}
