/*
 * Pairs a parameterless getData presenter call with getDataSuccess, which receives the DaRenBean
 * result on the view side.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.DaRenBean;

public interface DaRenContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(DaRenBean bean);
    }
}
