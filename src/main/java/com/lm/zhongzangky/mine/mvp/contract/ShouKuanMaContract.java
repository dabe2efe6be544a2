/*
 * Declares two shop-scoped requests: setVoice pairs with voiceSuccess, and getData, which takes a
 * shopId and a type, pairs with getDataSuccess carrying an ErWeiMaBean.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.bean.ErWeiMaBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface ShouKuanMaContract {

    interface View extends BaseContract.BaseView {
        void voiceSuccess();

        void getDataSuccess(ErWeiMaBean erWeiMaBean);
    }


    interface Presenter extends BaseContract.BasePresenter<ShouKuanMaContract.View> {

        void setVoice(String shopId);

        void getData(String shopId, String type);
    }

}
