/*
 * Declares a single paged load with the load flag, the layout, the page number and the page size.
 * Its result reaches the View as a ZhangDanListBean, which comes from the shared bean package
 * rather than the mine module's beans.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.bean.ZhangDanListBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface ZhangDanListContract {

    interface View extends BaseContract.BaseView {

        void getDataSuccess(ZhangDanListBean zhangDanListBean);
    }


    interface Presenter extends BaseContract.BasePresenter<ZhangDanListContract.View> {

        void getData(boolean loadState, SmartRefreshLayout smartRefreshLayout, int pageNum, int pageSize);

    }

}
