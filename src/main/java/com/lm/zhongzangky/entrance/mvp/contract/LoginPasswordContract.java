/*
 * Same as LoginContract plus a login(mobile, pwd) request. Neither login nor bindJpush has a
 * callback on the view, so the view declares no way to hear their outcome.
 */
package com.lm.zhongzangky.entrance.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.entrance.bean.LoginWeBean;
import com.lm.zhongzangky.entrance.bean.RuleBean;

public interface LoginPasswordContract {

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getRule();
        void weLogin(String open_id, String nickname, String headimgurl, String unionid, String sex);
        void login(String mobile,String pwd);
        void bindJpush(String registration_id);
    }

    interface View extends BaseContract.BaseView{
        void getRuleSuccess(RuleBean data);
        void weLoginSuccess(LoginWeBean weBean);
    }
}
