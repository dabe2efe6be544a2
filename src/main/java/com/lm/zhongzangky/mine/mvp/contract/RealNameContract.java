/*
 * Declares a read and a write for a real-name screen: realInfo pairs with realInfoSuccess, which
 * carries a RealInfoBean, and real submits a name and idCard, answered by realSuccess.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.RealInfoBean;

public interface RealNameContract {

    interface View extends BaseContract.BaseView {

        void realInfoSuccess(RealInfoBean realInfoBean);

        void realSuccess();
    }


    interface Presenter extends BaseContract.BasePresenter<RealNameContract.View> {

        void realInfo();

        void real(String name, String idCard);
    }

}
