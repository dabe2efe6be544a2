/*
 * Submits an exchange request for num through MineModel and passes the ExchangeBean to the view's
 * dataSuccess. It keeps no state, and no failure callback reaches the view from here; only
 * BaseObserver's default onFailed runs.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.ExchangeBean;
import com.lm.zhongzangky.mine.mvp.contract.ExchangeContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class ExchangePresenter extends BasePresenter<ExchangeContract.View> implements ExchangeContract.Presenter {
    @Override
    public void getData(String num) {
        MineModel.getInstance().exchange(num, new BaseObserver<BaseResponse, ExchangeBean>(mView, ExchangeBean.class, false) {
            @Override
            protected void onSuccess(ExchangeBean bean) {
                if (mView != null) {
                    mView.dataSuccess(bean);
                }
            }
        });
    }
}
