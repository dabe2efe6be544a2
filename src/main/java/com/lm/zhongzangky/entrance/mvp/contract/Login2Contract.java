/*
 * Five presenter requests with view callbacks: login ends in loginSuccess with a LoginBean or in
 * loginError, and sendCode ends in sendCodeSuccess or sendCodeError. isOpenYQ answers through
 * openDataSuccess with an OpenYQBean, tuCode through tuCodeSuccess, and bindJPush through
 * bindJPushSuccess.
 */
package com.lm.zhongzangky.entrance.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.entrance.bean.LoginBean;
import com.lm.zhongzangky.entrance.bean.OpenYQBean;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;

public interface Login2Contract {

    interface Presenter extends BaseContract.BasePresenter<Login2Contract.View>{
        void isOpenYQ(String type);
        void login(String username,String password,String code);
        /**
         * operator is an int, unlike the String parameters elsewhere in these contracts, so
         * callers pass a number here.
         */
        void  sendCode(String username,int operator,String captcha_key);
        void  bindJPush(String registration_id);
        void     tuCode(String agent_code);
    }

    interface View extends BaseContract.BaseView{
        void loginSuccess(LoginBean data);
        void loginError();
        void sendCodeSuccess();
        void sendCodeError();
        void openDataSuccess(OpenYQBean data);
        void bindJPushSuccess();
        void tuCodeSuccess(TuCodeBean tuCodeBean);
    }
}
