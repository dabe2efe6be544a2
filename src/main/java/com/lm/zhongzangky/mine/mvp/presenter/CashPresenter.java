/*
 * Drives the cash screen by sending five independent requests to the MineModel singleton: getData
 * loads cash info, cash submits an amount and type, bandWeChat passes five profile fields to
 * bandWiChat, bandALi sends an auth code, and bandAliInfo loads the bound bandALi info. Each
 * builds a BaseObserver typed to its response bean and hands the parsed result, or a bare signal,
 * to the matching view callback. No onFailed is overridden, so failures get only BaseObserver's
 * default handling.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.BandAliInfoBean;
import com.lm.zhongzangky.mine.bean.CashApplyBean;
import com.lm.zhongzangky.mine.bean.CashInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.CashContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class CashPresenter extends BasePresenter<CashContract.View> implements CashContract.Presenter {
    @Override
    public void getData() {
        // The bean class tells BaseObserver what to parse the response into. mView is checked
        // inside the callback because the view may be gone when the reply arrives.
        MineModel.getInstance().cashInfo(new BaseObserver<BaseResponse, CashInfoBean>(mView, CashInfoBean.class, false) {
            @Override
            protected void onSuccess(CashInfoBean bean) {
                if (mView != null) {
                    mView.dataSuccess(bean);
                }
            }
        });
    }

    @Override
    public void cash(String num, int type) {
        MineModel.getInstance().cash(num, type, new BaseObserver<BaseResponse, CashApplyBean>(mView, CashApplyBean.class, false) {
            @Override
            protected void onSuccess(CashApplyBean bean) {
                if (mView != null) {
                    mView.cashSuccess(bean);
                }
            }
        });
    }

    @Override
    public void bandWeChat(String openid, String unionid, String nickname, String sex, String headimgurl) {
        // The body is parsed as a plain Object and dropped. Only success matters, so the view gets
        // a callback with no arguments.
        MineModel.getInstance().bandWiChat(openid, unionid, nickname, sex, headimgurl, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView != null) {
                    mView.bandWeChatSuccess();
                }
            }
        });
    }

    @Override
    public void bandALi(String authCode) {
        // Same pattern as bandWeChat: the reply body is ignored.
        MineModel.getInstance().bandALi(authCode, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView != null) {
                    mView.bandAliSuccess();
                }
            }
        });
    }

    @Override
    public void bandAliInfo() {
        MineModel.getInstance().bandALiInfo(new BaseObserver<BaseResponse, BandAliInfoBean>(mView, BandAliInfoBean.class, false) {
            @Override
            protected void onSuccess(BandAliInfoBean bean) {
                if (mView != null) {
                    mView.bandAliInfo(bean);
                }
            }
        });
    }
}
