/*
 * Reads and edits the user's profile through MineModel. getData and realInfo fetch beans for the
 * view, edit sends a value with a type, and uploadImg posts a File and returns an UploadHeadBean.
 * Each result reaches the MyInfoContract view only while mView is set; failures are left to
 * BaseObserver.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.MyInfoBean;
import com.lm.zhongzangky.mine.bean.RealInfoBean;
import com.lm.zhongzangky.mine.bean.UploadHeadBean;
import com.lm.zhongzangky.mine.mvp.contract.MyInfoContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

import java.io.File;

public class MyInfoPresenter extends BasePresenter<MyInfoContract.View> implements MyInfoContract.Presenter {
    @Override
    public void getData() {
        // The profile is parsed into MyInfoBean and passed whole to getDataSuccess.
        MineModel.getInstance().myInfo(new BaseObserver<BaseResponse, MyInfoBean>(mView, MyInfoBean.class,false) {
            @Override
            protected void onSuccess(MyInfoBean myInfoBean) {
                if (mView!=null){
                    mView.getDataSuccess(myInfoBean);
                }
            }
        });
    }

    @Override
    public void edit(String value, String type, boolean isLoading) {
        // In this file, only this call lets the caller choose BaseObserver's flag; the other calls
        // fix it at false. value and type are forwarded unchanged.
        MineModel.getInstance().changeInfo(value, type, new BaseObserver<BaseResponse, Object>(mView, Object.class,isLoading) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.editSuccess();
                }
            }
        });
    }

    @Override
    public void uploadImg(File file) {
        // The File is handed to uploadImage as is, with no existence or size check here. The
        // parsed UploadHeadBean is what the view receives.
        MineModel.getInstance().uploadImage(file, new BaseObserver<BaseResponse, UploadHeadBean>(mView, UploadHeadBean.class,false) {
            @Override
            protected void onSuccess(UploadHeadBean uploadHeadBean) {
                if (mView!=null){
                    mView.uploadSuccess(uploadHeadBean);
                }
            }
        });
    }

    @Override
    public void realInfo() {
        // It takes no arguments and passes the parsed RealInfoBean to realInfoSuccess.
        MineModel.getInstance().realInfo(new BaseObserver<BaseResponse, RealInfoBean>(mView, RealInfoBean.class,false) {
            @Override
            protected void onSuccess(RealInfoBean realInfoBean) {
                if (mView!=null){
                    mView.realInfoSuccess(realInfoBean);
                }
            }
        });
    }
}
