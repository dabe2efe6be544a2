/*
 * Declares two separate loads: getHomeData takes no argument and pairs with getDataSuccess, while
 * getDeviceData takes an id and pairs with getDeviceSuccess.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.QuDaiDeviceBean;
import com.lm.zhongzangky.mine.bean.QuDaiHomeBean;

public interface QuDaiHomeContract {

    interface View extends BaseContract.BaseView {

        void getDataSuccess(QuDaiHomeBean quDaiHomeBean);

        void getDeviceSuccess(QuDaiDeviceBean quDaiDeviceBean);
    }


    interface Presenter extends BaseContract.BasePresenter<QuDaiHomeContract.View> {

        void getHomeData();

        void getDeviceData(String id);
    }

}
