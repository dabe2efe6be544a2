/*
 * Declares the View and Presenter for a video detail screen: getData pairs with dataSuccess, and
 * focus and cancelFocus each pair with a FocusBean callback.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.FocusBean;
import com.lm.zhongzangky.mine.bean.MyVideoInfoBean;

public interface MyVideoInfoContract {

    interface View extends BaseContract.BaseView {

        void dataSuccess(MyVideoInfoBean myVideoInfoBean);

        void focusSuccess(FocusBean focusBean);

        /**
         * This shares its name with the Presenter's cancelFocus but takes a FocusBean, so a class
         * that implements both interfaces overloads it without a clash.
         */
        void cancelFocus(FocusBean focusBean);

    }


    interface Presenter extends BaseContract.BasePresenter<MyVideoInfoContract.View> {

        void getData(String id);

        void focus(String id);

        void cancelFocus(String id);
    }

}
