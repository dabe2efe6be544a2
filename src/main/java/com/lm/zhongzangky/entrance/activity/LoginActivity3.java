/*
 * Screen that takes a phone number, sends it to the presenter through bangPhone, and reacts to the
 * reply in bangSuccess. The activity creates a Login3Presenter and hands itself over as the view,
 * so the presenter's result comes back to bangSuccess. The back image closes the screen, the
 * iv_chahao image empties the field, and submit sends only non-blank input.
 */
package com.lm.zhongzangky.entrance.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.bean.BangBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.entrance.mvp.contract.Login3Contract;
import com.lm.zhongzangky.entrance.mvp.presenter.Login3Presenter;

public class LoginActivity3 extends BaseMvpAcitivity<Login3Contract.View, Login3Contract.Presenter> implements Login3Contract.View {

    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.et_phone)
    EditText et_phone;

    @Override
    protected void initWidget() {
    }

    @Override
    protected void processLogic() {
    }

    @OnClick(R.id.iv_back)
    public void toTiaoGuo() {
        finish();
    }

    @OnClick(R.id.iv_chahao)
    public void toChaHao() {
        et_phone.setText("");
    }

    @OnClick(R.id.tv_submit)
    public void toSubmit() {
        // The text is trimmed, so input of only spaces counts as empty and no request is sent.
        String phone = et_phone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            ToastUtils.show(this,"请填写邀请人手机号");
            return;
        }
        getPresenter().bangPhone(phone);
    }

    @Override
    public Login3Contract.Presenter createPresenter() {
        // Each call builds a fresh presenter; the base class decides when this is called.
        return new Login3Presenter();
    }

    @Override
    public void bangSuccess(BangBean bangBean) {
        if(bangBean!=null){
            if("1".equals(bangBean.getStatus())){
                ToastUtils.show(this,bangBean.getTips());
            }else{
                ToastUtils.show(this,"绑定成功");
                finish();
            }
        }else{
            // A null reply closes the screen without any toast.
            finish();
        }
    }

    @Override
    public Login3Contract.View createView() {
        // Returning this lets the presenter call bangSuccess back on this activity.
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_login3;
    }
}
