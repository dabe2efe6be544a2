/*
 * getData loads a page of menShenBiList entries filtered by type and time, and ends
 * pull-to-refresh when the call was a refresh. getMonthMoney loads a MenShenBiMoneyBean for the
 * same kind of type and time filter. The two requests are independent, and the caller owns paging
 * and filter values.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.MenShenBiListBean;
import com.lm.zhongzangky.mine.bean.MenShenBiMoneyBean;
import com.lm.zhongzangky.mine.mvp.contract.MenShenBiFragmentContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MenShenBiFragmentPresenter extends BasePresenter<MenShenBiFragmentContract.View> implements MenShenBiFragmentContract.Presenter {
    @Override
    public void getData(final boolean isRefresh, final SmartRefreshLayout refreshLayout, int page, int pageSize, int type, String time) {
        MineModel.getInstance().menShenBiList(page, pageSize, type, time, new BaseObserver<BaseResponse, MenShenBiListBean>(mView, MenShenBiListBean.class, false) {
            @Override
            protected void onSuccess(MenShenBiListBean bean) {
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }
                // The refresh ends only on refresh calls; refreshLayout is not dereferenced
                // otherwise.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String error) {
                // Base failure handling runs first, and the refresh is still ended so it does not
                // hang.
                super.onFailed(error);
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void getMonthMoney(String time, int type) {
        // Parameters arrive as (time, type), but menShenBiMoney takes (type, time). Keep that swap
        // in mind when editing either side.
        MineModel.getInstance().menShenBiMoney(type, time, new BaseObserver<BaseResponse, MenShenBiMoneyBean>(mView, MenShenBiMoneyBean.class, false) {
            @Override
            protected void onSuccess(MenShenBiMoneyBean bean) {
                if (mView != null) {
                    mView.monthMoneySuccess(bean);
                }
            }
        });
    }
}
