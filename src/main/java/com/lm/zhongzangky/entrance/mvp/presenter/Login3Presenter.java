/*
 * Passes the inviter's phone number to EntranceModel.bindInviter and hands the BangBean that comes
 * back to the view's bangSuccess, with a BaseObserver bound to the same view handling the
 * response.
 */
package com.lm.zhongzangky.entrance.mvp.presenter;

import com.lm.zhongzangky.bean.BangBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.entrance.mvp.contract.Login3Contract;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;

/**
 * Presenter that records who invited the signed-in user, by the inviter's phone.
 */
public class Login3Presenter extends BasePresenter<Login3Contract.View> implements Login3Contract.Presenter {

    @Override
    public void bangPhone(String invite_mobile) {
        EntranceModel.getInstance().bindInviter(invite_mobile, new BaseObserver<BaseResponse, BangBean>(mView, BangBean.class, false) {
            @Override
            protected void onSuccess(BangBean data) {
                // The reply arrives asynchronously; when mView is null by then, the result is
                // dropped rather than dereferenced.
                if (mView != null)
                    mView.bangSuccess(data);
            }
        });
    }
}
