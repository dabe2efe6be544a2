package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.mvp.contract.BangSheBeiContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

/**
 * Submits a device binding request with the user's contact and location fields.
 */
public class BangSheBeiPresenter extends BasePresenter<BangSheBeiContract.View> implements BangSheBeiContract.Presenter {
    @Override
    public void bangShiBei(String shebei, String diqu, String fangw, String shuijf, String name, String mobile, String youb) {
        // The fields are forwarded to the model in the same order they arrive.
        MineModel.getInstance().bangSheBei(shebei, diqu, fangw, shuijf, name, mobile, youb, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object basebean) {
                if (null != mView) {
                    mView.bangSuccess();
                }
            }
        });
    }
}
