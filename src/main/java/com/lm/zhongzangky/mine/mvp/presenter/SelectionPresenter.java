/*
 * Serves a goods list: it loads a page filtered by location, keyword, category and sort, fetches
 * the category list, and adds a goods item via selectionAdd. The list request also drives a
 * SmartRefreshLayout, stopping its refresh on success or failure when the call was a refresh. The
 * category and add requests are unrelated to paging.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.SelectionBean;
import com.lm.zhongzangky.mine.bean.SelectionCategoryBean;
import com.lm.zhongzangky.mine.mvp.contract.SelectionContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectionPresenter extends BasePresenter<SelectionContract.View> implements SelectionContract.Presenter {

    @Override
    public void getData(String longitude, String latitude, String keyword, String category_id, int sort, int page, int pageSize, boolean isRefresh, SmartRefreshLayout layout) {
        // Parameters are forwarded in their declared order, except isRefresh and layout, which
        // stay local to the observer. longitude and latitude are Strings and reach the model
        // unparsed.
        MineModel.getInstance().selectionList(longitude, latitude, keyword, category_id, sort, page, pageSize, new BaseObserver<BaseResponse, SelectionBean>(mView, SelectionBean.class, false) {
            @Override
            protected void onSuccess(SelectionBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
                // Runs outside the mView check, so the indicator stops even when the view is gone.
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void getCategory() {
        MineModel.getInstance().selectionCategory(new BaseObserver<BaseResponse, SelectionCategoryBean>(mView, SelectionCategoryBean.class, false) {
            @Override
            protected void onSuccess(SelectionCategoryBean data) {
                if (mView != null) {
                    mView.getCategorySuccess(data);
                }
            }
        });
    }

    @Override
    public void add(String goods_id) {
        MineModel.getInstance().selectionAdd(goods_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.addSuccess();
                }
            }
        });
    }
}
