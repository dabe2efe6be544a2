/*
 * Shaped like CellPhoneContract, but formatPassword, which takes the same four arguments as cell,
 * reports through formatSuccess with no payload. getCode has success and error callbacks, tuCode
 * returns a TuCodeBean, and bindJpush has no callback.
 */
package com.lm.zhongzangky.entrance.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;

public interface FormatPassword2Contract {

    interface Presenter extends BaseContract.BasePresenter<FormatPassword2Contract.View>{
        void getCode(String mobile, String lx);
        void tuCode(String open_id);
        void formatPassword(String mobile, String code,String pwd,String code_invite);
        void bindJpush(String registration_id);
    }

    interface View extends BaseContract.BaseView{
        void getCodeSuccess();
        void getCodeError();
        void tuCodeSuccess(TuCodeBean bean);
        void formatSuccess();
    }
}
