/*
 * Declares the activity screen's view and presenter interfaces. Presenter requests (screen data,
 * banner, a paged group list, and two lookups by rally_id and bang_id) are named in pairs with
 * view success callbacks that receive the matching bean.
 */
package com.lm.zhongzangky.active.mvp.contract;

import com.lm.zhongzangky.active.bean.ActiveBean;
import com.lm.zhongzangky.active.bean.ActiveGroupBean;
import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface ActiveContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(ActiveBean activeBean);

        void bannerSuccess(BannerBean bannerBean);

        void getGroupSuccess(ActiveGroupBean activeGroupBean);

        void laLiSuccess(DollarRallySignBean dollarRallySignBean);

        void menShenSuccess(MenShenSignBean menShenSignBean);
    }

    /**
     * BasePresenter<View> ties this presenter to the callbacks declared in View above.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();

        void banner(int poster_type);

        /**
         * longitude and latitude are sent with the model's activeGroup request.
         */
        void getGroup(String longitude, String latitude, int page, int page_size);

        void laLi(String rally_id);

        void menShen(String bang_id);
    }
}
