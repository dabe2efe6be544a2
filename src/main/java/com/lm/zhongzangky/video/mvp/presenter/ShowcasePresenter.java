/*
 * Loads one page of ShowcaseBean data from VideoModel.showcase and hands the result to the view.
 * It passes city, region, api_req_id, supply, page, pageSize and order through unchanged.
 */
package com.lm.zhongzangky.video.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.video.bean.ShowcaseBean;
import com.lm.zhongzangky.video.mvp.contract.ShowcaseContract;
import com.lm.zhongzangky.video.mvp.model.VideoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShowcasePresenter extends BasePresenter<ShowcaseContract.View> implements ShowcaseContract.Presenter {
    @Override
    public void getData(String city, String region, String api_req_id, String supply, int page, int pageSize, int order, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        VideoModel.getInstance().showcase( city, region, api_req_id, supply, page, pageSize, order, new BaseObserver<BaseResponse, ShowcaseBean>(mView, ShowcaseBean.class,false) {
            @Override
            protected void onSuccess(ShowcaseBean data) {
                if (mView != null)mView.getDataSuccess(data);
                // The refresh is finished on success and failure alike, but only for refresh
                // requests; a load of a later page leaves refreshLayout untouched.
                if (isRefresh)refreshLayout.finishRefresh();
            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);
                if (isRefresh)refreshLayout.finishRefresh();
            }
        });
    }
}
