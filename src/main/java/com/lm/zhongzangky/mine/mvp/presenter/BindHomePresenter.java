/*
 * Sends a home binding request with map id, coordinates, title, building, unit and room, then
 * reports either the BindHomeBean or the failure message to the view.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.BindHomeBean;
import com.lm.zhongzangky.mine.mvp.contract.BindHomeContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class BindHomePresenter extends BasePresenter<BindHomeContract.View> implements BindHomeContract.Presenter {
    @Override
    public void bind(String tmapId, String lng, String lat, String title, String build, String unit, String room) {
        // All seven values go to the model as strings in the order received.
        MineModel.getInstance().bind(tmapId, lng, lat, title, build, unit, room, new BaseObserver<BaseResponse, BindHomeBean>(mView, BindHomeBean.class, false) {
            @Override
            protected void onSuccess(BindHomeBean bindHomeBean) {
                if (null != mView) {
                    mView.bindSuccess(bindHomeBean);
                }
            }

            @Override
            protected void onFailed(String message) {
                // Unlike most presenters here, failure also reaches the view: super.onFailed runs
                // first, then bindFaile receives the same message.
                super.onFailed(message);
                if (null != mView) {
                    mView.bindFaile(message);
                }

            }
        });
    }
}
