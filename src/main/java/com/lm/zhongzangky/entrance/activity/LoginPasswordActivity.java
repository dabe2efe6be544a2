/*
 * Password login screen that lets a user sign in with phone and password or through WeChat, and
 * opens registration, code login, password reset and the two agreement pages. On start, initWidget
 * wires clear-button visibility to both inputs and processLogic requests the agreement URLs into
 * ruleBean. Password login runs the checks in onViewClicked and then calls presenter.login. WeChat
 * login chains three async steps: doOauthVerify, then umAuthListener fetches the profile, then
 * umgetInfoListener passes it to presenter.weLogin, and weLoginSuccess either sends the user to
 * phone binding or stores the session and closes. Registration and code login both start with
 * request code 98, and onActivityResult closes this screen too when either returns result 98.
 */
package com.lm.zhongzangky.entrance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.dialog.CustomLoadingDialog;
import com.lm.zhongzangky.entrance.bean.LoginWeBean;
import com.lm.zhongzangky.entrance.bean.RuleBean;
import com.lm.zhongzangky.entrance.mvp.contract.LoginPasswordContract;
import com.lm.zhongzangky.entrance.mvp.presenter.LoginPasswordPresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 密码登录
 */
@Route(path = "/entrance/LoginActivity")
public class LoginPasswordActivity extends BaseMvpAcitivity<LoginPasswordContract.View, LoginPasswordContract.Presenter> implements LoginPasswordContract.View {
    /**
     * Close row; a click finishes this screen without setting a result.
     */
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Clear control for the phone field; the phone watcher shows it only while that field holds
     * text.
     */
    @BindView(R.id.iv_clear)
    TextView ivClear;
    @BindView(R.id.tv_xiayibu)
    TextView tvXiayibu;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_zhengce)
    TextView tvZhengce;
    /**
     * Agreement checkbox; password login and WeChat login are both refused while it is unchecked.
     */
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    /**
     * Whole agreement row; clicking it flips cbAgree, so the text beside the box is tappable too.
     */
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    /**
     * Agreement and privacy URLs from getRule; null until getRuleSuccess runs, and the two link
     * clicks do nothing while it is null.
     */
    private RuleBean ruleBean;
    /**
     * Page title passed to the web view; set to the agreement or privacy label just before
     * navigating.
     */
    private String title = "";
    @BindView(R.id.et_password)
    EditText et_password;
    /**
     * Clear control for the password field, toggled the same way as ivClear.
     */
    @BindView(R.id.iv_clear2)
    TextView iv_clear2;
    /**
     * Created in initWidget, and it must exist before any WeChat click because that click and both
     * auth listeners call into it.
     */
    private UMShareAPI mShareAPI;
    private CustomLoadingDialog loadingDialog;

    @Override
    protected void initWidget() {
        // Set up here rather than on click, so the OAuth result forwarded in onActivityResult has
        // a live instance.
        mShareAPI = UMShareAPI.get(LoginPasswordActivity.this);
        loadingDialog = new CustomLoadingDialog(LoginPasswordActivity.this, "加载中");
        // Shows the phone clear control while the field is non-empty and hides it when empty;
        // deleting the last digit of "1" hides it.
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
                    // INVISIBLE rather than GONE keeps the control's space, so the row layout does
                    // not shift while typing.
                    ivClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same visibility rule for the password clear control, driven only by the password field.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    iv_clear2.setVisibility(View.VISIBLE);
                } else {
                    iv_clear2.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        // Fires once per screen creation; the result arrives later in getRuleSuccess, so ruleBean
        // can still be null right after start.
        mPresenter.getRule();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public LoginPasswordContract.Presenter createPresenter() {
        return new LoginPasswordPresenter();
    }

    @Override
    public void getRuleSuccess(RuleBean bean) {
        ruleBean = bean;
    }

    @Override
    public void weLoginSuccess(LoginWeBean bean) {
        // need_band == 1 means the WeChat account has no phone yet: the temporary_id goes to
        // CellPhoneActivity under request code 99 and this screen stays open. Any other value
        // counts as a finished login.
        if (bean.getNeed_band() == 1) {
            Intent intent = new Intent(LoginPasswordActivity.this, CellPhoneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("temporary_id", bean.getTemporary_id());
            intent.putExtras(bundle);
            startActivityForResult(intent, 99);
        } else {
            // Clears both inputs, stores token and uid in the app model, sends this device's JPush
            // registration id through the presenter, then closes.
            etPhone.setText("");
            et_password.setText("");
            App.getModel().setAccess_token(bean.getAccess_token());
            App.getModel().setUid(bean.getUid());
            // Sent after the token and uid are stored in the app model.
            mPresenter.bindJpush(JPushInterface.getRegistrationID(this));
            showToast("登录成功");
            finish();
        }
    }

    /**
     * Single handler for every clickable view; ButterKnife's binding routes each listed id here.
     */
    @OnClick({R.id.tv_xiayibu, R.id.tv_forget, R.id.tv_register, R.id.ll_close, R.id.tv_login, R.id.ll_weixin, R.id.tv_xieyi, R.id.tv_zhengce, R.id.iv_clear, R.id.ll_agree, R.id.iv_clear2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear2:
                et_password.setText("");
                break;
            case R.id.iv_clear:
                etPhone.setText("");
                break;
            case R.id.ll_agree:
                // Flips the current state, so one tap checks and the next unchecks.
                cbAgree.setChecked(!cbAgree.isChecked());
                break;
            case R.id.ll_close:
                finish();
                break;
            case R.id.tv_forget://忘记密码
                // Opens password reset with an empty bundle under request code 88.
                gotoActivityForResult(ForgetPassword1Activity.class, false, new Bundle(), 88);
                break;
            case R.id.tv_register://注册
                // Register and code login share request code 98, so onActivityResult closes this
                // screen when either one succeeds.
                startActivityForResult(new Intent(LoginPasswordActivity.this, RegisterActivity.class), 98);
                break;
            case R.id.tv_login://验证码登录
                startActivityForResult(new Intent(LoginPasswordActivity.this, LoginCodeActivity.class), 98);
                break;
            case R.id.ll_weixin://微信登录
                // The install check comes first, so a user without WeChat sees that message even
                // if the agreement is unchecked.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    Toast.makeText(LoginPasswordActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                } else {
                    if (!cbAgree.isChecked()) {
                        showToast("请先阅读并同意星桥协议和政策");
                        return;
                    }
                    SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
                    // Starts WeChat OAuth; the outcome arrives in umAuthListener, and WeChat's
                    // reply reaches it through onActivityResult.
                    mShareAPI.doOauthVerify(LoginPasswordActivity.this, share_media, umAuthListener);
                }
                break;
            case R.id.tv_xiayibu://下一步
                // Checks run in order: phone, then password, then agreement; the first failure
                // shows its toast and returns. The phone is only checked for being non-empty after
                // trim, so "   " is rejected but "123" passes.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
                    showToast("请输入密码");
                    return;
                }
                if (!cbAgree.isChecked()) {
                    showToast("请先阅读并同意星桥协议和政策");
                    return;
                }
                // Sends the trimmed values, so "138 " is submitted as "138".
                getPresenter().login(etPhone.getText().toString().trim(), et_password.getText().toString().trim());
                break;
            case R.id.tv_xieyi:
                // The title is set even when ruleBean is null, but then no page opens and the
                // click is silently ignored.
                title = "注册协议";
                if (ruleBean != null) {
                    ARouter.getInstance()
                            .build("/entrance/SimpleWebViewActivity")
                            .withString("title", title)
                            .withString("url", ruleBean.getAgreement().getUser_agreement())
                            .navigation();
                }
                break;
            case R.id.tv_zhengce:
                // Same flow as the agreement link, using the privacy policy URL.
                title = "隐私政策";
                if (ruleBean != null) {
                    ARouter.getInstance()
                            .build("/entrance/SimpleWebViewActivity")
                            .withString("title", title)
                            .withString("url", ruleBean.getAgreement().getPrivacy_policy())
                            .navigation();
                }
                break;
        }
    }

    /**
     * First WeChat stage: on successful authorization it requests the user profile; errors and
     * cancels only show a toast.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umAuthListener--------onComplete------------------");
            // Chains the second request; its result goes to umgetInfoListener.
            mShareAPI.getPlatformInfo(LoginPasswordActivity.this, platform, umgetInfoListener);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(LoginPasswordActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onError------------------");
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginPasswordActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onCancel------------------");
        }
    };

    // 获取微信用户资料后进行登录
    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umgetInfoListener--------onComplete------------------");
            // Map.get returns null for a missing key, so any absent field reaches weLogin as null.
            String openid = data.get("openid");
            Log.e("umAuthListener", "openid-----" + openid);
            mPresenter.weLogin(data.get("openid"), data.get("nickname"), data.get("sex"), data.get("headimgurl"), data.get("unionid"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.e("umAuthListener", "umgetInfoListener--------onError------------------");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("umAuthListener", "umgetInfoListener--------onCancel------------------");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded for every request code so the share SDK can finish the WeChat OAuth round
        // trip.
        UMShareAPI.get(LoginPasswordActivity.this).onActivityResult(requestCode, resultCode, data);
        // 注册或验证码登录成功后一并关闭本页
        if (requestCode == 98 && resultCode == 98) {
            // RegisterActivity sets result 98 on success; a child closed by back returns a
            // different code, so this screen stays open.
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public LoginPasswordContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_login_password;
    }
}
