/*
 * Declares one presenter call, bangShiBei, which takes a device id, community, building, unit and
 * room ids, a name and a phone. It is answered by bangSuccess, which takes no arguments.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface BangSheBeiContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void bangShiBei(String deviceId,String communityId,String buildingId,String unitId,String roomId,String name,String phone);
    }

    interface View extends BaseContract.BaseView {
        void bangSuccess();
    }
}
