/*
 * Pairs a view that takes a HongBaoBean, a HongBaoShareBean and a PosterBean, plus failure
 * callbacks, with a presenter that asks for those results.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.HongBaoBean;
import com.lm.zhongzangky.home.bean.HongBaoShareBean;

public interface HongBaoInfoContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(HongBaoBean bean);

        /**
         * Carries a message String, whereas shareError carries nothing.
         */
        void getDataFaile(String msg);

        void shareSuccess(HongBaoShareBean bean);

        void shareError();

        void getPosterSuccess(PosterBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String token, String memberId, String id);

        /**
         * share takes an int id while getData and getPoster take a String id.
         */
        void share(String token, int id);

        void getPoster(String token, String id);
    }
}
