/*
 * Pairs a view taking a HomeTuiJianBean, a HomeYouXuanBean, a BannerBean and the laLi and menShen
 * sign beans with a presenter that requests each. BasePresenter's type argument binds the
 * presenter to this View.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.HomeTuiJianBean;
import com.lm.zhongzangky.home.bean.HomeYouXuanBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface YouXuanContract {
    interface View extends BaseContract.BaseView {
        void tuiJianSuccess(HomeTuiJianBean bean);

        void youXuanSuccess(HomeYouXuanBean bean);

        void bannerSuccess(BannerBean bean);

        void laLiSuccess(DollarRallySignBean bean);

        void menShenSuccess(MenShenSignBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Paged by current and size, with orderBy as a String; the SmartRefreshLayout widget and
         * isLoadMore flag are passed as well.
         */
        void youXuan(String token, String memberId, String orderBy, int current, int size, boolean isLoadMore, SmartRefreshLayout smartRefreshLayout);

        /**
         * Takes only a page index, with no token or size.
         */
        void tuiJianList(int current);

        void getBanner(int type);

        void laLi(String token);

        void menShen(String token);
    }
}
