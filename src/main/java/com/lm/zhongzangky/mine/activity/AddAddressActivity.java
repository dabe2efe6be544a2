/*
 * Shows a form for creating or editing a delivery address and sends it through the presenter.
 * Route arguments arrive in the @Autowired fields, and when status is 1 processLogic copies them
 * into the inputs. Picking a region goes through PickCityUtil, whose callback stores the province,
 * city and district ids that the save handler sends later. Save validates the inputs, then calls
 * addAdr when status is 0 or editAdr otherwise. The presenter reports back through addSuccess or
 * editSuccess, and both close the screen.
 */
package com.lm.zhongzangky.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.mvp.contract.AdrAddContract;
import com.lm.zhongzangky.mine.mvp.presenter.AddAddressPresenter;
import com.lm.zhongzangky.mine.util.PickCityUtil;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/AddAddressActivity")
public class AddAddressActivity extends BaseMvpAcitivity<AdrAddContract.View, AdrAddContract.Presenter> implements AdrAddContract.View, PickCityUtil.pickCityListener {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.cb_box)
    CheckBox cbBox;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    /**
     * Filled from the launching intent by route injection. status selects add (0) or edit mode,
     * is_def is 1 for a default address and 0 otherwise, and the *_id fields hold the region ids
     * sent on save.
     */
    @Autowired
    String title, name, mobile, pro_name, city_name, area_name, address;
    @Autowired
    int status;
    @Autowired
    String pro_id, city_id, area_id;
    @Autowired
    int is_def;
    @Autowired
    String id;

    private PickCityUtil util;
    /**
     * Holds the region label read at save time; it is only checked for emptiness and is never
     * sent.
     */
    String city = "";

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });


        // Created once here and reused by every tap on the region row.
        util = new PickCityUtil(mActivity);
        titleBar.getCenterTextView().setText(title);

        llChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                util.start();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are overwritten from the inputs before validation, so the request
                // carries what the form shows, not the launch values.
                mobile = etPhone.getText().toString().trim();
                name = etName.getText().toString().trim();
                address = etNumber.getText().toString().trim();
                city = tvAddress.getText().toString().trim();

                // Checks run in the order phone, name, street detail, region; only the first empty
                // one is reported by a toast, and nothing is sent.
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    showToast("请输入具体楼层门牌号");
                    return;
                }
                // In edit mode the prefilled region label passes this check, so the ids from the
                // intent are sent unless the user picks a new region.
                if (TextUtils.isEmpty(city)) {
                    showToast("请选择所在城市");
                    return;
                }
                if (cbBox.isChecked()) {
                    is_def = 1;
                } else {
                    is_def = 0;
                }

                // Any status other than 0 goes to editAdr with the intent's id. The region ids are
                // whatever the fields hold, from launch or from the last pick.
                if (status == 0) {
                    mPresenter.addAdr(name, mobile, pro_id, city_id, area_id, address, is_def);
                } else {
                    mPresenter.editAdr(id,name, mobile, pro_id, city_id, area_id, address, is_def);
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        // Only edit mode prefills; in add mode the inputs stay empty.
        if (status == 1) {
            if (!TextUtils.isEmpty(mobile)) {
                etPhone.setText(mobile);
            }
            if (!TextUtils.isEmpty(name)) {
                etName.setText(name);
            }
            if (!TextUtils.isEmpty(pro_name)) {
                // This local string exists only inside the block, so the check below reads the
                // address field, which holds the street detail.
                String address = pro_name + " " + city_name + " " + area_name;
                tvAddress.setText(address);
            }
            if (!TextUtils.isEmpty(address)) {
                etNumber.setText(address);
            }
            if (is_def == 1) {
                cbBox.setChecked(true);
            } else {
                cbBox.setChecked(false);
            }
        }
    }

    @Override
    public AdrAddContract.Presenter createPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    public AdrAddContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_add_address;
    }

    /**
     * The presenter calls this after addAdr succeeds; finish returns to the previous screen.
     */
    @Override
    public void addSuccess() {
        showToast("添加地址成功");
        finish();
    }

    @Override
    public void editSuccess() {
        showToast("编辑地址成功");
        finish();
    }

    @Override
    public void pickCityData(String province_name, String province_id, String city_name, String city_id, String district_name, String district_id) {
        this.pro_id=province_id;
        this.city_id=city_id;
        this.area_id=district_id;
        String add=province_name+" "+city_name+" "+district_name;
        tvAddress.setText(add);
    }
}
