/*
 * Backs a shop screen with HomeModel requests: shop details, the cart for a merchant, choose data,
 * cart quantity changes, clearing the cart and following the shop. Each request's BaseObserver
 * calls the matching view method on success if mView is still set. Only changeNum tells the view
 * about a failed reply, through changeNumError.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.CartBean;
import com.lm.zhongzangky.home.bean.ShopBean;
import com.lm.zhongzangky.home.bean.ShopChooseBean;
import com.lm.zhongzangky.home.mvp.contract.ShopContract;
import com.lm.zhongzangky.home.mvp.model.HomeModel;

public class ShopPresenter extends BasePresenter<ShopContract.View> implements ShopContract.Presenter{
    @Override
    public void getData(String merch_id) {
        HomeModel.getInstance().shop(merch_id, new BaseObserver<BaseResponse, ShopBean>(mView,ShopBean.class,false) {
            @Override
            protected void onSuccess(ShopBean data) {
                if(mView!=null){
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void changeNum(int cart_id, String goods_num, String id, int ac) {
        // cart_id, goods_num, id and ac are passed through unchanged. The body is parsed as a
        // plain Object and ignored, so only success or failure matters.
        HomeModel.getInstance().ChangeCartNum(cart_id, goods_num, id, ac, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
                if(mView!=null){
                    mView.changeNumSuccess();
                }
            }

            @Override
            protected void onFailed(String message) {
                // super.onFailed runs before changeNumError, so the base handling happens first
                // and the view is told afterwards.
                super.onFailed(message);
                if(mView!=null){
                    mView.changeNumError();
                }
            }
        });
    }

    @Override
    public void getCartData(String merch_id) {
        // The CartBean for the given merchant is handed to cartDataSuccess unchanged.
        HomeModel.getInstance().cartData(merch_id, new BaseObserver<BaseResponse, CartBean>(mView,CartBean.class,false) {
            @Override
            protected void onSuccess(CartBean data) {
                if(mView!=null){
                    mView.cartDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void clearCart(String id) {
        // The reply body is parsed as Object and not used; the view just gets clearCartSuccess.
        HomeModel.getInstance().clearCart(id, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
                if(mView!=null){
                    mView.clearCartSuccess();
                }
            }
        });
    }

    @Override
    public void chooseData(String id) {
        // The ShopChooseBean reply for id goes straight to chooseDataSuccess.
        HomeModel.getInstance().choose(id, new BaseObserver<BaseResponse, ShopChooseBean>(mView,ShopChooseBean.class,false) {
            @Override
            protected void onSuccess(ShopChooseBean data) {
                if(mView!=null){
                    mView.chooseDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void focus(String id, int ac) {
        // ac is passed as an int with the shop id. Success carries no data, so focusSuccess takes
        // no arguments.
        HomeModel.getInstance().shopFocus(id, ac, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
                if(mView!=null){
                    mView.focusSuccess();
                }
            }
        });
    }
}
