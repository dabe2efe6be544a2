/*
 * Pairs getList, filtered by a name and an id, with getListSuccess, which receives the whole
 * BindWuYeBean result in one call.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.BindWuYeBean;

public interface BindWuYeContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getList(String name, String id);
    }

    interface View extends BaseContract.BaseView {
        void getListSuccess(BindWuYeBean bean);
    }
}
