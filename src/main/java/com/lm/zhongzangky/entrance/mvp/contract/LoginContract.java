/*
 * Three requests: getRule answers with a RuleBean and weLogin with a LoginWeBean, while bindJpush
 * has no callback.
 */
package com.lm.zhongzangky.entrance.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.entrance.bean.LoginWeBean;
import com.lm.zhongzangky.entrance.bean.RuleBean;

public interface LoginContract {

    /**
     * Here View means the nested LoginContract.View, because that member type is in scope inside
     * this interface.
     */
    interface Presenter extends BaseContract.BasePresenter<View>{
        void getRule();
        void weLogin(String open_id, String nickname, String headimgurl, String unionid, String sex);
        void bindJpush(String registration_id);
    }

    interface View extends BaseContract.BaseView{
        void getRuleSuccess(RuleBean data);
        void weLoginSuccess(LoginWeBean weBean);
    }
}
