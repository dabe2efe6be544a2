/*
 * Loads one page of MyPrizeBean results from MineModel.prize, filtered by a status value, and
 * passes it to the MyPrizeContract view. When the load was a refresh, it ends the
 * SmartRefreshLayout's refresh on both success and failure.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.MyPrizeBean;
import com.lm.zhongzangky.mine.mvp.contract.MyPrizeContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPrizePresenter extends BasePresenter<MyPrizeContract.View> implements MyPrizeContract.Presenter {
    @Override
    public void loadOrderData(boolean isRefresh, SmartRefreshLayout srl, int page, int pageSize, int status) {
        // page, pageSize and status go to prize in that order. Despite the method's name, the
        // request is MineModel.prize and the result is a MyPrizeBean.
        MineModel.getInstance().prize( page, pageSize,status, new BaseObserver<BaseResponse, MyPrizeBean>(mView, MyPrizeBean.class,false) {
            @Override
            protected void onSuccess(MyPrizeBean myPrizeBean) {
                if (mView!=null){
                    mView.getOrderData(myPrizeBean);
                }
                // srl is only touched when isRefresh is true, and the refresh stops even if mView
                // is null.
                if (isRefresh){
                    srl.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // The base handler runs first, then the refresh indicator is cleared.
                super.onFailed(message);
                if (isRefresh){
                    srl.finishRefresh();
                }
            }
        });
    }
}
