/*
 * MVP contract for the publish screen: the view receives a PublishBean through dataSuccess, and
 * the presenter declares getData.
 */
package com.lm.zhongzangky.publish.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.publish.bean.PublishBean;

public interface PublishContract {

    interface View extends BaseContract.BaseView {
        void dataSuccess(PublishBean activityEntity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }
}
