/*
 * Pairs a view taking a HomeJiYouBean, a HomeTuiJianBean, a BannerBean and the laLi and menShen
 * sign beans with a presenter that requests each. BasePresenter's type argument binds the
 * presenter to this View.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.home.bean.HomeJiYouBean;
import com.lm.zhongzangky.home.bean.HomeTuiJianBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface JiYouContract {
    interface View extends BaseContract.BaseView {
        void jiYouSuccess(HomeJiYouBean bean);

        void tuiJianSuccess(HomeTuiJianBean bean);

        void bannerSuccess(BannerBean bean);

        void laLiSuccess(DollarRallySignBean bean);

        void menShenSuccess(MenShenSignBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Paged by current and size with no memberId or orderBy; the SmartRefreshLayout and
         * isLoadMore flag are handed over alongside them.
         */
        void jiYou(String token, int current, int size, boolean isLoadMore, SmartRefreshLayout smartRefreshLayout);

        /**
         * Takes only a page index, with no token or size.
         */
        void tuiJianList(int current);

        void getBanner(int type);

        void laLi(String token);

        void menShen(String token);
    }
}
