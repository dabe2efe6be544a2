/*
 * Drives an order confirmation screen through four HomeModel requests. Each request gets a
 * BaseObserver whose onSuccess passes the parsed bean to the view in mView. getData loads the
 * order from goods_id, sku and num, and its result passes through changeData before it reaches the
 * view. updateData asks again with province, city and area ids. confirm submits the order with
 * contact, address, pay type and coin, and orderPay sends payment for an order_sn. In this file,
 * only confirm and orderPay override the failure callbacks to call the view's error().
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.bean.OrderConfirmSuccessBean;
import com.lm.zhongzangky.home.bean.OrderConfirmUpdateBean;
import com.lm.zhongzangky.home.mvp.contract.OrderConfirmContract;
import com.lm.zhongzangky.home.mvp.model.HomeModel;

import java.util.List;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmContract.View> implements OrderConfirmContract.Presenter{
    @Override
    public void getData(String goods_id, String sku, String num) {
        // The reply is parsed as an OrderConfirmBean, and every goods item is made clickable
        // before getDataSuccess sees it.
        HomeModel.getInstance().orderConfirmData(goods_id, sku, num, new BaseObserver<BaseResponse, OrderConfirmBean>(mView,OrderConfirmBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmBean data) {
                // The callback runs after the request returns, so mView is read at that point; if
                // it is null, the result is dropped.
                if(mView!=null){
                    mView.getDataSuccess(changeData(data));
                }
            }
        });
    }

    @Override
    public void updateData(String goods_id, String sku, String num, String pro_id, String city_id, String area_id) {
        // The three region ids go with the same goods fields as getData, and the
        // OrderConfirmUpdateBean reply is handed on unchanged.
        HomeModel.getInstance().orderConfirmUpdate(goods_id, sku, num, pro_id, city_id, area_id, new BaseObserver<BaseResponse, OrderConfirmUpdateBean>(mView,OrderConfirmUpdateBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmUpdateBean data) {
                if(mView!=null){
                    mView.updateDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void confirm(String goods_id, String sku, String num, String pro_id, String city_id, String area_id, String user_name, String mobile, String address, String video_uid, String pay_type, String coin) {
        // All twelve fields are forwarded to orderConfirmTi in the order they arrive.
        HomeModel.getInstance().orderConfirmTi(goods_id, sku, num, pro_id, city_id, area_id, user_name, mobile, address, video_uid, pay_type, coin, new BaseObserver<BaseResponse, OrderConfirmSuccessBean>(mView,OrderConfirmSuccessBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmSuccessBean data) {
                if(mView!=null){
                    mView.confirmSuccess(data);
                }
            }

            @Override
            protected void onFailed(String message) {
                // The view's error() runs before the base class's onFailed, so the screen is told
                // of the failure first.
                if(mView!=null){
                    mView.error();
                }
                super.onFailed(message);
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error takes the same path as a failed reply: error() on the view, then
                // BaseObserver's own onError.
                if(mView!=null){
                    mView.error();
                }
                super.onError(e);
            }
        });
    }

    @Override
    public void orderPay(String order_sn, String pay_type) {
        HomeModel.getInstance().orderConfirmPay(order_sn, pay_type, new BaseObserver<BaseResponse, OrderConfirmPayBean>(mView,OrderConfirmPayBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmPayBean data) {
                if(mView!=null){
                    mView.orderPaySuccess(data);
                }
            }

            @Override
            protected void onFailed(String message) {
                // Payment failures are handled like confirm failures: error() first, then the base
                // handling.
                if(mView!=null){
                    mView.error();
                }
                super.onFailed(message);
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    mView.error();
                }
                super.onError(e);
            }
        });
    }

    /**
     * Calls setEnableClick(true) on every goods item of every merchant group, changing the bean in
     * place and returning the same object. For example, groups holding 3 and 1 goods lead to four
     * calls. merch_goods and each goods list must be non-null, since size() is called on them
     * directly. Empty lists just skip the loops.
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
