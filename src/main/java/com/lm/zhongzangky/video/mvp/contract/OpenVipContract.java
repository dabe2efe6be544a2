/*
 * Pairs a view with a presenter for three separate requests: getData loads an OpenVipBean,
 * getReadyPay takes an int id, and getPayInfo takes a string id and an int amount, each answered
 * by its own success method.
 */
package com.lm.zhongzangky.video.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.PayInfoBean;
import com.lm.zhongzangky.home.bean.ReadyPayBean;
import com.lm.zhongzangky.video.bean.OpenVipBean;

public interface OpenVipContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(OpenVipBean bean);

        void getReadyPaySuccess(ReadyPayBean bean);

        void payInfoSuccess(PayInfoBean bean);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();

        void getPayInfo(String id,int amount);

        void getReadyPay(int id);
    }
}
