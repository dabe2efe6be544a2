/*
 * Fetches one page of MyRetailListBean for a given type from MineModel and passes it to the
 * MyRetailFragmentContract view. When the fetch was a refresh, it finishes the
 * SmartRefreshLayout's refresh whether the request succeeds or fails.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.MyRetailListBean;
import com.lm.zhongzangky.mine.mvp.contract.MyRetailFragmentContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRetailFragmentPresenter extends BasePresenter<MyRetailFragmentContract.View> implements MyRetailFragmentContract.Presenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout srl,int page,int pageSize,int type) {
        // Arguments are reordered: type is this method's last parameter but myRetailList's first,
        // followed by page and pageSize. For example, getData(true, srl, 2, 10, 1) calls
        // myRetailList(1, 2, 10, ...).
        MineModel.getInstance().myRetailList(type,page, pageSize,new BaseObserver<BaseResponse, MyRetailListBean>(mView, MyRetailListBean.class,false) {
            @Override
            protected void onSuccess(MyRetailListBean myRetailListBean) {
                if (mView!=null){
                    mView.getDataSuccess(myRetailListBean);
                }
                if (isRefresh){
                    // finishRefresh is called outside the mView guard. srl is used only when
                    // isRefresh is true.
                    srl.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // super.onFailed keeps the shared failure handling before the refresh is ended.
                super.onFailed(message);
                if (isRefresh){
                    srl.finishRefresh();
                }
            }
        });
    }
}
