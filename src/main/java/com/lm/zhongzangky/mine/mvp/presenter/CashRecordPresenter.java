/*
 * Loads one page of cash records through MineModel and passes the CashRecordBean to the view. When
 * the call was a refresh, it ends pull-to-refresh on both success and failure.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.CashRecordBean;
import com.lm.zhongzangky.mine.mvp.contract.CashRecordContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashRecordPresenter extends BasePresenter<CashRecordContract.View> implements CashRecordContract.Presenter {
    @Override
    public void getData(final boolean isRefresh, int page, int pageSize, final SmartRefreshLayout refreshLayout) {
        MineModel.getInstance().cashRecord(page, pageSize, new BaseObserver<BaseResponse, CashRecordBean>(mView, CashRecordBean.class, false) {
            @Override
            protected void onSuccess(CashRecordBean bean) {
                if (mView != null) {
                    mView.dataSuccess(bean);
                }
                // refreshLayout is dereferenced only when isRefresh is true, so load-more calls
                // never touch it.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String error) {
                // The base failure handling runs first. The refresh is then ended so a failed
                // refresh does not leave the indicator active.
                super.onFailed(error);
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
