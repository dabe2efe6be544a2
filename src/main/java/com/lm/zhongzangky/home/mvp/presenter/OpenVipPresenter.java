/*
 * Runs three HomeModel requests for the OpenVipContract view. getData loads an OpenVipBean,
 * getReadyPay sends a serveId and returns a ReadyPayBean, and getPayInfo sends an id and code and
 * returns a PayInfoBean. The presenter keeps no state between these calls, so the view must carry
 * values from one result into the next call and decide their order.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.PayInfoBean;
import com.lm.zhongzangky.home.bean.ReadyPayBean;
import com.lm.zhongzangky.home.mvp.model.HomeModel;
import com.lm.zhongzangky.video.bean.OpenVipBean;
import com.lm.zhongzangky.video.mvp.contract.OpenVipContract;

public class OpenVipPresenter extends BasePresenter<OpenVipContract.View> implements OpenVipContract.Presenter {

    @Override
    public void getData() {
        HomeModel.getInstance().openVip(new BaseObserver<BaseResponse, OpenVipBean>(mView, OpenVipBean.class, false) {
            @Override
            protected void onSuccess(OpenVipBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void getReadyPay(int serveId) {
        // serveId is forwarded unchanged, and nothing here checks that it came from the getData
        // result.
        HomeModel.getInstance().readyPay(serveId, new BaseObserver<BaseResponse, ReadyPayBean>(mView, ReadyPayBean.class, false) {
            @Override
            protected void onSuccess(ReadyPayBean data) {
                if (mView != null) {
                    mView.getReadyPaySuccess(data);
                }
            }
        });
    }

    @Override
    public void getPayInfo(String id, int code) {
        // id and code are passed through as given, and the PayInfoBean goes to payInfoSuccess when
        // mView is non-null.
        HomeModel.getInstance().payInfo(id, code, new BaseObserver<BaseResponse, PayInfoBean>(mView, PayInfoBean.class, false) {
            @Override
            protected void onSuccess(PayInfoBean data) {
                if (mView != null) {
                    mView.payInfoSuccess(data);
                }
            }
        });
    }
}
