/*
 * Backs a bill screen with four independent MineModel requests, each answered by its own view
 * method: bill data for a given time string, a text bean, a BillWuYeDiBean, and an action keyed by
 * id that returns no data. None overrides onFailed, so the view hears only about successes and
 * errors fall to BaseObserver's defaults. Calls may overlap and finish in any order.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.BillWuYeBean;
import com.lm.zhongzangky.mine.bean.BillWuYeDiBean;
import com.lm.zhongzangky.mine.bean.BillWuYeTextBean;
import com.lm.zhongzangky.mine.mvp.contract.BillWuYeContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class BillWuYePresenter extends BasePresenter<BillWuYeContract.View> implements BillWuYeContract.Presenter {
    @Override
    public void getData(String time) {
        // time is passed through unformatted, so the view must supply it in the form the model
        // call expects.
        MineModel.getInstance().billWyData(time, new BaseObserver<BaseResponse, BillWuYeBean>(mView, BillWuYeBean.class,false) {
            @Override
            protected void onSuccess(BillWuYeBean baseBean) {
                if (null != mView) {
                    mView.getDataSuccess(baseBean);
                }
            }
        });
    }

    @Override
    public void getText() {
        MineModel.getInstance().wuYeText(new BaseObserver<BaseResponse, BillWuYeTextBean>(mView, BillWuYeTextBean.class,false) {
            @Override
            protected void onSuccess(BillWuYeTextBean basebean) {
                if (null != mView) {
                    mView.getTextSuccess(basebean);
                }
            }
        });
    }

    @Override
    public void getDiKou() {
        MineModel.getInstance().wuYeDi(new BaseObserver<BaseResponse, BillWuYeDiBean>(mView, BillWuYeDiBean.class,false) {
            @Override
            protected void onSuccess(BillWuYeDiBean basebean) {
                if (null != mView) {
                    mView.getDiKouSuccess(basebean);
                }
            }
        });
    }

    @Override
    public void diKou(String id) {
        // The reply body is discarded and diKouSuccess carries nothing, so showing the changed
        // state means issuing another request such as getData.
        MineModel.getInstance().wyDiKou(id, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object basebean) {
                if (null != mView) {
                    mView.diKouSuccess();
                }
            }
        });
    }
}
