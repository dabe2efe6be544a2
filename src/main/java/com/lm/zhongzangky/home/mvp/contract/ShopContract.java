/*
 * Pairs a view with callbacks for shop, choice and cart beans plus four no-argument outcomes with
 * a presenter covering shop data, cart data, quantity changes, focus and clearing the cart.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.CartBean;
import com.lm.zhongzangky.home.bean.ShopBean;
import com.lm.zhongzangky.home.bean.ShopChooseBean;

public interface ShopContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(ShopBean bean);

        void chooseDataSuccess(ShopChooseBean bean);

        void cartDataSuccess(CartBean bean);

        /**
         * Neither changeNumSuccess nor changeNumError carries data, so the view must keep whatever
         * state it needs to reconcile counts.
         */
        void changeNumSuccess();

        void changeNumError();

        void focusSuccess();

        void clearCartSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * getData and chooseData take only an id, with no token, while the cart calls take one.
         */
        void getData(String id);

        void getCartData(String token);

        void chooseData(String id);

        /**
         * type is an int whose meanings are not stated here; num is the count.
         */
        void changeNum(int type, String id, String cartId, int num);

        void focus(String token, int goodsId);

        void clearCart(String token);
    }
}
