/*
 * Loads one bill's detail by id and, separately, a text bean via wuYeText. The two requests are
 * independent and may complete in either order, each result going to its own view callback.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.BillDetailBean;
import com.lm.zhongzangky.mine.bean.BillWuYeTextBean;
import com.lm.zhongzangky.mine.mvp.contract.BillDetailContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class BillDetailPresenter extends BasePresenter<BillDetailContract.View> implements BillDetailContract.Presenter {
    @Override
    public void getData(String id) {
        // The id is forwarded as given; an unknown or empty id is left to the server reply and
        // BaseObserver's failure path.
        MineModel.getInstance().wyDetail(id, new BaseObserver<BaseResponse, BillDetailBean>(mView, BillDetailBean.class,false) {
            @Override
            protected void onSuccess(BillDetailBean baseBean) {
                if (null != mView) {
                    mView.getDataSuccess(baseBean);
                }

            }
        });
    }

    @Override
    public void getText() {
        // Same wuYeText model call as BillWuYePresenter.getText, so both screens receive the same
        // BillWuYeTextBean type.
        MineModel.getInstance().wuYeText(new BaseObserver<BaseResponse, BillWuYeTextBean>(mView, BillWuYeTextBean.class,false) {
            @Override
            protected void onSuccess(BillWuYeTextBean basebean) {
                if (null != mView) {
                    mView.getTextSuccess(basebean);
                }
            }
        });
    }
}
