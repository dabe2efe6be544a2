/*
 * Sends an id and introduce text through edit. The view only learns of success, through
 * editSuccess, which takes no arguments.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface IntroduceContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void edit(String id, String introduce);
    }

    interface View extends BaseContract.BaseView {
        void editSuccess();
    }
}
