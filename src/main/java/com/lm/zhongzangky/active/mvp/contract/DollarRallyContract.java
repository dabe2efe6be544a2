/*
 * Contract for the rally detail screen. The presenter loads details, a poster and share data by
 * rally_id, and the view receives the resulting beans.
 */
package com.lm.zhongzangky.active.mvp.contract;

import com.lm.zhongzangky.active.bean.DollarRallyBean;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface DollarRallyContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(DollarRallyBean dollarRallyBean);

        void getPosterSuccess(PosterBean posterBean);

        void shareSuccess(ShareBean shareBean);

        /**
         * Unlike the other callbacks, share failure carries no payload or message.
         */
        void shareError();
    }

    interface Presenter extends BaseContract.BasePresenter<DollarRallyContract.View> {
        void getData(String rally_id);
        void getPoster(String rally_id, String poster_id);

        void share(String rally_id, int type);
    }
}
