/*
 * Backs a screen with three independent MineModel requests: loading a SignInfoBean, submitting a
 * sign-in, and fetching a page of TuiJianBean items for a location. Each request wraps its
 * response in a BaseObserver bound to the current view and forwards a successful result to the
 * matching view callback only if the view is still non-null. No state is kept between calls, and
 * no onFailed is overridden, so failures go entirely to the BaseObserver defaults.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.bean.TuiJianBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.SignInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.SignInContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class SignPresenter extends BasePresenter<SignInContract.View> implements SignInContract.Presenter {
    @Override
    public void getData() {
        MineModel.getInstance().signInfo(new BaseObserver<BaseResponse, SignInfoBean>(mView, SignInfoBean.class, false) {
            @Override
            protected void onSuccess(SignInfoBean data) {
                if (SignPresenter.this.mView != null) {
                    SignPresenter.this.mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void signIn() {
        // The response body is read as a plain Object and discarded; only the fact of success
        // reaches the view.
        MineModel.getInstance().signIn(new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (SignPresenter.this.mView != null) {
                    SignPresenter.this.mView.signInSuccess();
                }
            }
        });
    }

    @Override
    public void tuiJian(String lng, String lat, int page, int pageSize) {
        // lng and lat are forwarded as strings exactly as given, with no parsing or range check,
        // ahead of the paging values.
        MineModel.getInstance().tuiJian(lng, lat, page, pageSize, new BaseObserver<BaseResponse, TuiJianBean>(mView, TuiJianBean.class, false) {
            @Override
            protected void onSuccess(TuiJianBean data) {
                if (SignPresenter.this.mView != null) {
                    SignPresenter.this.mView.tuiJianSuccess(data);
                }
            }
        });
    }
}
