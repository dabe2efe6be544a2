/*
 * Contract for the screen keyed by bang_id. It mirrors DollarRallyContract with data, poster and
 * share calls.
 */
package com.lm.zhongzangky.active.mvp.contract;

import com.lm.zhongzangky.active.bean.MenShenBean;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface MenShenContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(MenShenBean menShenBean);

        void getPosterSuccess(PosterBean posterBean);

        void shareSuccess(ShareBean shareBean);

        /**
         * Share failure passes nothing to the view.
         */
        void shareError();
    }

    interface Presenter extends BaseContract.BasePresenter<MenShenContract.View> {
        void getData(String bang_id);
        void getPoster(String bang_id, String poster_id);

        void share(String bang_id, int type);
    }
}
