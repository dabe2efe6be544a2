/*
 * Loads this screen's data into a QuDaiSYBean, and sends two write requests: a buDai request for a
 * device with an amount, and a device binding built from a set of shb_ fields. The write requests
 * expect no body and only signal budaiSuccess or bangSuccess to the view.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.QuDaiSYBean;
import com.lm.zhongzangky.mine.mvp.contract.QuDaiSYContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class QuDaiSYPresenter extends BasePresenter<QuDaiSYContract.View> implements QuDaiSYContract.Presenter {

    @Override
    public void getData() {
        MineModel.getInstance().quDaiSY(new BaseObserver<BaseResponse, QuDaiSYBean>(mView, QuDaiSYBean.class, false) {
            @Override
            protected void onSuccess(QuDaiSYBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void buDai(String device_id, String money) {
        // money is sent as the String it arrives as. SheBeiListPresenter calls the same
        // MineModel.buDai, passing a device_sn and a count.
        MineModel.getInstance().buDai(device_id, money, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.budaiSuccess();
                }
            }
        });
    }

    @Override
    public void bangShiBei(String device_id, String shb_aid, String shb_brand, String shb_name, String shb_mobile, String shb_ems_number, String shb_deposit_money) {
        // Parameters are forwarded positionally to MineModel.bangSheBei in their declared order,
        // so reordering either signature would silently swap fields.
        MineModel.getInstance().bangSheBei(device_id, shb_aid, shb_brand, shb_name, shb_mobile, shb_ems_number, shb_deposit_money, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.bangSuccess();
                }
            }
        });
    }
}
