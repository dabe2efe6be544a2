/*
 * Runs a paged product search through HomeModel and passes the resulting SearchBean to the
 * attached view. When the request came from a pull-to-refresh, the caller's refresh layout is
 * closed on success and on failure, so the indicator stops after an error too.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.SearchBean;
import com.lm.zhongzangky.home.mvp.contract.SortSearchContract;
import com.lm.zhongzangky.home.mvp.model.HomeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SortSearchPresenter extends BasePresenter<SortSearchContract.View> implements SortSearchContract.Presenter {


    @Override
    public void getData(String category, String sort, String order, String keyword, int page, int page_size, int type, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        HomeModel
                .getInstance()
                .sortSearch(category, sort, order, keyword, page, page_size, type, new BaseObserver<BaseResponse, SearchBean>(mView, SearchBean.class, false) {
                    @Override
                    protected void onSuccess(SearchBean bean) {
                        if (mView != null)
                            mView.getDataSuccess(bean);
                        if (isRefresh){
                            refreshLayout.finishRefresh();

                        }
                    }

                    @Override
                    protected void onFailed(String message) {
                        // Calling super keeps the base failure handling, which runs before the
                        // refresh is closed.
                        super.onFailed(message);
                        if (isRefresh){
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
