/*
 * Runs the second step of a password reset: the user enters an SMS code and the new password
 * twice, and the presenter submits them for the phone number passed in the intent. An SMS code is
 * requested through a picture-captcha layer. Tapping tv_code calls tuCode, tuCodeSuccess builds or
 * refreshes the layer, its confirm button calls getCode with the typed captcha, and getCodeSuccess
 * starts the countdown on tvCode and closes the layer. tv_confirm checks the fields and calls
 * formatPassword; formatSuccess clears the stored access token and finishes with result code 88.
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
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.entrance.mvp.contract.FormatPassword2Contract;
import com.lm.zhongzangky.entrance.mvp.presenter.FormatPasswordPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.PasswordHelper;
import com.lm.zhongzangky.util.TimeCount;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class ForgetPassword2Activity extends BaseMvpAcitivity<FormatPassword2Contract.View, FormatPassword2Contract.Presenter> implements FormatPassword2Contract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_password1)
    EditText et_password1;
    @BindView(R.id.et_password2)
    EditText et_password2;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;

    /**
     * Replaced in initWidget by the intent's "phone" extra and sent with every presenter request.
     */
    private String phone = "";

    /**
     * Built in processLogic; getCodeSuccess also builds one if it is still null when it needs to
     * start it.
     */
    TimeCount count;
    /**
     * Null until the first tuCodeSuccess, then reused; whether it is showing decides if a new
     * captcha only swaps the image or a new layer is built.
     */
    private AnyLayer codeLayer;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, content) -> {
            // action 2: left button
            if (action == 2) {
                finish();
            }
        });
        // Bundle.getString gives null when the "phone" key is absent, and that null would then be
        // sent to the presenter.
        phone = getIntent().getExtras().getString("phone");
        // Each password field is paired with its own eye toggle so the two can be shown or masked
        // separately.
        PasswordHelper.bindPasswordEye(et_password1, (ToggleButton)findViewById(R.id.tbEye1));
        PasswordHelper.bindPasswordEye(et_password2, (ToggleButton)findViewById(R.id.tbEye2));
    }

    @Override
    protected void processLogic() {
        // The timer gets 60000, 1000 and tvCode but is only started by getCodeSuccess, so tvCode
        // counts down only after the server has accepted a code request.
        count = new TimeCount(this, 60000, 1000, tvCode);
    }

    @Override
    public FormatPassword2Contract.Presenter createPresenter() {
        return new FormatPasswordPresenter();
    }

    @Override
    public void getCodeSuccess() {
        // Calling start again on the same timer restarts the countdown for each new code that is
        // sent.
        if (count != null) {
            count.start();
        } else {
            count = new TimeCount(this, 60000, 1000, tvCode);
            count.start();
        }
        // The layer is closed only here, after the server accepts the captcha, because it is built
        // so that back and outside taps cannot close it.
        if (codeLayer != null && codeLayer.isShow()) {
            codeLayer.dismiss();
        }
    }

    @Override
    public void getCodeError() {
    }

    @Override
    public void formatSuccess() {
        ToastUtils.show(this, "修改成功");
        // The stored access token is emptied before result code 88 goes back to the caller.
        App.getModel().setAccess_token("");
        setResult(88);
        finish();
    }

    @Override
    public void tuCodeSuccess(TuCodeBean bean) {
        // While the layer is showing, only its image is reloaded, so the text already typed in it
        // stays put.
        if (codeLayer != null && codeLayer.isShow()) {
            ImageView img = codeLayer.getView(R.id.iv_img);
            // Disk caching is off and the memory cache is skipped, so each load fetches the
            // picture again even when the URL is the same as before.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用掉Glide的缓存功能
                    .skipMemoryCache(true);
            RequestManager manager = Glide.with(this);
            manager.load(bean.getImg_url()).apply(options).into(img);
        } else {
            // codePop only builds the layer and stores it in codeLayer; show has to follow it.
            codePop(bean.getImg_url());
            codeLayer.show();
        }
    }

    private void codePop(final String codeUrl) {
        codeLayer = AnyLayer.with(this)
                .contentView(R.layout.pop_tu_code)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(final AnyLayer layer) {
                        ImageView imgView = layer.getView(R.id.iv_img);
                        EditText editText = layer.getView(R.id.et_input);
                        editText.requestFocus();
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用掉Glide的缓存功能
                                .skipMemoryCache(true);
                        RequestManager manager = Glide.with(ForgetPassword2Activity.this);
                        manager.load(codeUrl).apply(options).into(imgView);
                    }

                    @Override
                    public void onShown(AnyLayer layer) {
                        EditText editText = layer.getView(R.id.et_input);
                        // compatSoftInput is applied to the captcha input once the layer is on
                        // screen, while requestFocus above is done during onShowing.
                        layer.compatSoftInput(editText);
                    }
                })
                .onClick(R.id.iv_img, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // Tapping the picture asks for a new captcha; because the layer is
                        // showing, tuCodeSuccess only swaps the image.
                        mPresenter.tuCode(phone);
                    }
                })
                .onClick(R.id.tv_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        EditText edText = layer.getView(R.id.et_input);
                        String content = edText.getText().toString().trim();
                        // An empty captcha only shows a toast and leaves the layer open.
                        if (TextUtils.isEmpty(content)) {
                            showToast("请填写图形验证码");
                        } else {
                            // The layer stays open after the request; getCodeError does nothing,
                            // so on failure the user can retry in the same layer.
                            mPresenter.getCode(phone, content);
                            layer.removeSoftInput();
                        }
                    }
                });
    }

    @Override
    public FormatPassword2Contract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_forget_password2;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The checks run in order and stop at the first empty field, so for example an
                // empty code is reported even if both passwords are also blank.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(et_password1.getText().toString().trim())) {
                    showToast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(et_password2.getText().toString().trim())) {
                    showToast("请确认新密码");
                    return;
                }
                // Trimmed values are compared, so "abc " and "abc" count as a match and "abc" is
                // what gets sent, in both password arguments.
                if (et_password1.getText().toString().trim().equals(et_password2.getText().toString().trim())) {
                    mPresenter.formatPassword(phone, et_password1.getText().toString().trim(), et_password2.getText().toString().trim(), etCode.getText().toString().trim());
                } else {
                    showToast("密码不一致");
                }
                break;
            case R.id.tv_code:
                // tv_code does not request an SMS directly; it opens the captcha step first.
                mPresenter.tuCode(phone);
                break;
        }
    }
}
