/*
 * Declares four presenter calls: getData by id, diKou with a count string, getDiKou and getText.
 * Each result lands in its own view callback. diKouSuccess carries no bean, so the view learns
 * nothing about that result beyond success.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.BillWuYeBean;
import com.lm.zhongzangky.mine.bean.BillWuYeDiBean;
import com.lm.zhongzangky.mine.bean.BillWuYeTextBean;

public interface BillWuYeContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String id);
        void diKou(String num);
        void getDiKou();
        void getText();
    }

    interface View extends BaseContract.BaseView {

        void getDataSuccess(BillWuYeBean bean);
        void diKouSuccess();
        void getDiKouSuccess(BillWuYeDiBean bean);

        void getTextSuccess(BillWuYeTextBean bean);
    }
}
