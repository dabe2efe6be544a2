/*
 * Declares three requests: getVideoUrl by id, getScanKey by key, and chuDai taking a vid, deviceNo
 * and deviceId.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.bean.JinQBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.VideoUrlBean;

public interface WatchVideoContract {

    interface View extends BaseContract.BaseView {

        void getVideoUrlSuccess(VideoUrlBean videoUrlBean);

        /**
         * This is the only callback in these contracts that receives a plain String rather than a
         * bean.
         */
        void getScanKeySuccess(String key);

        void chuDaiSuccess(JinQBean jinQUrlBean);
    }


    interface Presenter extends BaseContract.BasePresenter<WatchVideoContract.View> {

        void getVideoUrl(String id);

        void getScanKey(String key);

        void chuDai(String vid, String deviceNo, String deviceId);
    }

}
