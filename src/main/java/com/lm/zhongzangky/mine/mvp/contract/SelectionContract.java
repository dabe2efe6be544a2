/*
 * Declares the View and Presenter for a selection list: getCategory supplies a
 * SelectionCategoryBean, getData supplies a page as a SelectionBean, and add takes an id and
 * answers with addSuccess.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.SelectionBean;
import com.lm.zhongzangky.mine.bean.SelectionCategoryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface SelectionContract {

    interface View extends BaseContract.BaseView {

        void getCategorySuccess(SelectionCategoryBean selectionCategoryBean);

        void getDataSuccess(SelectionBean selectionBean);

        void addSuccess();
    }


    interface Presenter extends BaseContract.BasePresenter<SelectionContract.View> {

        void getCategory();

        /**
         * Four Strings, two of them unnamed, are followed by paging ints, an int refreshFlag, a
         * boolean loadState and the layout; callers must keep this exact order.
         */
        void getData(String s, String s1, String name, String sort, int pageNum, int pageSize, int refreshFlag, boolean loadState, SmartRefreshLayout smartRefreshLayout);

        void add(String id);
    }

}
