/*
 * Sends a sign request for rally_id with the caller's longitude and latitude, and reports the
 * outcome to the View as signSuccess or signError(message). The response body is typed as Object
 * and never read; only whether the request succeeded matters.
 */
package com.lm.zhongzangky.active.mvp.presenter;

import com.lm.zhongzangky.active.mvp.contract.DollarRallySignContract;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;

public class DollarRallySignPresenter extends BasePresenter<DollarRallySignContract.View>
        implements DollarRallySignContract.Presenter{
    @Override
    public void sign(String rally_id, String longitude, String latitude) {
        ActiveModel.getInstance().laLiBao(rally_id, longitude, latitude, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if(mView!=null){
                    mView.signSuccess();
                }
            }

            @Override
            protected void onFailed(String message) {
                // The base handling runs first, then the same failure message is passed on to the
                // View.
                super.onFailed(message);
                if(mView!=null){
                    mView.signError(message);
                }
            }
        });
    }
}
