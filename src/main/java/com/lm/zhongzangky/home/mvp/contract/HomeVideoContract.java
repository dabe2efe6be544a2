/*
 * Pairs a view that takes a VideoBean, a BannerBean and the laLi and menShen sign beans with a
 * presenter that requests them. Two video requests share one callback type, and both are paged and
 * receive the SmartRefreshLayout with an isLoadMore flag.
 */
package com.lm.zhongzangky.home.mvp.contract;

import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.video.bean.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface HomeVideoContract {
    interface View extends BaseContract.BaseView {
        /**
         * Only one VideoBean callback exists, while two video requests have identical parameter
         * lists; the signature alone does not say which request a result answers.
         */
        void videoDataSuccess(VideoBean bean);

        void bannerSuccess(BannerBean bean);

        void laLiSuccess(DollarRallySignBean bean);

        void menShenSuccess(MenShenSignBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getRedVideoData(String token, String memberId, String orderBy, int current, int size, boolean isLoadMore, SmartRefreshLayout smartRefreshLayout);

        void getShortVideoData(String token, String memberId, String orderBy, int current, int size, boolean isLoadMore, SmartRefreshLayout smartRefreshLayout);

        /**
         * type is an int, its meaning unstated here.
         */
        void getBanner(int type);

        void laLi(String token);

        void menShen(String token);
    }
}
