/*
 * Runs the order confirmation flow keyed by id, len, address and buy_type, with card and coupon
 * choices carried through updateData and confirm. Each HomeModel call gets a BaseObserver whose
 * onSuccess forwards the bean to mView after a null check. Results from getData are passed through
 * changeData first, so every goods item arrives clickable. No callback here overrides onFailed or
 * onError, so failures go only to BaseObserver's own handling.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.bean.OrderConfirmSuccessBean;
import com.lm.zhongzangky.home.bean.OrderConfirmUpdateBean;
import com.lm.zhongzangky.home.mvp.contract.OrderConfirmContract2;
import com.lm.zhongzangky.home.mvp.model.HomeModel;

import java.util.List;

public class OrderConfirmPresenter2 extends BasePresenter<OrderConfirmContract2.View> implements OrderConfirmContract2.Presenter{
    @Override
    public void getData(String id, String len, String address, String buy_type) {
        // orderConfirmData2 takes the four lookup fields, and its OrderConfirmBean reply is
        // changed by changeData before getDataSuccess.
        HomeModel.getInstance().orderConfirmData2(id, len, address, buy_type, new BaseObserver<BaseResponse, OrderConfirmBean>(mView,OrderConfirmBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmBean data) {
                if(mView!=null){
                    mView.getDataSuccess(changeData(data));
                }
            }
        });
    }

    @Override
    public void updateData(String id, String len, String address, String buy_type, String use_card_id, String use_card_price, String use_coupon_id) {
        // The card id, card price and coupon id are sent along with the lookup fields, and the
        // reply goes to updateDataSuccess unchanged.
        HomeModel.getInstance().orderConfirmUpdate2(id, len, address, buy_type, use_card_id, use_card_price, use_coupon_id, new BaseObserver<BaseResponse, OrderConfirmUpdateBean>(mView,OrderConfirmUpdateBean.class,false) {
            @Override
            protected void onSuccess(OrderConfirmUpdateBean data) {
                if(mView!=null){
                    mView.updateDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void confirm(String id, String address, String buy_type, String selected_coupons, String card_checked, String card_coupons, String goods_num, String merch_id, String use_card_id, String use_coupon_id, String use_coupon_price, String use_card_price) {
        // goods_num and merch_id are sent here but not by getData or updateData. len is not sent
        // at all. The twelve arguments keep their order when passed to orderConfirmTi2.
        HomeModel.getInstance().orderConfirmTi2(id, address, buy_type, selected_coupons, card_checked, card_coupons, goods_num, merch_id, use_card_id, use_coupon_id, use_coupon_price, use_card_price, new BaseObserver<BaseResponse, OrderConfirmSuccessBean>(mView,OrderConfirmSuccessBean.class,false) {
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
        // type and order_ids go straight to orderConfirmPay, and the OrderConfirmPayBean reply
        // reaches orderPaySuccess.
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
     * Sets enableClick to true on each goods entry under each merchant group, changing the bean
     * and returning it; a single group of 5 goods means five setter calls. Both list levels must
     * be non-null, while empty lists leave the bean untouched.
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
