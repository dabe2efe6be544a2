/*
 * Two requests: register with phone, password and code, answered by registerSuccess with a
 * LoginBean, and bindJPush, which has no view callback.
 */
package com.lm.zhongzangky.entrance.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.entrance.bean.LoginBean;

public interface RegisterContract {

    interface Presenter extends BaseContract.BasePresenter<RegisterContract.View>{
        void bindJPush(String registration_id);
        void    register(String phone, String password, String code);
    }

    interface View extends BaseContract.BaseView{
        void registerSuccess(LoginBean data);
    }
}
