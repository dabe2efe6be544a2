/*
 * Fetches a bill by id and, through a separate getText call, a BillWuYeTextBean, the same text
 * bean type that BillWuYeContract uses. Each request has its own success callback on the view.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.BillDetailBean;
import com.lm.zhongzangky.mine.bean.BillWuYeTextBean;

public interface BillDetailContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String id);
        void getText();
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(BillDetailBean bean);
        void getTextSuccess(BillWuYeTextBean bean);
    }
}
