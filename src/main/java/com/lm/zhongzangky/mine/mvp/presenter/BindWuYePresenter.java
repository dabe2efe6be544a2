/*
 * Looks up a list by name and sfz through MineModel and passes the BindWuYeBean to the view's
 * getListSuccess; nothing else is requested or stored.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.BindWuYeBean;
import com.lm.zhongzangky.mine.mvp.contract.BindWuYeContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class BindWuYePresenter extends BasePresenter<BindWuYeContract.View> implements BindWuYeContract.Presenter {
    @Override
    public void getList(String name, String sfz) {
        // There is no onFailed override, so on error getListSuccess is simply not called and
        // BaseObserver's default handling applies.
        MineModel.getInstance().bindWuYeList(name, sfz, new BaseObserver<BaseResponse, BindWuYeBean>(mView, BindWuYeBean.class, false) {
            @Override
            protected void onSuccess(BindWuYeBean baseBean) {
                if (null != mView) {
                    mView.getListSuccess(baseBean);
                }
            }

        });
    }
}
