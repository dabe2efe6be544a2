/*
 * Pairs a view taking a SortAllBean and the laLi and menShen sign beans with a presenter that
 * requests them.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.SortAllBean;

public interface SortContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(SortAllBean bean);

        void laLiSuccess(DollarRallySignBean bean);

        void menShenSuccess(MenShenSignBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes no arguments, so the request carries no token or filter.
         */
        void getData();

        void laLi(String token);

        void menShen(String token);
    }
}
