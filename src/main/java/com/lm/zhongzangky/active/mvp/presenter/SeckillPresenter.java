/*
 * Loads a paged seckill list for one time slot, and separately the list of time slots. When
 * isRefresh is true, getData finishes the caller's SmartRefreshLayout refresh on both success and
 * failure, so the refresh indicator stops either way. getTime does no refresh handling.
 */
package com.lm.zhongzangky.active.mvp.presenter;

import com.lm.zhongzangky.active.bean.SeckillBean;
import com.lm.zhongzangky.active.bean.SeckillTimeBean;
import com.lm.zhongzangky.active.mvp.contract.SeckillContract;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeckillPresenter extends BasePresenter<SeckillContract.View> implements SeckillContract.Presenter {
    @Override
    public void getData(String skill_time_id, String longitude, String latitude, int page, int page_size, boolean isRefresh, SmartRefreshLayout layout) {
        ActiveModel.getInstance().seckillList(skill_time_id, longitude, latitude, page, page_size,
                new BaseObserver<BaseResponse, SeckillBean>(mView, SeckillBean.class, false) {
                    @Override
                    protected void onSuccess(SeckillBean data) {
                        if(mView!=null){
                            mView.getDataSuccess(data);
                        }
                        // finishRefresh runs even when mView is null. layout must be non-null
                        // whenever isRefresh is true, because it is dereferenced without a check.
                        if(isRefresh){
                            layout.finishRefresh();
                        }
                    }

                    @Override
                    protected void onFailed(String message) {
                        super.onFailed(message);
                        if(isRefresh){
                            layout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void getTime() {
        ActiveModel.getInstance().seckillTime(new BaseObserver<BaseResponse, SeckillTimeBean>(mView, SeckillTimeBean.class, false) {
            @Override
            protected void onSuccess(SeckillTimeBean data) {
                if(mView!=null){
                    mView.getTimeSuccess(data);
                }
            }
        });
    }
}
