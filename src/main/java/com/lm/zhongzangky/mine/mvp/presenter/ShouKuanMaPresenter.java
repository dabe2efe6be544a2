/*
 * Fetches an ErWeiMaBean for a source and order id, and sends a voice setting value, both through
 * MineModel. Each success path goes to its own view callback. The onFailed overrides only call
 * super, so failures are handled entirely by BaseObserver's default behaviour.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.bean.ErWeiMaBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.mvp.contract.ShouKuanMaContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class ShouKuanMaPresenter extends BasePresenter<ShouKuanMaContract.View> implements ShouKuanMaContract.Presenter {

    @Override
    public void getData(String source, String orderid) {
        // source and orderid are forwarded unchanged and in the same order. The view receives the
        // whole bean through getDataSuccess.
        MineModel.getInstance().erweima(source, orderid, new BaseObserver<BaseResponse, ErWeiMaBean>(mView, ErWeiMaBean.class, false) {
            @Override
            protected void onSuccess(ErWeiMaBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);

            }
        });
    }

    @Override
    public void setVoice(String value) {
        // value is sent as given. On success the view only receives voiceSuccess, with no echo of
        // the saved value.
        MineModel.getInstance().setVoice(value, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.voiceSuccess();
                }
            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);
            }
        });
    }
}
