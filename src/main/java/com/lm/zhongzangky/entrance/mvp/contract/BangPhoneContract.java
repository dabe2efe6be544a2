/*
 * Pairs a presenter offering getCode, tuCode, bangPhone and bindJpush with a view that receives
 * their results. Only getCode has a failure callback, and bindJpush has no view callback at all.
 */
package com.lm.zhongzangky.entrance.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;

public interface BangPhoneContract {

    interface Presenter extends BaseContract.BasePresenter<BangPhoneContract.View>{
        void getCode(String mobile,String lx);
        void tuCode(String open_id);
        void bangPhone(String mobile,String code);
        void bindJpush(String registration_id);
    }

    interface View extends BaseContract.BaseView{
        void getCodeSuccess();
        void getCodeError();
        void tuCodeSuccess(TuCodeBean data);
        void bangSuccess();
    }
}
