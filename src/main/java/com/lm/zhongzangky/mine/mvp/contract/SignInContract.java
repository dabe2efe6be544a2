/*
 * Declares sign-in screen requests: getData yields a SignInfoBean, signIn has a payload-free
 * callback, and tuiJian yields a TuiJianBean.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.bean.TuiJianBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.SignInfoBean;

public interface SignInContract {

    interface View extends BaseContract.BaseView {

        void getDataSuccess(SignInfoBean signInfoBean);

        void signInSuccess();

        void tuiJianSuccess(TuiJianBean tuiJianBean);
    }


    interface Presenter extends BaseContract.BasePresenter<SignInContract.View> {

        void getData();

        void signIn();

        /**
         * This is paged by pageNum and pageSize but, unlike the list loads here, takes no refresh
         * layout or load flag.
         */
        void tuiJian(String code, String name, int pageNum, int pageSize);
    }

}
