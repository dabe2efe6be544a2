/*
 * Declares three argument-free settings requests: signOut and zhuXiao have payload-free callbacks,
 * and rule pairs with ruleSuccess, which carries a RuleBean from the entrance module.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.entrance.bean.RuleBean;

public interface SettingContract {

    interface View extends BaseContract.BaseView {

        void signOutSuccess();

        void ruleSuccess(RuleBean ruleBean);

        void zhuXiaoSuccess();
    }


    interface Presenter extends BaseContract.BasePresenter<SettingContract.View> {

        void signOut();

        void rule();

        void zhuXiao();
    }

}
