/*
 * Fetches a TaskDataBean through MineModel.taskInfo and reports a completion request through
 * MineModel.completeTask, passing each result to the view only when the view is non-null. Neither
 * call takes arguments or keeps state here, and failures fall to the BaseObserver defaults.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.TaskDataBean;
import com.lm.zhongzangky.mine.mvp.contract.TaskContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class TaskPresenter extends BasePresenter<TaskContract.View> implements TaskContract.Presenter {
    @Override
    public void getData() {
        MineModel.getInstance().taskInfo(new BaseObserver<BaseResponse, TaskDataBean>(mView, TaskDataBean.class, false) {
            @Override
            protected void onSuccess(TaskDataBean data) {
                if (TaskPresenter.this.mView != null) {
                    TaskPresenter.this.mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void completeTask() {
        // The completion response is read as a plain Object and dropped; completeSuccess carries
        // no data, so any updated task state has to be fetched again with getData.
        MineModel.getInstance().completeTask(new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (TaskPresenter.this.mView != null) {
                    TaskPresenter.this.mView.completeSuccess();
                }
            }
        });
    }
}
