/*
 * Sends new or edited addresses to the server through MineModel and reports only success to the
 * view. The reply is parsed as a plain Object and not passed on, so the view receives no response
 * data.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.mvp.contract.AdrAddContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class AddAddressPresenter extends BasePresenter<AdrAddContract.View> implements AdrAddContract.Presenter{
    @Override
    public void addAdr(String name, String phone, String province,String city, String area, String address ,int isDefault) {
        MineModel.getInstance().addAddress(name, phone, province,city,area,address, isDefault, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object basebean) {
                if (null != mView) {
                    mView.addSuccess();
                }
            }
        });
    }

    @Override
    public void editAdr(String id, String name, String mobile, String pro_id, String city_id, String area_id,String address , int is_def) {
        // Same request shape as addAdr, with the record id added as the first argument; the model
        // receives the fields in exactly this order.
        MineModel.getInstance().editAddress(id,name, mobile, pro_id,city_id, area_id, address, is_def, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object basebean) {
                if (null != mView) {
                    mView.editSuccess();
                }
            }
        });
    }

}
