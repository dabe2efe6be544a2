/*
 * Saves an edited field through MineModel.changeInfo, passing value as the first argument and type
 * as the second. It then calls the view's editSuccess once the request succeeds; the response body
 * is ignored.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.mvp.contract.IntroduceContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class IntroducePresenter extends BasePresenter<IntroduceContract.View> implements IntroduceContract.Presenter{
    @Override
    public void edit(String value, String type) {
        MineModel.getInstance().changeInfo(value, type, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView != null) {
                    mView.editSuccess();
                }
            }
        });
    }
}
