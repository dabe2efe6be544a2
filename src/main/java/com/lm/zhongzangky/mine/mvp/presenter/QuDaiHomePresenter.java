/*
 * Loads two independent pieces of data through MineModel: a summary with no parameters, and the
 * detail for one device by id. Each request has its own observer and its own view callback, so the
 * two may complete in either order without affecting each other.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.QuDaiDeviceBean;
import com.lm.zhongzangky.mine.bean.QuDaiHomeBean;
import com.lm.zhongzangky.mine.mvp.contract.QuDaiHomeContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class QuDaiHomePresenter extends BasePresenter<QuDaiHomeContract.View> implements QuDaiHomeContract.Presenter {

    @Override
    public void getHomeData() {
        MineModel.getInstance().quDaiHome(new BaseObserver<BaseResponse, QuDaiHomeBean>(mView, QuDaiHomeBean.class, false) {
            @Override
            protected void onSuccess(QuDaiHomeBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void getDeviceData(String device_id) {
        // device_id is forwarded unchanged. Results arrive through getDeviceSuccess rather than
        // getDataSuccess, so the view can tell the two responses apart.
        MineModel.getInstance().quDaiDevice(device_id, new BaseObserver<BaseResponse, QuDaiDeviceBean>(mView, QuDaiDeviceBean.class, false) {
            @Override
            protected void onSuccess(QuDaiDeviceBean data) {
                if (mView != null) {
                    mView.getDeviceSuccess(data);
                }
            }
        });
    }
}
