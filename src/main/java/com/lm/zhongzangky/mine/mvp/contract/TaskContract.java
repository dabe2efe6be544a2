/*
 * Declares two argument-free requests: getData pairs with getDataSuccess carrying a TaskDataBean,
 * and completeTask pairs with completeSuccess, which carries nothing.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.TaskDataBean;

public interface TaskContract {

    interface View extends BaseContract.BaseView {

        void completeSuccess();

        void getDataSuccess(TaskDataBean taskDataBean);
    }


    interface Presenter extends BaseContract.BasePresenter<TaskContract.View> {

        void completeTask();

        void getData();
    }

}
