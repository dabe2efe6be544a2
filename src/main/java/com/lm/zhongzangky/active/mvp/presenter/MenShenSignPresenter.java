/*
 * Sends a sign request for bang_id with the caller's coordinates and reports the result as
 * signSuccess or signFaile(message); the Object response body is never read.
 */
package com.lm.zhongzangky.active.mvp.presenter;

import com.lm.zhongzangky.active.mvp.contract.MenShenSignContract;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;

public class MenShenSignPresenter extends BasePresenter<MenShenSignContract.View>
        implements MenShenSignContract.Presenter{
    @Override
    public void sign(String bang_id, String longitude, String latitude) {
        // This mirrors DollarRallySignPresenter, but the View's failure callback here is named
        // signFaile, so the two sign Views do not share a method name for failure.
        ActiveModel.getInstance().menShenSign(bang_id, longitude, latitude,
                new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
                    @Override
                    protected void onSuccess(Object data) {
                        if(mView!=null){
                            mView.signSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String message) {
                        super.onFailed(message);
                        if(mView!=null){
                            mView.signFaile(message);
                        }
                    }
                });
    }
}
