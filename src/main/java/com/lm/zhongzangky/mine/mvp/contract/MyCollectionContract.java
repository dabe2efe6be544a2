/*
 * Pages through collections and cancels one by id. cancleSuccess has no argument, so it does not
 * say which id was removed, and the view has to track that itself.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.MyCollectionBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MyCollectionContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(boolean isRefresh, SmartRefreshLayout refreshLayout,int page,int pageSize);
        void cancleCollection(String id);
    }

    interface View extends BaseContract.BaseView {
        void dataSuccess(MyCollectionBean bean);
        void cancleSuccess();
    }
}
