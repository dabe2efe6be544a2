package com.lm.zhongzangky.entrance.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.entrance.mvp.contract.XiuGaiPasswordContract;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;

/**
 * Presenter for resetting the password with an SMS code and an image code.
 */
public class XiuGaiPasswordPresenter extends BasePresenter<XiuGaiPasswordContract.View> implements XiuGaiPasswordContract.Presenter {


    @Override
    public void getCode(String phone,String token) {
        // 101 is the code type passed for this flow; the token argument is handed through
        // unchanged.
        EntranceModel.getInstance().sendCode(phone,101,token,  new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null)
                    mView.getCodeSuccess();
            }

            @Override
            protected void onFailed(String error) {
                // The base failure handling runs first, then getCodeError lets the view reset its
                // state, such as a countdown button.
                super.onFailed(error);
                if (mView != null)
                    mView.getCodeError();
            }
        });
    }

    @Override
    public void formatPassword(String phone,
                               String password,
                               String code) {
        EntranceModel.getInstance().formatPassword(phone, password, code, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null)
                    mView.formatSuccess();
            }
        });
    }

    @Override
    public void tuCode(String mobile) {
        // Fetches the image code for this mobile number; its result is used later as the token for
        // getCode.
        EntranceModel.getInstance().tuCode(mobile,new BaseObserver<BaseResponse, TuCodeBean>(mView,TuCodeBean.class,false) {
            @Override
            protected void onSuccess(TuCodeBean data) {
                if (mView != null)
                    mView.tuCodeSuccess(data);
            }
        });
    }

    @Override
    public void bindJpush(String registrationID) {
        EntranceModel.getInstance().bindJpush(registrationID, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
            }
        });
    }
}
