/*
 * Declares a single comment request taking an id, text content and a rating passed as a String,
 * answered by a payload-free commentSuccess.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface OrderCommentContract {

    interface View extends BaseContract.BaseView {

        void commentSuccess();
    }


    interface Presenter extends BaseContract.BasePresenter<OrderCommentContract.View> {

        void comment(String id, String content, String rating);

    }

}
