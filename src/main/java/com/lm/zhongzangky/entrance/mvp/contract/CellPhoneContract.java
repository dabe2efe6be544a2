/*
 * Declares four presenter requests and view callbacks for three of them: getCode reports success
 * or error, tuCode hands back a TuCodeBean, and cell hands back a LoginBean. bindJpush has no
 * matching callback.
 */
package com.lm.zhongzangky.entrance.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.entrance.bean.LoginBean;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;

public interface CellPhoneContract {

    interface Presenter extends BaseContract.BasePresenter<CellPhoneContract.View>{
        void getCode(String mobile, String lx);
        void tuCode(String open_id);
        void cell(String mobile,String code,String pwd,String code_invite);
        void bindJpush(String registration_id);
    }

    interface View extends BaseContract.BaseView{
        void getCodeSuccess();
        void getCodeError();
        void tuCodeSuccess(TuCodeBean bean);
        void cellSuccess(LoginBean bean);
    }
}
