/*
 * Reads the stored real-name information and submits a name with an ID card number, both through
 * MineModel. realInfo hands a RealInfoBean to the view; real expects no body and only triggers
 * realSuccess.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.RealInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.RealNameContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class RealNamePresenter extends BasePresenter<RealNameContract.View> implements RealNameContract.Presenter {

    @Override
    public void realInfo() {
        MineModel.getInstance().realInfo(new BaseObserver<BaseResponse, RealInfoBean>(mView, RealInfoBean.class, false) {
            @Override
            protected void onSuccess(RealInfoBean data) {
                if (mView != null) {
                    mView.realInfoSuccess(data);
                }
            }
        });
    }

    @Override
    public void real(String real_username, String id_card) {
        // Both values reach MineModel.realName unchecked. Any format or empty check must happen
        // before this call, because failures are left to BaseObserver's default handling.
        MineModel.getInstance().realName(real_username, id_card, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.realSuccess();
                }
            }
        });
    }
}
