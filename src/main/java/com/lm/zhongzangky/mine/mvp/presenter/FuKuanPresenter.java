/*
 * getData fetches fuKuanMess for a money amount and qrcode_id and hands the bean to the view.
 * ewmPay submits qrcode_id, coin_deduct, pay_type and money and passes the PayMessBean to the
 * view's pay. cancelPay sends a cancel for a totalOrderId. Every argument is passed to MineModel
 * as the string it arrives as. getData is the only call here that reports failure to the view.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.bean.FuKuanMessBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.PayMessBean;
import com.lm.zhongzangky.mine.mvp.contract.FuKuanContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class FuKuanPresenter extends BasePresenter<FuKuanContract.View> implements FuKuanContract.Presenter{
    @Override
    public void getData(String money, String qrcode_id) {
        MineModel.getInstance().fuKuanMess(money, qrcode_id, new BaseObserver<BaseResponse, FuKuanMessBean>(mView, FuKuanMessBean.class, false) {
            @Override
            protected void onSuccess(FuKuanMessBean bean) {
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }
            }
            // Unlike the other calls, failure here reaches the view through getDataError, after
            // the base handling has run.
            @Override
            protected void onFailed(String error) {
                super.onFailed(error);
                if (mView != null) {
                    mView.getDataError();
                }
            }
        });
    }

    @Override
    public void ewmPay(String qrcode_id, String coin_deduct, String pay_type, String money) {
        // The four strings keep the order in which they were received: qrcode_id, coin_deduct,
        // pay_type, money.
        MineModel.getInstance().ewmPay(qrcode_id, coin_deduct, pay_type, money, new BaseObserver<BaseResponse, PayMessBean>(mView, PayMessBean.class, false) {
            @Override
            protected void onSuccess(PayMessBean bean) {
                if (mView != null) {
                    mView.pay(bean);
                }
            }
        });
    }

    @Override
    public void cancelPay(String totalOrderId) {
        MineModel.getInstance().cancelPay(totalOrderId, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object o) {

            }
        });
    }
}
