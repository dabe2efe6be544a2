/*
 * Registration screen: it checks the account and the two password entries, then sends them through
 * RegisterPresenter. A successful registration reports back through registerSuccess, which binds
 * the JPush registration id, sets result 98 and finishes, and the screen that opened it with
 * request code 98 closes too.
 */
package com.lm.zhongzangky.entrance.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.entrance.bean.LoginBean;
import com.lm.zhongzangky.entrance.mvp.contract.RegisterContract;
import com.lm.zhongzangky.entrance.mvp.presenter.RegisterPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.PasswordHelper;

public class RegisterActivity extends BaseMvpAcitivity<RegisterContract.View, RegisterContract.Presenter> implements RegisterContract.View {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password1)
    EditText et_password1;
    @BindView(R.id.et_password2)
    EditText et_password2;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @Override
    protected void initWidget() {
        // Only title-bar action 2 is handled; any other action is ignored.
        titleBar.setListener((view1, action, extra) -> {
            // 2: 左侧返回按钮
            if (action == 2) {
                // Finishing here sets no result, so the screen that opened this one stays open.
                finish();
            }
        });
        // The eye toggles are looked up with findViewById, so they must exist in activity_register
        // or the cast receives null.
        PasswordHelper.bindPasswordEye(et_password1, (ToggleButton) findViewById(R.id.tbEye1));
        PasswordHelper.bindPasswordEye(et_password2, (ToggleButton) findViewById(R.id.tbEye2));
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm://注册
                // Checks run in order: account, password, confirmation, match; the first failure
                // shows its toast and stops.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    showToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(et_password1.getText().toString().trim())) {
                    showToast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(et_password2.getText().toString().trim())) {
                    showToast("请确认密码");
                    return;
                }
                // Compares trimmed values, so "abc " and "abc" count as equal.
                if (!et_password1.getText().toString().trim().equals(et_password2.getText().toString().trim())) {
                    showToast("密码不一致");
                    return;
                }
                // Passes the trimmed account and both trimmed passwords.
                mPresenter.register(et_phone.getText().toString().trim(), et_password1.getText().toString().trim(), et_password2.getText().toString().trim());
                break;
        }
    }

    @Override
    public RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void registerSuccess(LoginBean bean) {
        mPresenter.bindJPush(JPushInterface.getRegistrationID(this));
        showToast("登录成功");
        // Result 98 tells a caller that used request code 98 to close as well.
        setResult(98);
        finish();
    }

    @Override
    public RegisterContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_register;
    }
}
