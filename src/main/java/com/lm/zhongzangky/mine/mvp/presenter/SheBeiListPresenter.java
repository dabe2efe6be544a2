/*
 * Loads a paged device list with pull-to-refresh handling and submits buDai for one device. The
 * list observer stops the SmartRefreshLayout refresh on both success and failure when isRefresh is
 * true. buDai expects no body and only reports budaiSuccess.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.SheBeiListBean;
import com.lm.zhongzangky.mine.mvp.contract.SheBeiListContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SheBeiListPresenter extends BasePresenter<SheBeiListContract.View> implements SheBeiListContract.Presenter {

    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout layout, int page, int limit) {
        MineModel.getInstance().sheBeiList(page, limit, new BaseObserver<BaseResponse, SheBeiListBean>(mView, SheBeiListBean.class, false) {
            @Override
            protected void onSuccess(SheBeiListBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
                // Runs outside the mView check, so the refresh indicator stops even if the view is
                // gone. layout is only dereferenced when isRefresh is true.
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

    @Override
    public void buDai(String device_sn, String count) {
        // This is the same MineModel.buDai that QuDaiSYPresenter uses, here given a device_sn and
        // a count string in its two positions.
        MineModel.getInstance().buDai(device_sn, count, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.budaiSuccess();
                }
            }
        });
    }
}
