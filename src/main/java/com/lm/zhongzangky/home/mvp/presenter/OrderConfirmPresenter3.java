/*
 * Runs the order confirmation flow keyed by a single data string plus address and buy_type, with
 * card and coupon choices added in updateData and confirm. Each request goes through HomeModel
 * with a BaseObserver that forwards the parsed bean to mView if the view is still set. getData
 * results have every goods item made clickable by changeData. Failures are not overridden here and
 * are left to BaseObserver.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.bean.OrderConfirmSuccessBean;
import com.lm.zhongzangky.home.bean.OrderConfirmUpdateBean;
import com.lm.zhongzangky.home.mvp.contract.OrderConfirmContract3;
import com.lm.zhongzangky.home.mvp.model.HomeModel;

import java.util.List;

public class OrderConfirmPresenter3 extends BasePresenter<OrderConfirmContract3.View> implements OrderConfirmContract3.Presenter{
    @Override
    public void getData(String data, String address, String buy_type) {
        // Inside onSuccess the name data refers to the parsed OrderConfirmBean, which hides the
        // String parameter of the same name.
        HomeModel.getInstance().orderConfirmData3(data, address, buy_type, new BaseObserver<BaseResponse, OrderConfirmBean>(mView,OrderConfirmBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmBean data) {
                if(mView!=null){
                    mView.getDataSuccess(changeData(data));
                }
            }
        });
    }

    @Override
    public void updateData(String data, String address, String buy_type, String use_card_id, String use_card_price, String use_coupon_id) {
        // The card and coupon fields ride along with data, address and buy_type. In onSuccess,
        // data again means the reply bean.
        HomeModel.getInstance().orderConfirmUpdate3(data, address, buy_type, use_card_id, use_card_price, use_coupon_id, new BaseObserver<BaseResponse, OrderConfirmUpdateBean>(mView,OrderConfirmUpdateBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmUpdateBean data) {
                if(mView!=null){
                    mView.updateDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void confirm(String data, String address, String buy_type, String selected_coupons, String card_checked, String card_coupons, String merch_id, String use_card_id, String use_coupon_id, String use_coupon_price, String use_card_price) {
        // Unlike the id-based flow, no goods count is sent, but merch_id is, and the eleven fields
        // reach orderConfirmTi3 in order.
        HomeModel.getInstance().orderConfirmTi3(data, address, buy_type, selected_coupons, card_checked, card_coupons, merch_id, use_card_id, use_coupon_id, use_coupon_price, use_card_price, new BaseObserver<BaseResponse, OrderConfirmSuccessBean>(mView,OrderConfirmSuccessBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmSuccessBean data) {
                if(mView!=null){
                    mView.confirmSuccess(data);
                }
            }
        });
    }

    @Override
    public void orderPay(String type, String order_ids) {
        // type and order_ids go unchanged to orderConfirmPay, and only a successful reply reaches
        // the view.
        HomeModel.getInstance().orderConfirmPay(type, order_ids, new BaseObserver<BaseResponse, OrderConfirmPayBean>(mView,OrderConfirmPayBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmPayBean data) {
                if(mView!=null){
                    mView.orderPaySuccess(data);
                }
            }
        });
    }

    /**
     * Walks each merchant group and each goods item in it, setting enableClick to true in place.
     * For example, three groups of 2 goods give six calls. size() is called on both lists, so
     * neither may be null.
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
