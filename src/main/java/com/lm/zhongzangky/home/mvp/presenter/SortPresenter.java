/*
 * Presenter for a sort screen. Each public method sends one request through a model singleton and
 * passes the parsed bean to the attached view. Every request is wrapped in a BaseObserver built
 * with the view, the target bean class and false. Each success callback checks mView for null
 * first, because the view may be detached before the response arrives. Failures go to
 * BaseObserver's own handling, since no onFailed is overridden here.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.SortAllBean;
import com.lm.zhongzangky.home.mvp.contract.SortContract;
import com.lm.zhongzangky.home.mvp.model.HomeModel;

public class SortPresenter extends BasePresenter<SortContract.View> implements SortContract.Presenter {
    @Override
    public void getData() {
        // The category list comes from HomeModel, while the two sign lookups below go through
        // ActiveModel.
        HomeModel.getInstance().sort(new BaseObserver<BaseResponse, SortAllBean>(mView, SortAllBean.class, false) {
            @Override
            protected void onSuccess(SortAllBean bean) {
                if (mView != null) mView.getDataSuccess(bean);

            }
        });
    }

    @Override
    public void laLi(String id) {
        // The id is forwarded unchanged, and an empty or null id is not checked here.
        ActiveModel.getInstance().laLiBaoInfo(id, new BaseObserver<BaseResponse, DollarRallySignBean>(mView, DollarRallySignBean.class, false) {
            @Override
            protected void onSuccess(DollarRallySignBean bean) {
                if (mView != null) mView.laLiSuccess(bean);
            }
        });
    }

    @Override
    public void menShen(String id) {
        ActiveModel.getInstance().menShenData(id, new BaseObserver<BaseResponse, MenShenSignBean>(mView, MenShenSignBean.class, false) {
            @Override
            protected void onSuccess(MenShenSignBean bean) {
                if (mView != null)
                    mView.menShenSuccess(bean);
            }
        });
    }
}
