/*
 * Supports reporting: getData loads report reason data as a VideoReportBean, and report submits an
 * id with a reason_id. Each success is passed to the view only when one is set.
 */
package com.lm.zhongzangky.video.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.video.bean.VideoReportBean;
import com.lm.zhongzangky.video.mvp.contract.VideoReportContract;
import com.lm.zhongzangky.video.mvp.model.VideoModel;

public class VideoReportPresenter extends BasePresenter<VideoReportContract.View> implements VideoReportContract.Presenter {
    @Override
    public void getData() {
        VideoModel.getInstance().reportReason(new BaseObserver<BaseResponse, VideoReportBean>(mView, VideoReportBean.class,false) {
            @Override
            protected void onSuccess(VideoReportBean data) {
                if (mView != null)mView.getDataSuccess(data);
            }
        });
    }

    @Override
    public void report(String id, String reason_id) {
        // id and reason_id go to VideoModel.report as given; the reply body is parsed as Object
        // and dropped, so reportSuccess carries no data.
        VideoModel.getInstance().report(id,reason_id,new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null)mView.reportSuccess();
            }
        });
    }
}
