/*
 * Declares three requests: getData, answered with a QuDaiSYBean, and buDai and bangShiBei, each
 * answered by a callback that carries nothing.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.QuDaiSYBean;

public interface QuDaiSYContract {

    interface View extends BaseContract.BaseView {

        void getDataSuccess(QuDaiSYBean quDaiSYBean);

        void budaiSuccess();

        void bangSuccess();
    }


    interface Presenter extends BaseContract.BasePresenter<QuDaiSYContract.View>{

        void getData();

        void buDai(String name, String phone);

        /**
         * Seven Strings come in one fixed order with no bean around them; swapping two still
         * compiles, so callers must keep the order.
         */
        void bangShiBei(String snCode,String deviceName,String device_code,String personName,String recipient_phone,String address, String recipient_message);

    }

}
