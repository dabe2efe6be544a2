/*
 * Sends a search by location, keyword, sort and page to HomeModel and gives the SearchBean result
 * to the view. When isRefresh is true, the given SmartRefreshLayout has its refresh finished on
 * success or on a failed reply.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.SearchBean;
import com.lm.zhongzangky.home.mvp.contract.SearchContract;
import com.lm.zhongzangky.home.mvp.model.HomeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter{
    @Override
    public void getData(String longitude, String latitude, String keyword, int sort, int page, int page_size, boolean isRefresh, SmartRefreshLayout layout) {
        // isRefresh and layout are captured by the anonymous observer, so they are read only when
        // the reply comes back.
        HomeModel.getInstance().search(longitude, latitude, keyword, sort, page, page_size, new BaseObserver<BaseResponse, SearchBean>(mView,SearchBean.class,false) {
            @Override
            protected void onSuccess(SearchBean data) {
                if(mView!=null){
                    mView.getDataSuccess(data);
                }
                // finishRefresh runs even if mView is null, so the layout's refresh state ends
                // whether or not the view is still set.
                if(isRefresh){
                    layout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // The base failure handling runs first, then the refresh is finished. With
                // isRefresh false the layout is not touched.
                super.onFailed(message);
                if(isRefresh){
                    layout.finishRefresh();
                }
            }
        });
    }
}
