/*
 * Loads the details of one goods item and adds that item to the showcase through
 * MineModel.selectionAdd, the same call SelectionPresenter.add uses. The two methods share nothing
 * but the goods id the view passes in.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.SelectionInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.SelectionInfoContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class SelectionInfoPresenter extends BasePresenter<SelectionInfoContract.View> implements SelectionInfoContract.Presenter {

    @Override
    public void getData(String goods_id) {
        MineModel.getInstance().selectionInfo(goods_id, new BaseObserver<BaseResponse, SelectionInfoBean>(mView, SelectionInfoBean.class, false) {
            @Override
            protected void onSuccess(SelectionInfoBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void addShowcase(String goods_id) {
        // No body is expected. On success the view only gets addShowcaseSuccess and must update
        // its own state, since nothing here re-fetches the details.
        MineModel.getInstance().selectionAdd(goods_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.addShowcaseSuccess();
                }
            }
        });
    }
}
