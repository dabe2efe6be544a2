/*
 * Pairs a view with a presenter for a paged author list: getData loads AuthorLikeListBean pages
 * for lookUid, taking isLoadMore and the SmartRefreshLayout, and focus and cancelFocus act on one
 * lookUid, each answered with a FocusBean.
 */
package com.lm.zhongzangky.video.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.FocusBean;
import com.lm.zhongzangky.video.bean.AuthorLikeListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface AuthorFocusFragmentContract {
    interface View extends BaseContract.BaseView {

        void getDataSuccess(AuthorLikeListBean bean);

        void focusSuccess(FocusBean bean);

        void cancelFocus(FocusBean bean);

    }
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(String lookUid, int page, int pageSize, boolean isLoadMore, SmartRefreshLayout refreshLayout);

        void focus(String lookUid);

        void cancelFocus(String lookUid);

    }
}
