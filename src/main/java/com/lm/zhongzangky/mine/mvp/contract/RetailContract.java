/*
 * Declares three requests for a retail screen: getData, share selected by an int type, and
 * getPoster by id, each answered by a callback carrying its own bean.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.RetailBean;

public interface RetailContract {

    interface View extends BaseContract.BaseView {

        void getDataSuccess(RetailBean retailBean);

        void shareSuccess(ShareBean shareBean);

        void getPosterSuccess(PosterBean posterBean);

        /**
         * This is the only failure callback among these contracts, and it carries no data.
         */
        void shareError();

    }


    interface Presenter extends BaseContract.BasePresenter<RetailContract.View> {

        void getData();

        void share(int type);

        void getPoster(String id);

    }

}
