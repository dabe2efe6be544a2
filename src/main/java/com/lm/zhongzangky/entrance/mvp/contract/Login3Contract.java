/*
 * One request, bangPhone with a token, answered by bangSuccess carrying a BangBean; no failure
 * callback is declared.
 */
package com.lm.zhongzangky.entrance.mvp.contract;

import com.lm.zhongzangky.bean.BangBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface Login3Contract {

    interface Presenter extends BaseContract.BasePresenter<Login3Contract.View>{
        void bangPhone(String token);
    }

    interface View extends BaseContract.BaseView{
        void bangSuccess(BangBean data);
    }
}
