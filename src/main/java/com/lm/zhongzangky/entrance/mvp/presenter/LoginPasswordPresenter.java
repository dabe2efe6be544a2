/*
 * Sends the password-login, WeChat-login, rules and push-binding requests through the shared
 * EntranceModel singleton and relays successful replies to the attached view. Each call builds a
 * BaseObserver tied to mView that unwraps the reply into the given bean class. Only onSuccess is
 * overridden, so failures take BaseObserver's default path. Both login paths store the returned
 * access token in App's model before telling the view.
 */
package com.lm.zhongzangky.entrance.mvp.presenter;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.entrance.bean.LoginWeBean;
import com.lm.zhongzangky.entrance.bean.RuleBean;
import com.lm.zhongzangky.entrance.mvp.contract.LoginPasswordContract;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;

public class LoginPasswordPresenter extends BasePresenter<LoginPasswordContract.View> implements LoginPasswordContract.Presenter {


    @Override
    public void login(String phone, String passWord) {
        // Password login reports success through weLoginSuccess, the same callback the WeChat
        // login uses, so the view handles both results alike.
        EntranceModel.getInstance().loginPassword(phone, passWord, new BaseObserver<BaseResponse, LoginWeBean>(mView,LoginWeBean.class,false) {
            @Override
            protected void onSuccess(LoginWeBean data) {
               // The token is saved before the view is notified, so code run from weLoginSuccess
               // can already read it from App.getModel().
               App.getModel().setAccess_token(data.getAccess_token());
                if (mView != null) {
                    mView.weLoginSuccess(data);
                }
            }
        });
    }

    @Override
    public void weLogin(String openid,
                        String nickname,
                        String sex,
                        String headimgurl,
                        String unionid) {
        EntranceModel.getInstance().loginWeChat(openid, nickname, sex, headimgurl, unionid, new BaseObserver<BaseResponse, LoginWeBean>(mView,LoginWeBean.class,false) {
            @Override
            protected void onSuccess(LoginWeBean data) {
                App.getModel().setAccess_token(data.getAccess_token());
                if (mView != null) {
                    mView.weLoginSuccess(data);
                }
            }
        });
    }

    @Override
    public void getRule() {
        EntranceModel.getInstance().rule(new BaseObserver<BaseResponse, RuleBean>(mView,RuleBean.class,false) {
            @Override
            protected void onSuccess(RuleBean data) {
                if (mView != null) {
                    mView.getRuleSuccess(data);
                }
            }
        });
    }

    @Override
    public void bindJpush(String registrationID) {
        // The reply is ignored on success, and nothing reaches the view from this call.
        EntranceModel.getInstance().bindJpush(registrationID, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
            }
        });
    }
}
