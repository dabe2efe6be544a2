/*
 * A form for binding a device. It sends the name, address and price typed by the user, together
 * with the serial number and identity taken from the launching intent. The confirm button calls
 * toSure, which hands everything to the presenter. On success, bangSuccess shows a toast and
 * closes the form.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.mvp.contract.BangSheBeiContract;
import com.lm.zhongzangky.mine.mvp.presenter.BangSheBeiPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * Binds a scanned device under identity "3", which also gives the device's name, address and rent
 * price (Device/1013); QuDaiShouYiActivity passes "device_sn" and "identity".
 */
public class BangSheBeiActivity extends BaseMvpAcitivity<BangSheBeiContract.View, BangSheBeiContract.Presenter> implements BangSheBeiContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_price)
    EditText etPrice;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    /**
     * Input is trimmed but not checked here, so empty fields go to the presenter as empty strings,
     * and the two location slots are always sent empty. If an extra is missing, getStringExtra
     * yields null and that null is passed on.
     */
    @OnClick(R.id.tv_sure)
    public void toSure() {
        // The model's order: device_sn, device_name, lat, lng, address, rent price, user_type.
        getPresenter().bangShiBei(getIntent().getStringExtra("device_sn"), etName.getText().toString().trim(), "", "",
                etAddress.getText().toString().trim(), etPrice.getText().toString().trim(), getIntent().getStringExtra("identity"));
    }

    @Override
    public int getContentId() {
        return R.layout.activity_bang_she_bei;
    }

    @Override
    public BangSheBeiContract.Presenter createPresenter() {
        return new BangSheBeiPresenter();
    }

    @Override
    public void bangSuccess() {
        // finish follows the toast, so the user goes back to the previous screen after a
        // successful bind.
        showToast("绑定成功");
        finish();
    }
}
