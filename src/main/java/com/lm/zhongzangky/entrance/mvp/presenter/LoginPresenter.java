/*
 * Handles WeChat login, rule lookup and push binding by passing each request to the EntranceModel
 * singleton and forwarding the parsed bean to the view. Replies come back through BaseObserver
 * subclasses bound to mView, and only success is handled here.
 */
package com.lm.zhongzangky.entrance.mvp.presenter;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.entrance.bean.LoginWeBean;
import com.lm.zhongzangky.entrance.bean.RuleBean;
import com.lm.zhongzangky.entrance.mvp.contract.LoginContract;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {



    @Override
    public void weLogin(String openid,
                        String nickname,
                        String sex,
                        String headimgurl,
                        String unionid) {
        EntranceModel.getInstance().loginWeChat(openid, nickname, sex, headimgurl, unionid, new BaseObserver<BaseResponse, LoginWeBean>(mView,LoginWeBean.class,false) {
            @Override
            protected void onSuccess(LoginWeBean data) {
                // Storing the access token first means it is already in App's model when
                // weLoginSuccess runs.
                App.getModel().setAccess_token(data.getAccess_token());
                // mView is checked because it may be null by the time the network reply arrives.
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
        // The empty onSuccess means the view never learns the result of the push binding.
        EntranceModel.getInstance().bindJpush(registrationID, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
            }
        });
    }
}
