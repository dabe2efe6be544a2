/*
 * Pages through saved addresses and, by id, deletes one or marks one with moRenAdr. deleteSuccess
 * and moRenSuccess carry no data, so the shown list changes only when the view updates it or pages
 * again.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.MyAddressBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MyAddressContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(boolean isRefresh,SmartRefreshLayout refreshLayout,int page,int pageSize);
        void deleteAdr(String id);
        void moRenAdr(String id);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(MyAddressBean bean);
        void deleteSuccess();
        void moRenSuccess();
    }
}
