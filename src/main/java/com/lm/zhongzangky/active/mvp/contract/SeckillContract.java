/*
 * Contract for the seckill list. The presenter first loads time slots, then loads a page of items
 * for a chosen slot id with coordinates.
 */
package com.lm.zhongzangky.active.mvp.contract;

import com.lm.zhongzangky.active.bean.SeckillBean;
import com.lm.zhongzangky.active.bean.SeckillTimeBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface SeckillContract {
    interface View extends BaseContract.BaseView {
        void getTimeSuccess(SeckillTimeBean seckillTimeBean);
        void getDataSuccess(SeckillBean seckillBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getTime();
        /**
         * The refresh layout and the loading flag pass through this call, so the presenter drives
         * paging and loading UI along with the request fields.
         */
        void getData(String skill_time_id, String longitude, String latitude, int page, int page_size, boolean isShowLoading, SmartRefreshLayout smartRefreshLayout);
    }
}
