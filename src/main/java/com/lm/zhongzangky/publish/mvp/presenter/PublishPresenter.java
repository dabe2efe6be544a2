/*
 * Asks the publish model for the screen's data and passes the parsed PublishBean to the attached
 * view. getData is the only entry point, and the answer arrives later through the observer's
 * onSuccess.
 */
package com.lm.zhongzangky.publish.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.publish.bean.PublishBean;
import com.lm.zhongzangky.publish.mvp.contract.PublishContract;
import com.lm.zhongzangky.publish.mvp.model.PublishModel;

/**
 * Loads what the publish screen offers (Video/1023).
 */
public class PublishPresenter extends BasePresenter<PublishContract.View> implements PublishContract.Presenter {
    @Override
    public void getData() {
        PublishModel.getInstance().publishGoods(new BaseObserver<BaseResponse, PublishBean>(mView, PublishBean.class, false) {
            @Override
            protected void onSuccess(PublishBean data) {
                // The callback runs after the request finishes, so mView is checked again here in
                // case it has become null since the call began.
                if (mView != null) mView.dataSuccess(data);
            }
        });
    }
}
