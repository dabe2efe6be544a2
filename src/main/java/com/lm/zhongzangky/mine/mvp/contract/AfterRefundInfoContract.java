/*
 * Pairs a parameterless getData with dataSuccess(AfterRefundInfoBean). Because getData takes no
 * id, the record it loads has to be known to the presenter beforehand.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.AfterRefundInfoBean;

public interface AfterRefundInfoContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }

    interface View extends BaseContract.BaseView {
        void dataSuccess(AfterRefundInfoBean bean);
    }
}
