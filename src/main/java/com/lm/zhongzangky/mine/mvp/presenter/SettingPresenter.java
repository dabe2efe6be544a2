/*
 * Handles three settings actions: signOut, zhuXiao, and loading rule data. signOut and zhuXiao go
 * through MineModel; once a request succeeds, they tell the view and then reset the access token
 * held by App.getModel(). rule goes through EntranceModel instead and only passes the RuleBean to
 * the view.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.entrance.bean.RuleBean;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;
import com.lm.zhongzangky.mine.mvp.contract.SettingContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Override
    public void signOut() {
        MineModel.getInstance().signOut(new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    // The token is reset inside the mView null check and only after
                    // signOutSuccess, so the view callback runs while the old token is still set.
                    // zhuXiao follows the same order.
                    mView.signOutSuccess();
                    App.getModel().setAccess_token("");
                }
            }
        });
    }

    @Override
    public void zhuXiao() {
        MineModel.getInstance().zhuXiao(new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.zhuXiaoSuccess();
                    App.getModel().setAccess_token("");
                }
            }
        });
    }

    @Override
    public void rule() {
        EntranceModel.getInstance().rule(new BaseObserver<BaseResponse, RuleBean>(mView, RuleBean.class, false) {
            @Override
            protected void onSuccess(RuleBean data) {
                if (mView != null) {
                    mView.ruleSuccess(data);
                }
            }
        });
    }
}
