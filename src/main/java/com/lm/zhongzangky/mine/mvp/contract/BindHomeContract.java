/*
 * Binds a home from seven string fields in one call. Unlike most contracts here, the view has both
 * bindSuccess with a BindHomeBean and bindFaile with a message, so failures reach the view as
 * text.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.BindHomeBean;

public interface BindHomeContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void bind(String areaName, String communityName, String communityCode, String houseInfo,
                  String houseCode, String qrCode, String fn);
    }

    interface View extends BaseContract.BaseView {
        void bindSuccess(BindHomeBean bean);
        void bindFaile(String msg);
    }
}
