/*
 * Pages through the user's collection list via MineModel and sends a removal request through
 * HomeModel, reporting each result to the MyCollectionContract view. When a load was a refresh,
 * the SmartRefreshLayout passed in has its refresh finished whether the request succeeds or fails.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.mvp.model.HomeModel;
import com.lm.zhongzangky.mine.bean.MyCollectionBean;
import com.lm.zhongzangky.mine.mvp.contract.MyCollectionContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectionPresenter extends BasePresenter<MyCollectionContract.View> implements MyCollectionContract.Presenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout sl,int page,int pageSize) {
        // page and pageSize go straight to myCollection. The presenter keeps no page counter, so
        // the caller decides which page to ask for.
        MineModel.getInstance().myCollection(page, pageSize,new BaseObserver<BaseResponse, MyCollectionBean>(mView, MyCollectionBean.class,false) {
            @Override
            protected void onSuccess(MyCollectionBean myCollectionBean) {
                if (mView!=null){
                    mView.dataSuccess(myCollectionBean);
                }
                // The refresh indicator is stopped even when mView is null. sl is not dereferenced
                // unless isRefresh is true.
                if (isRefresh){
                    sl.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // super.onFailed runs before the refresh is finished, keeping the base observer's
                // failure handling.
                super.onFailed(message);
                if (isRefresh){
                    sl.finishRefresh();
                }
            }
        });
    }

    @Override
    public void cancleCollection(String ids) {
        // Removal goes through HomeModel's collection call rather than MineModel, with 0 as a
        // fixed second argument. ids is passed as one string, in whatever form the caller built
        // it.
        HomeModel.getInstance().collection(ids, 0, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.cancleSuccess();
                }
            }
        });
    }
}
