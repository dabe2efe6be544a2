/*
 * Loads an existing order by order_id as an OrderConfirmBean2 and sends payment for it. Each reply
 * is forwarded to the view in mView when the view is still set, and failures are left to
 * BaseObserver.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.OrderConfirmBean2;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.mvp.contract.OrderConfirmContract5;
import com.lm.zhongzangky.home.mvp.model.HomeModel;

public class OrderConfirmPresenter5 extends BasePresenter<OrderConfirmContract5.View> implements OrderConfirmContract5.Presenter{

    @Override
    public void getData(String order_id) {
        // The OrderConfirmBean2 reply reaches getDataSuccess unchanged; no clickable flags are set
        // on it here.
        HomeModel.getInstance().mineOrderConfirmData(order_id, new BaseObserver<BaseResponse, OrderConfirmBean2>(mView,OrderConfirmBean2.class,false) {
            @Override
            protected void onSuccess(OrderConfirmBean2 data) {
                if(mView!=null){
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void orderPay(String order_sn, String pay_type) {
        // order_sn and pay_type go to orderConfirmPay in that order, and a successful payment
        // reply goes to orderPaySuccess.
        HomeModel.getInstance().orderConfirmPay(order_sn, pay_type, new BaseObserver<BaseResponse, OrderConfirmPayBean>(mView,OrderConfirmPayBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmPayBean data) {
                if(mView!=null){
                    mView.orderPaySuccess(data);
                }
            }
        });
    }
}
