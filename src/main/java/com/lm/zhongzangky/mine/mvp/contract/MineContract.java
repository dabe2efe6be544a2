/*
 * Pairs getMineData, which takes no arguments, with mineDataSuccess, where the view receives a
 * single MineTotalBean.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.MineTotalBean;

public interface MineContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getMineData();
    }

    interface View extends BaseContract.BaseView {
        void mineDataSuccess(MineTotalBean bean);
    }
}
