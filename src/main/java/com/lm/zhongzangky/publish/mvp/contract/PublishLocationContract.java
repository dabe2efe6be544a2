/*
 * MVP contract for the location picker: its View, implemented by PublishLocationActivity, takes a
 * PublishLocationBean in dataSuccess, and its Presenter declares getData.
 */
package com.lm.zhongzangky.publish.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.publish.bean.PublishLocationBean;

public interface PublishLocationContract {

    interface View extends BaseContract.BaseView {
        void dataSuccess(PublishLocationBean activityEntity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }
}
