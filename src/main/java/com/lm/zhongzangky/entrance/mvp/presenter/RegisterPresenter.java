/*
 * Registers an account and binds a push registration ID through EntranceModel. A successful
 * registration stores both the access token and the uid in App's model before calling
 * registerSuccess, so both are in place before the view reacts.
 */
package com.lm.zhongzangky.entrance.mvp.presenter;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.entrance.bean.LoginBean;
import com.lm.zhongzangky.entrance.mvp.contract.RegisterContract;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {


    @Override
    public void register(String mobile, String password, String re_password) {
        EntranceModel.getInstance().register(mobile, password, re_password, new BaseObserver<BaseResponse, LoginBean>(mView,LoginBean.class,false) {
            @Override
            protected void onSuccess(LoginBean data) {
                App.getModel().setAccess_token(data.getAccess_token());
                // Unlike the login presenters, registration also saves the uid from the reply.
                App.getModel().setUid(data.getUid());
                if (mView != null)
                    mView.registerSuccess(data);
            }

            @Override
            protected void onFailed(String error) {
                // The override adds nothing beyond the default failure handling, and the view gets
                // no registration-specific error callback.
                super.onFailed(error);
            }
        });
    }

    @Override
    public void bindJPush(String id) {
        EntranceModel.getInstance().bindJpush(id, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
            }
        });
    }
}
