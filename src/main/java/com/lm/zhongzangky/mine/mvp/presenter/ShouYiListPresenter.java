/*
 * Loads one page of a list through MineModel.shouYiList, passing page, pageSize and type through
 * unchanged, and hands the parsed ShouYiListBean to the view's getDataSuccess. When the load is a
 * pull-to-refresh, the caller's SmartRefreshLayout is finished on both success and failure, so its
 * refresh indicator stops either way.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.ShouYiListBean;
import com.lm.zhongzangky.mine.mvp.contract.ShouYiListContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShouYiListPresenter extends BasePresenter<ShouYiListContract.View> implements ShouYiListContract.Presenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize, String type) {
        MineModel.getInstance().shouYiList(page, pageSize, type, new BaseObserver<BaseResponse, ShouYiListBean>(mView, ShouYiListBean.class, false) {
            @Override
            protected void onSuccess(ShouYiListBean data) {
                // The response arrives after the request returns, so the view reference is checked
                // for null before use.
                if (ShouYiListPresenter.this.mView != null) {
                    ShouYiListPresenter.this.mView.getDataSuccess(data);
                }
                // refreshLayout is only touched when isRefresh is true, so a load-more call may
                // pass a null layout without harm.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String msg) {
                // The base failure handling runs first; the refresh is then finished so a failed
                // pull-to-refresh does not leave the indicator running.
                super.onFailed(msg);
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
