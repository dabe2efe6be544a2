/*
 * Declares a paged device list loaded into a SheBeiListBean, plus a buDai request answered by
 * budaiSuccess.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.SheBeiListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface SheBeiListContract {

    interface View extends BaseContract.BaseView {
        void getDataSuccess(SheBeiListBean sheBeiListBean);
        void budaiSuccess();
    }


    interface Presenter extends BaseContract.BasePresenter<SheBeiListContract.View> {

        void getData(boolean loadState, SmartRefreshLayout smartRefreshLayout, int pageNum, int pageSize);

        /**
         * This shares its name with buDai in QuDaiSYContract, but there the first String is a name
         * and here it is an id.
         */
        void buDai(String id, String phone);
    }

}
