/*
 * Loads the whole MineTotalBean for the mine screen in a single MineModel request and passes it to
 * the view's mineDataSuccess. The presenter keeps no state, so each call requests everything
 * again, and errors fall to BaseObserver's default handling.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.MineTotalBean;
import com.lm.zhongzangky.mine.mvp.contract.MineContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class MineFragmentPresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    @Override
    public void getMineData() {
        MineModel.getInstance().mineFragment(new BaseObserver<BaseResponse, MineTotalBean>(mView, MineTotalBean.class, false) {
            @Override
            protected void onSuccess(MineTotalBean bean) {
                if (mView != null) {
                    mView.mineDataSuccess(bean);
                }
            }
        });
    }
}
