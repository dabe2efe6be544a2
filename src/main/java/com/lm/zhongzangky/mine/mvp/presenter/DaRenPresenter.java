/*
 * Requests daRen data from MineModel with no arguments and hands the parsed DaRenBean to the
 * view's getDataSuccess. The null check on mView covers a view that is gone when the reply
 * arrives.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.DaRenBean;
import com.lm.zhongzangky.mine.mvp.contract.DaRenContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class DaRenPresenter extends BasePresenter<DaRenContract.View> implements DaRenContract.Presenter {
    @Override
    public void getData() {
        MineModel.getInstance().daRen(new BaseObserver<BaseResponse, DaRenBean>(mView, DaRenBean.class, false) {
            @Override
            protected void onSuccess(DaRenBean bean) {
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }
            }
        });
    }
}
