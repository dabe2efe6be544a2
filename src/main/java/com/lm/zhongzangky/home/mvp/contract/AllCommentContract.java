/*
 * Pairs a view that takes an AllCommentBean with a presenter that is asked for pages of it;
 * BasePresenter's type argument ties the presenter to this View.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.AllCommentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface AllCommentContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(AllCommentBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The SmartRefreshLayout widget itself is passed in with isLoadMore, so any implementation
         * holds a reference to a view control.
         */
        void getData(String token, int state, int pageNum, boolean isLoadMore, SmartRefreshLayout smartRefreshLayout);
    }
}
