/*
 * Sends an id and a new name through edit. Success is reported by addSuccess, a callback that
 * takes no arguments.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface EditNameContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void edit(String id, String name);
    }

    interface View extends BaseContract.BaseView {
        void addSuccess();
    }
}
