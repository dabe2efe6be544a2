/*
 * Fetches orderCourier data for one order id through MineModel and delivers the CourierBean to the
 * view's getDataSuccess. Failures fall to BaseObserver's default handling because onFailed is not
 * overridden.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.CourierBean;
import com.lm.zhongzangky.mine.mvp.contract.CourierContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class CourierPresenter extends BasePresenter<CourierContract.View> implements CourierContract.Presenter {
    @Override
    public void getData(String orderId) {
        MineModel.getInstance().orderCourier(orderId, new BaseObserver<BaseResponse, CourierBean>(mView, CourierBean.class, false) {
            @Override
            protected void onSuccess(CourierBean bean) {
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }
            }
        });
    }
}
