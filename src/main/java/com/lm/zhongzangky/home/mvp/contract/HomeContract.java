/*
 * Pairs one view with nine result callbacks and one presenter with nine requests, covering several
 * bean types shown on one screen. BasePresenter's type argument binds the presenter to this View.
 * The requests take differing inputs: some take no arguments, some a token, some a page index.
 * youXuan also receives the SmartRefreshLayout and a load-more flag.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.HomeHongBaoBean;
import com.lm.zhongzangky.home.bean.HomeTuiJianBean;
import com.lm.zhongzangky.home.bean.HomeYouXuanBean;
import com.lm.zhongzangky.mine.bean.QuDaiDeviceBean;
import com.lm.zhongzangky.mine.bean.QuDaiHomeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface HomeContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(QuDaiHomeBean bean);

        void getDeviceSuccess(QuDaiDeviceBean bean);

        /**
         * homeDataSuccess and youXuanSuccess both take HomeYouXuanBean, so the view can tell those
         * results apart only by which callback is invoked.
         */
        void homeDataSuccess(HomeYouXuanBean bean);

        void youXuanSuccess(HomeYouXuanBean bean);

        void tuiJianSuccess(HomeTuiJianBean bean);

        void bannerSuccess(BannerBean bean);

        void laLiSuccess(DollarRallySignBean bean);

        void menShenSuccess(MenShenSignBean bean);

        void hongBaoSuccess(HomeHongBaoBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes no token or member id, unlike most requests here.
         */
        void getQuDaiHomeData();

        void getDeviceData(String uuid);

        void getHomeData();

        /**
         * current and size are paging values; the SmartRefreshLayout is passed as an object, so
         * implementations hold a reference to a view widget.
         */
        void youXuan(String token, String memberId, String orderBy, int current, int size, boolean isLoadMore, SmartRefreshLayout smartRefreshLayout);

        /**
         * Takes only a page index, with no token or size.
         */
        void tuiJianList(int current);

        void getBanner(int type);

        void laLi(String token);

        void menShen(String token);

        void getHongBao(String token, String memberId);
    }
}
