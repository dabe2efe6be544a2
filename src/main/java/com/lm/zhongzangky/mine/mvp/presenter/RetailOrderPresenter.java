/*
 * Loads one page of retail orders filtered by txt. When the load was a refresh, it stops the
 * SmartRefreshLayout indicator whether the request succeeds or fails.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.RetailOrderBean;
import com.lm.zhongzangky.mine.mvp.contract.RetailOrderFragmentContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RetailOrderPresenter extends BasePresenter<RetailOrderFragmentContract.View> implements RetailOrderFragmentContract.Presenter {

    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout layout, int page, int limit, int txt) {
        // The model takes txt first, then page and limit, which differs from the order of
        // getData's own parameters.
        MineModel.getInstance().retailOrder(txt, page, limit, new BaseObserver<BaseResponse, RetailOrderBean>(mView, RetailOrderBean.class, false) {
            @Override
            protected void onSuccess(RetailOrderBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
                // Runs outside the mView check, so the refresh indicator stops even when the view
                // is gone. layout is only dereferenced when isRefresh is true.
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }
        });
    }
}
