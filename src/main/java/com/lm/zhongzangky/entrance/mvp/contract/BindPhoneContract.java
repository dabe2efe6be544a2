/*
 * Two presenter requests, sendCode and Login, each answered by one success callback on the view;
 * no failure callbacks are declared.
 */
package com.lm.zhongzangky.entrance.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface BindPhoneContract {

    interface Presenter extends BaseContract.BasePresenter<View>{
        void sendCode(String mobile);
        void Login(String open_id,String code);
    }

    interface View extends BaseContract.BaseView{
        void sendCodeSuccess();
        void loginSuccess();
    }
}
