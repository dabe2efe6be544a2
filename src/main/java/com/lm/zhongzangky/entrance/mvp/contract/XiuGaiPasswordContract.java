/*
 * Same callbacks as FormatPassword2Contract, but formatPassword here takes three arguments and no
 * code_invite. getCode has success and error callbacks, tuCode returns a TuCodeBean, and bindJpush
 * has no callback.
 */
package com.lm.zhongzangky.entrance.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;

public interface XiuGaiPasswordContract {

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getCode(String mobile, String lx);
        void tuCode(String open_id);
        void formatPassword(String mobile, String code,String pwd);
        void bindJpush(String registration_id);
    }

    interface View extends BaseContract.BaseView{
        void getCodeSuccess();
        void getCodeError();
        void tuCodeSuccess(TuCodeBean bean);
        void formatSuccess();
    }
}
