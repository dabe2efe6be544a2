/*
 * Declares two id-keyed requests: getData pairs with getDataSuccess carrying a SelectionInfoBean,
 * and addShowcase pairs with addShowcaseSuccess, which carries nothing.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.SelectionInfoBean;

public interface SelectionInfoContract {

    interface View extends BaseContract.BaseView {

        void getDataSuccess(SelectionInfoBean selectionInfoBean);

        void addShowcaseSuccess();
    }


    interface Presenter extends BaseContract.BasePresenter<SelectionInfoContract.View> {

        void getData(String id);

        void addShowcase(String id);
    }

}
