/*
 * Fetches the about-page data through the shared MineModel instance and hands the parsed AboutBean
 * to the attached view. Failures go only to BaseObserver's own handling, because onFailed is not
 * overridden.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.AboutBean;
import com.lm.zhongzangky.mine.mvp.contract.AboutContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {
    @Override
    public void getData() {
        MineModel.getInstance().about(new BaseObserver<BaseResponse, AboutBean>(mView, AboutBean.class, false) {
            @Override
            protected void onSuccess(AboutBean aboutBean) {
                // The response arrives after the call returns, so mView is read again at that
                // point and the bean is dropped if it is null.
                if (null != mView) {
                    mView.getDataSuccess(aboutBean);
                }

            }
        });
    }
}
