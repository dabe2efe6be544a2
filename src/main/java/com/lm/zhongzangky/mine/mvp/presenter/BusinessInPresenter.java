/*
 * Serves a business application form using two models: MineModel loads existing business info,
 * uploads an image and submits the form, while EntranceModel handles tuCode and sendCode for a
 * mobile number. sendCode also takes a tuCode string, and tiJiao takes a captcha and a license
 * value. The presenter holds no state between calls, so their order is left entirely to the view.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;
import com.lm.zhongzangky.mine.bean.BusinessInBean;
import com.lm.zhongzangky.mine.bean.UploadHeadBean;
import com.lm.zhongzangky.mine.mvp.contract.BusinessInContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

import java.io.File;

public class BusinessInPresenter extends BasePresenter<BusinessInContract.View> implements BusinessInContract.Presenter{
    @Override
    public void getData() {
        MineModel.getInstance().businessInfo(new BaseObserver<BaseResponse, BusinessInBean>(mView,BusinessInBean.class,false) {
            @Override
            protected void onSuccess(BusinessInBean basebean) {
                if (null != mView) {
                    mView.getDataSuccess(basebean);
                }
            }
        });
    }

    @Override
    public void tuCode(String mobile) {
        // Goes through EntranceModel, not MineModel; the TuCodeBean is forwarded untouched.
        EntranceModel.getInstance().tuCode(mobile, new BaseObserver<BaseResponse, TuCodeBean>(mView,TuCodeBean.class,false) {
            @Override
            protected void onSuccess(TuCodeBean basebean) {
                if (null != mView) {
                    mView.tuCodeSuccess(basebean);
                }
            }
        });
    }

    @Override
    public void sendCode(String mobile, int type, String tuCode) {
        EntranceModel.getInstance().sendCode(mobile, type,tuCode, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object basebean) {
                if (null != mView) {
                    mView.sendCodeSuccess();
                }
            }
            @Override
            protected void onFailed(String message) {
                // After the base failure handling, sendCodeError lets the view react to the failed
                // send, because sendCodeSuccess will not be called for this request.
                super.onFailed(message);
                if (null != mView) {
                    mView.sendCodeError();
                }

            }
        });
    }

    @Override
    public void tiJiao(String name,String mobile,String captcha, String id_card, String license,String lat, String lng, String address) {
        // All eight values are forwarded as given; nothing here checks that captcha or license is
        // non-empty.
        MineModel.getInstance().businessIn(name,mobile,captcha, id_card,license,lat,lng,address, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object basebean) {
                if (null != mView) {
                    mView.tiJiaoSuccess();
                }
            }
        });
    }

    @Override
    public void uploadImg(File file) {
        // The File is handed to the model as is; the resulting UploadHeadBean goes to
        // uploadSuccess, and upload failures reach no view method beyond BaseObserver's defaults.
        MineModel.getInstance().uploadImage(file, new BaseObserver<BaseResponse, UploadHeadBean>(mView,UploadHeadBean.class,false) {
            @Override
            protected void onSuccess(UploadHeadBean basebean) {
                if (null != mView) {
                    mView.uploadSuccess(basebean);
                }
            }
        });
    }
}
