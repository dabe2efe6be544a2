/*
 * Loads one page of the MyLingBean list from MineModel and hands it to the MyLingContract view. If
 * the load was a refresh, it finishes the given SmartRefreshLayout's refresh on both success and
 * failure.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.MyLingBean;
import com.lm.zhongzangky.mine.mvp.contract.MyLingContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLingPresenter extends BasePresenter<MyLingContract.View> implements MyLingContract.Presenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout sl, int page, int pageSize) {
        // page and pageSize are forwarded as given; the caller tracks paging.
        MineModel.getInstance().myLing(page, pageSize,new BaseObserver<BaseResponse, MyLingBean>(mView, MyLingBean.class,false) {
            @Override
            protected void onSuccess(MyLingBean myLingBean) {
                if (mView!=null){
                    mView.getDataSuccess(myLingBean);
                }
                // finishRefresh runs regardless of whether mView is set. When isRefresh is false,
                // sl is ignored.
                if (isRefresh){
                    sl.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // The base failure handling runs first, then the refresh indicator is stopped so
                // it does not keep spinning after a failed request.
                super.onFailed(message);
                if (isRefresh){
                    sl.finishRefresh();
                }
            }
        });
    }
}
