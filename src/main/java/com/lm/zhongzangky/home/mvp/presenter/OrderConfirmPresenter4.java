/*
 * Runs order confirmation for a list of ConfirmCarBean entries, rather than single goods fields,
 * through HomeModel requests. getData sends only the list. updateData adds address and card
 * fields, and confirm adds the coupon selections. orderPay sends payment for an order_sn. Each
 * BaseObserver forwards the bean to mView after a null check, and getData results pass through
 * changeData first.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.ConfirmCarBean;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.bean.OrderConfirmSuccessBean;
import com.lm.zhongzangky.home.bean.OrderConfirmUpdateBean;
import com.lm.zhongzangky.home.mvp.contract.OrderConfirmContract4;
import com.lm.zhongzangky.home.mvp.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmPresenter4 extends BasePresenter<OrderConfirmContract4.View> implements OrderConfirmContract4.Presenter{
    @Override
    public void getData(ArrayList<ConfirmCarBean> list) {
        // The whole list is the only input, and the returned bean has its goods made clickable
        // before getDataSuccess.
        HomeModel.getInstance().orderConfirmData4(list,new BaseObserver<BaseResponse, OrderConfirmBean>(mView,OrderConfirmBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmBean data) {
                if(mView!=null){
                    mView.getDataSuccess(changeData(data));
                }
            }
        });
    }

    @Override
    public void updateData(ArrayList<ConfirmCarBean> list, String address, String use_card_id, String use_card_price) {
        // The same list is sent again with address and card choice, and the OrderConfirmUpdateBean
        // reply is passed on as is.
        HomeModel.getInstance().orderConfirmUpdate4(list, address, use_card_id, use_card_price, new BaseObserver<BaseResponse, OrderConfirmUpdateBean>(mView,OrderConfirmUpdateBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmUpdateBean data) {
                if(mView!=null){
                    mView.updateDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void confirm(ArrayList<ConfirmCarBean> list, String address, String selected_coupons, String card_checked, String card_coupons, String use_card_id, String use_coupon_id, String use_coupon_price, String use_card_price) {
        // The list plus eight address, coupon and card fields go to orderConfirmTi4 in the order
        // received. Failures are left to BaseObserver.
        HomeModel.getInstance().orderConfirmTi4(list, address, selected_coupons, card_checked, card_coupons, use_card_id, use_coupon_id, use_coupon_price, use_card_price, new BaseObserver<BaseResponse, OrderConfirmSuccessBean>(mView,OrderConfirmSuccessBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmSuccessBean data) {
                if(mView!=null){
                    mView.confirmSuccess(data);
                }
            }
        });
    }

    @Override
    public void orderPay(String order_sn, String pay_type) {
        // order_sn and pay_type are forwarded in that order, and a success hands the
        // OrderConfirmPayBean to orderPaySuccess.
        HomeModel.getInstance().orderConfirmPay(order_sn, pay_type, new BaseObserver<BaseResponse, OrderConfirmPayBean>(mView,OrderConfirmPayBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmPayBean data) {
                if(mView!=null){
                    mView.orderPaySuccess(data);
                }
            }
        });
    }

    /**
     * Sets enableClick to true on every goods item of every merchant group and returns the same
     * bean. One group with 4 goods makes four calls. merch_goods and each goods list must be
     * non-null, and empty lists change nothing.
     */
    private OrderConfirmBean changeData(OrderConfirmBean data){
        List<OrderConfirmBean.MerchGoodsBean> merch_goods = data.getMerch_goods();
        for (int i = 0; i < merch_goods.size(); i++) {
            List<OrderConfirmBean.MerchGoodsBean.GoodsBean> goods = merch_goods.get(i).getGoods();
            for (int j = 0; j < goods.size(); j++) {
                goods.get(j).setEnableClick(true);
            }
        }
        return data;
    }
}
