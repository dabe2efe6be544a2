/*
 * Declares a form flow. getData loads a BusinessInBean, uploadImg sends a File and gets back an
 * UploadHeadBean, tuCode and sendCode act on a phone number, and tiJiao submits every form field
 * as a string. sendCode has both a success and an error callback, so the view is told explicitly
 * when that step fails.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.mine.bean.BusinessInBean;
import com.lm.zhongzangky.mine.bean.UploadHeadBean;

import java.io.File;

public interface BusinessInContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
        void uploadImg(File file);
        void tuCode(String phone);
        void sendCode(String phone, int type, String code);
        void tiJiao(String name, String idcard, String zhizhao, String zhanghu, String fen, String zz, String img, String code);
    }

    interface View extends BaseContract.BaseView {
        void uploadSuccess(UploadHeadBean bean);
        void getDataSuccess(BusinessInBean bean);
        void tuCodeSuccess(TuCodeBean bean);
        void sendCodeSuccess();
        void sendCodeError();
        void tiJiaoSuccess();
    }
}
