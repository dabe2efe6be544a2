/*
 * getData loads a page of focusShop data from MineModel and ends pull-to-refresh for refresh
 * calls. cancleFocus sends shopFocus for one shop through HomeModel and then calls the view's
 * cancleFocusSuccess. The two calls share no state, and the caller tracks paging through page and
 * pageSize.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.mvp.model.HomeModel;
import com.lm.zhongzangky.mine.bean.FocusShopBean;
import com.lm.zhongzangky.mine.mvp.contract.FocusShopContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FocusShopPresenter extends BasePresenter<FocusShopContract.View> implements FocusShopContract.Presenter {
    @Override
    public void getData(final boolean isRefresh, final SmartRefreshLayout refreshLayout, int page, int pageSize) {
        MineModel.getInstance().focusShop(page, pageSize, new BaseObserver<BaseResponse, FocusShopBean>(mView, FocusShopBean.class, false) {
            @Override
            protected void onSuccess(FocusShopBean bean) {
                if (mView != null) {
                    mView.dataSuccess(bean);
                }
                // The refresh ends only for refresh calls, after the view has received the data.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String error) {
                super.onFailed(error);
                // The refresh is also ended on failure so the indicator does not stay active;
                // refreshLayout is untouched for load-more calls.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void cancleFocus(String shopId) {
        // This goes through HomeModel rather than MineModel and reuses its shopFocus call with the
        // second argument fixed at 0.
        HomeModel.getInstance().shopFocus(shopId, 0, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView != null) {
                    mView.cancleFocusSuccess();
                }
            }
        });
    }
}
