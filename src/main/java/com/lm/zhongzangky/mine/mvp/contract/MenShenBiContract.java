/*
 * Pairs a parameterless getData presenter call with dataSuccess, through which the view receives a
 * MenShenBiBean.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.MenShenBiBean;

public interface MenShenBiContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }

    interface View extends BaseContract.BaseView {
        void dataSuccess(MenShenBiBean bean);
    }
}
