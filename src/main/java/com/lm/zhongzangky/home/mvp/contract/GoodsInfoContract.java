/*
 * Pairs a view with callbacks for a GoodsInfoBean, a ShareBean, a PosterBean and two no-argument
 * outcomes with a presenter that takes token-based requests for those results.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.GoodsInfoBean;

public interface GoodsInfoContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(GoodsInfoBean bean);

        void collectionSuccess();

        /**
         * shareError takes no argument, so no failure detail reaches the view through this
         * interface.
         */
        void shareSuccess(ShareBean bean);

        void shareError();

        void getPosterSuccess(PosterBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String token, String memberId, String id);

        /**
         * collection and share take an int id, while getData and getPoster take a String id, so
         * callers must hold or convert both forms.
         */
        void collection(String token, int id);

        void share(String token, int id);

        void getPoster(String token, String id);
    }
}
