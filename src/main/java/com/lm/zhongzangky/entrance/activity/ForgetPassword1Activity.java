/*
 * First step of a password reset: collects a phone number and forwards it to
 * ForgetPassword2Activity with request code 88. A clear control is visible only while the field
 * has text. The screen uses no presenter or view contract, as both factory methods return null. It
 * finishes itself when step two returns result 88; any other result keeps it open.
 */
package com.lm.zhongzangky.entrance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

/**
 * 忘记密码1
 */
public class ForgetPassword1Activity extends BaseMvpAcitivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear)
    TextView ivClear;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        // afterTextChanged shows the clear control for any non-empty text and makes it INVISIBLE
        // for empty text, which keeps its layout space.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public int getContentId() {
        return R.layout.activity_forget_password1;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter; nothing here calls one.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @OnClick({R.id.ll_close, R.id.tv_xiayibu, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Emptying the field fires the watcher, which hides the clear control.
                etPhone.setText("");
                break;
            case R.id.ll_close:
                finish();
                break;
            case R.id.tv_xiayibu:
                // Only emptiness of the trimmed number is checked.
                if(TextUtils.isEmpty(etPhone.getText().toString().trim())){
                    showToast("请输入正确的手机号");
                    return;
                }
                // Passes the trimmed number under the key "phone", with request code 88, which
                // onActivityResult checks.
                Bundle bundle = new Bundle();
                bundle.putString("phone",etPhone.getText().toString().trim());
                gotoActivityForResult(ForgetPassword2Activity.class, false,bundle,88);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Step two answers 88 once the password is reset; a cancelled step two leaves this screen open.
        if(requestCode==88 && resultCode==88){
            finish();
        }
    }
}
