/*
 * Fetches a single RetailBean from MineModel.myRetail and passes it to the MyRetailContract view's
 * dataSuccess when a view is set.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.RetailBean;
import com.lm.zhongzangky.mine.mvp.contract.MyRetailContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class MyRetailPresenter extends BasePresenter<MyRetailContract.View> implements MyRetailContract.Presenter {
    @Override
    public void getData() {
        // There are no paging or refresh arguments here; failure is left wholly to BaseObserver.
        MineModel.getInstance().myRetail(new BaseObserver<BaseResponse, RetailBean>(mView, RetailBean.class,false) {
            @Override
            protected void onSuccess(RetailBean myRetailInfoBean) {
                if (mView!=null){
                    mView.dataSuccess(myRetailInfoBean);
                }
            }
        });
    }
}
