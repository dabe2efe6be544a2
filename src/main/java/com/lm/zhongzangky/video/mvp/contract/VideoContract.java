/*
 * Pairs a view with a presenter for a video feed screen: the presenter loads a banner by position,
 * three paged video lists and two actions keyed by an id, menShen and laLi. getShortVideoData and
 * getRedVideoData take an onlyCode, while getFocusVideoData does not; all three carry isLoadMore
 * and the SmartRefreshLayout. The view receives the banner, a VideoBean page for any of the lists,
 * and a separate result bean for each action.
 */
package com.lm.zhongzangky.video.mvp.contract;

import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.video.bean.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface VideoContract {
    interface View extends BaseContract.BaseView {

        void bannerSuccess(BannerBean bannerBean);

        void videoDataSuccess(VideoBean bean);
        //签到吗神
        void menShenSuccess(MenShenSignBean bean);
        //签到啦喱
        void laLiSuccess(DollarRallySignBean bean);

    }
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getBanner(int position);

        void getShortVideoData(String longitude,String latitude,String onlyCode,int page,int pageSize,boolean isLoadMore, SmartRefreshLayout refreshLayout);

        void getRedVideoData(String longitude,String latitude,String onlyCode,int page,int pageSize,boolean isLoadMore, SmartRefreshLayout refreshLayout);

        void getFocusVideoData(String longitude,String latitude,int page,int pageSize,boolean isLoadMore, SmartRefreshLayout refreshLayout);

        //签到吗神
        void menShen(String id);
        //签到啦喱
        void laLi(String id);

    }
}
