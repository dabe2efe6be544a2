package com.lm.zhongzangky.video.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.video.bean.VideoReportBean;

public interface VideoReportContract {
    interface View extends BaseContract.BaseView {

        void getDataSuccess(VideoReportBean bean);

        void reportSuccess();
    }

    /**
     * Contract for reporting a video: load the reasons first, then send one reasonId for a video
     * id.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();

        void report(String id,String reasonId);
    }
}
