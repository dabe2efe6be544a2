/*
 * Submits a device binding request with serial, name, coordinates, address, rent price and user
 * type, all as strings, and tells the view when the server accepts it. Failures rely on
 * BaseObserver's default handling.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.mvp.contract.BangSheBeiContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class BangSheBeiPresenter extends BasePresenter<BangSheBeiContract.View> implements BangSheBeiContract.Presenter {
    @Override
    public void bangShiBei(String device_sn, String device_name, String lat, String lng, String device_address, String rent_price, String user_type) {
        // The response body is parsed as Object and ignored; only bangSuccess is signalled.
        MineModel.getInstance().bangSheBei(device_sn, device_name, lat, lng, device_address, rent_price, user_type, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object basebean) {
                if (null != mView) {
                    mView.bangSuccess();
                }
            }
        });
    }
}
