/*
 * Loads the address list and sends deleteAddress and moRenAddress requests through MineModel,
 * passing each outcome to the MyAddressContract view. A list load also stops the given
 * SmartRefreshLayout's refresh state, on success and on failure, when the call was a refresh.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.MyAddressBean;
import com.lm.zhongzangky.mine.mvp.contract.MyAddressContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAddressPresenter extends BasePresenter<MyAddressContract.View> implements MyAddressContract.Presenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout srl,int page,int pageSize) {
        // myAddress is called with no paging arguments. The page and pageSize given to getData do
        // not reach the request.
        MineModel.getInstance().myAddress(new BaseObserver<BaseResponse, MyAddressBean>(mView, MyAddressBean.class,false) {
            @Override
            protected void onSuccess(MyAddressBean myAddressBean) {
                if (mView!=null){
                    mView.getDataSuccess(myAddressBean);
                }
                // finishRefresh sits outside the mView check, so the refresh indicator stops even
                // when no view is set. srl is only touched when isRefresh is true, so a
                // non-refresh call never dereferences it.
                if (isRefresh){
                    srl.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // super.onFailed runs first so the base failure handling still happens. The
                // refresh indicator is then stopped the same way as on success.
                super.onFailed(message);
                if (isRefresh){
                    srl.finishRefresh();
                }
            }
        });
    }

    @Override
    public void deleteAdr(String id) {
        MineModel.getInstance().deleteAddress(id, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.deleteSuccess();
                }
            }
        });
    }

    @Override
    public void moRenAdr(String id) {
        // The id is forwarded as given. moRenSuccess carries no data, so the view only learns that
        // the request succeeded.
        MineModel.getInstance().moRenAddress(id, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.moRenSuccess();
                }
            }
        });
    }
}
