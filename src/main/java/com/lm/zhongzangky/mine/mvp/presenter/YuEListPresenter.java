/*
 * Fetches one page of a list with MineModel.yueList using only page and pageSize, and passes the
 * YueListBean to the view's getDataSuccess. For pull-to-refresh loads the caller's
 * SmartRefreshLayout is finished after both success and failure.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.YueListBean;
import com.lm.zhongzangky.mine.mvp.contract.YuEListContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YuEListPresenter extends BasePresenter<YuEListContract.View> implements YuEListContract.Presenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize) {
        MineModel.getInstance().yueList(page, pageSize, new BaseObserver<BaseResponse, YueListBean>(mView, YueListBean.class, false) {
            @Override
            protected void onSuccess(YueListBean data) {
                if (YuEListPresenter.this.mView != null) {
                    // The null check covers a view that is gone by the time the response arrives.
                    YuEListPresenter.this.mView.getDataSuccess(data);
                }
                // Only refresh loads touch refreshLayout, so a null layout is acceptable when
                // isRefresh is false.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String msg) {
                // The refresh is finished after the base failure handling, so a failed refresh
                // does not leave the indicator running.
                super.onFailed(msg);
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
