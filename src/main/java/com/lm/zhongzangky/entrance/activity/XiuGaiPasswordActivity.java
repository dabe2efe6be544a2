/*
 * Lets the user change a password. Three fields with show/hide toggles are checked locally and
 * then sent to the presenter. A separate flow fetches an image captcha for the phone passed in the
 * Intent and, once the captcha is answered, requests a code. The presenter replies through the
 * view callbacks: tuCodeSuccess shows or refreshes the captcha dialog, and getCodeSuccess starts
 * the code button's timer and closes the dialog. formatSuccess clears the stored token, returns
 * result 88 and closes the screen.
 */
package com.lm.zhongzangky.entrance.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.entrance.mvp.contract.XiuGaiPasswordContract;
import com.lm.zhongzangky.entrance.mvp.presenter.XiuGaiPasswordPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.PasswordHelper;
import com.lm.zhongzangky.util.TimeCount;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class XiuGaiPasswordActivity
        extends BaseMvpAcitivity<XiuGaiPasswordContract.View, XiuGaiPasswordContract.Presenter>
        implements XiuGaiPasswordContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_old_password)
    EditText et_old_password;
    @BindView(R.id.et_password1)
    EditText et_password1;
    @BindView(R.id.et_password2)
    EditText et_password2;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    private AnyLayer codeLayer;
    /**
     * initWidget replaces this with the phone extra, which is null when the Intent lacks it. The
     * value goes unchanged to tuCode and getCode.
     */
    private String phone = "";


    TimeCount count;


    @Override
    protected void initWidget() {
        // Title bar action 2 closes the screen; other actions are ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {//点击退出
                finish();
            }
        });
        phone = getIntent().getStringExtra("phone");
        PasswordHelper.bindPasswordEye(et_old_password, (ToggleButton) findViewById(R.id.tbEye0));
        PasswordHelper.bindPasswordEye(et_password1, (ToggleButton) findViewById(R.id.tbEye1));
        PasswordHelper.bindPasswordEye(et_password2, (ToggleButton) findViewById(R.id.tbEye2));


    }

    @Override
    protected void processLogic() {
        // Built here with 60000, 1000 and the code label; getCodeSuccess builds it again if it is
        // still null.
        count = new TimeCount(this, 60000, 1000, tvCode);
    }

    @Override
    public XiuGaiPasswordContract.Presenter createPresenter() {
        return new XiuGaiPasswordPresenter();
    }

    @Override
    public XiuGaiPasswordContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_xiugai_password;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:

                // The checks run in order: new password, confirmation, then equality after
                // trimming. The first check that fails shows its message and stops. The old
                // password is not checked here and is sent even when empty. For example, "abc "
                // and "abc" pass because both trim to abc.
                if (TextUtils.isEmpty(et_password1.getText().toString().trim())) {
                    showToast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(et_password2.getText().toString().trim())) {
                    showToast("请确认新密码");
                    return;
                }
                if (!et_password1.getText().toString().trim().equals(et_password2.getText().toString().trim())) {
                    showToast("密码不一致");
                    return;
                }
                mPresenter.formatPassword(
                        et_old_password.getText().toString().trim(),
                        et_password1.getText().toString().trim(),
                        et_password2.getText().toString().trim());
                break;
            case R.id.tv_code:
                // The code button first fetches an image captcha. The code itself is requested
                // only after the captcha dialog's input is confirmed.
                mPresenter.tuCode(phone);
                break;
        }
    }

    @Override
    public void getCodeError() {

    }

    @Override
    public void getCodeSuccess() {
        // A successful code request starts the timer and closes the captcha dialog, which is
        // dismissed only if it is showing.
        if (count != null) {
            count.start();
        } else {
            count = new TimeCount(this, 60000, 1000, tvCode);
            count.start();
        }
        if (codeLayer != null && codeLayer.isShow()) {
            codeLayer.dismiss();
        }

    }

    @Override
    public void formatSuccess() {
        ToastUtils.show(XiuGaiPasswordActivity.this, "修改成功");

        // The access token is cleared from the app model, and result code 88 tells the caller that
        // the change succeeded.
        App.getModel().setAccess_token("");
        setResult(88);
        finish();

    }

    @Override
    public void tuCodeSuccess(TuCodeBean tuCodeBean) {
        // If the dialog is open, only its image reloads. Otherwise a new layer is built with the
        // url and shown, replacing any earlier layer in codeLayer.
        if (codeLayer != null && codeLayer.isShow()) {
            ImageView imageView = codeLayer.getView(R.id.iv_img);
            // Disk and memory caching are turned off, so each load fetches the captcha image again
            // instead of reusing a cached copy.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(this)
                    .load(tuCodeBean.getImg_url())
                    .apply(options)
                    .into(imageView);
        } else {
            codePop(tuCodeBean.getImg_url());
            codeLayer.show();
        }
    }

    private void codePop(String codeUrl) {
        codeLayer = AnyLayer.with(this)
                .contentView(R.layout.pop_tu_code)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        // Focus goes to the input while the layer is showing, and compatSoftInput
                        // runs in onShown once the layer is on screen.
                        ImageView imageView = anyLayer.getView(R.id.iv_img);
                        EditText editText = anyLayer.getView(R.id.et_input);
                        editText.requestFocus();
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true);
                        Glide.with(XiuGaiPasswordActivity.this)
                                .load(codeUrl)
                                .apply(options)
                                .into(imageView);
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {
                        EditText editText = anyLayer.getView(R.id.et_input);
                        anyLayer.compatSoftInput(editText);
                    }
                })
                .onClick(R.id.iv_img, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // Tapping the image asks for a new captcha, which arrives through
                        // tuCodeSuccess and reloads the open dialog.
                        mPresenter.tuCode(phone);
                    }
                })
                .onClick(R.id.tv_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // Empty input after trimming shows a message and keeps the dialog open.
                        // Otherwise the code request is sent with the phone and the input, and the
                        // keyboard is removed. The dialog stays open until getCodeSuccess closes
                        // it.
                        String code = ((EditText) anyLayer.getView(R.id.et_input)).getText().toString().trim();
                        if (TextUtils.isEmpty(code)) {
                            showToast("请填写图形验证码");
                            return;
                        }
                        mPresenter.getCode(phone, code);
                        anyLayer.removeSoftInput();
                    }
                });
    }


}
