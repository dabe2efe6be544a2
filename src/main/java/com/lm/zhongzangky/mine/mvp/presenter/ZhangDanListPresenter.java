/*
 * Loads one page of a list through MineModel.zhangDanList with page and pageSize, delivering the
 * ZhangDanListBean from the shared bean package to the view's getDataSuccess. When the load is a
 * pull-to-refresh, the SmartRefreshLayout passed in is finished on both the success and failure
 * paths, so the indicator stops whatever the outcome.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.bean.ZhangDanListBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.mvp.contract.ZhangDanListContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhangDanListPresenter extends BasePresenter<ZhangDanListContract.View> implements ZhangDanListContract.Presenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize) {
        MineModel.getInstance().zhangDanList(page, pageSize, new BaseObserver<BaseResponse, ZhangDanListBean>(mView, ZhangDanListBean.class, false) {
            @Override
            protected void onSuccess(ZhangDanListBean data) {
                if (ZhangDanListPresenter.this.mView != null) {
                    // The view is checked for null because this runs after the request, when the
                    // view may no longer be set.
                    ZhangDanListPresenter.this.mView.getDataSuccess(data);
                }
                // refreshLayout is dereferenced only for refresh loads; a load-more call with
                // isRefresh false may pass null.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String msg) {
                // After the base failure handling, a failed refresh still has to finish its
                // layout, or the indicator would keep running.
                super.onFailed(msg);
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
