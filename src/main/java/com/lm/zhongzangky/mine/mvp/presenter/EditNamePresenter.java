/*
 * Sends one profile change as a key/value pair through MineModel.changeInfo. When the request
 * succeeds it calls the view's addSuccess, and the response body, parsed as Object, is discarded.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.mvp.contract.EditNameContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class EditNamePresenter extends BasePresenter<EditNameContract.View> implements EditNameContract.Presenter {
    @Override
    public void edit(String key, String value) {
        MineModel.getInstance().changeInfo(key, value, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView != null) {
                    mView.addSuccess();
                }
            }
        });
    }
}
