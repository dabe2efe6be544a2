/*
 * Loads a MenShenBiBean from MineModel.menShenBi with no arguments and passes it to the view's
 * dataSuccess. There is no failure callback, so errors go only through BaseObserver's default
 * handling.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.MenShenBiBean;
import com.lm.zhongzangky.mine.mvp.contract.MenShenBiContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class MenShenBiPresenter extends BasePresenter<MenShenBiContract.View> implements MenShenBiContract.Presenter{
    @Override
    public void getData() {
        MineModel.getInstance().menShenBi(new BaseObserver<BaseResponse, MenShenBiBean>(mView, MenShenBiBean.class, false) {
            @Override
            protected void onSuccess(MenShenBiBean bean) {
                if (mView != null) {
                    mView.dataSuccess(bean);
                }
            }
        });
    }
}
