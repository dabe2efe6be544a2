/*
 * Loads a profile, uploads an image File, edits one field at a time and calls realInfo for a
 * RealInfoBean. edit takes a field name, a value and an isImg flag, so one method covers both
 * plain fields and image values.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.MyInfoBean;
import com.lm.zhongzangky.mine.bean.RealInfoBean;
import com.lm.zhongzangky.mine.bean.UploadHeadBean;

import java.io.File;

public interface MyInfoContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
        void uploadImg(File file);
        void edit(String field, String value, boolean isImg);
        void realInfo();

    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(MyInfoBean bean);
        void uploadSuccess(UploadHeadBean bean);
        void editSuccess();
        void realInfoSuccess(RealInfoBean bean);
    }
}
