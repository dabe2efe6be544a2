/*
 * Login entry screen where the user either types a phone number and moves on to LoginActivity2, or
 * signs in with WeChat through UMeng. processLogic asks the presenter for rule data, and the two
 * agreement links open only after getRuleSuccess has stored it. The WeChat path runs
 * doOauthVerify, then umAuthListener, then getPlatformInfo, then umgetInfoListener, then
 * presenter.weLogin, and ends in weLoginSuccess. That method either opens CellPhoneActivity with a
 * temporary id or saves the token and uid, binds the JPush id and closes. Both ways forward need
 * the agree box checked, and child screens use request code 99 so that a child's result of 99 also
 * closes this screen.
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
import com.lm.zhongzangky.entrance.mvp.contract.LoginContract;
import com.lm.zhongzangky.entrance.mvp.presenter.LoginPresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginCodeActivity extends BaseMvpAcitivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {
    @BindView(R.id.ll_close)
    LinearLayout llClose;

    @BindView(R.id.et_phone)
    EditText etPhone;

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


    @BindView(R.id.cb_agree)
    CheckBox cbAgree;


    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    /**
     * Stays null until getRuleSuccess runs; while null, taps on the two agreement links do
     * nothing.
     */
    private RuleBean ruleBean;


    /**
     * Set in initWidget; both UMeng listeners below use it, so they must not run before
     * initWidget.
     */
    private UMShareAPI mShareAPI;
    /**
     * Overwritten with the page title just before each navigation to the web page.
     */
    private String title= "";
    private CustomLoadingDialog loadingDialog;


    @Override
    protected void initWidget() {
        mShareAPI = UMShareAPI.get(this);
        loadingDialog = new CustomLoadingDialog(this, "加载中");
        // Shows the clear button only while the field has text. Typing "1" makes it visible, and
        // deleting back to "" hides it. INVISIBLE keeps its layout space, so the row does not
        // shift.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    protected void processLogic() {
        // Runs the rule request once; the result arrives through getRuleSuccess.
        mPresenter.getRule();
    }


    @OnClick({
            R.id.ll_close,
            R.id.iv_clear,
            R.id.tv_xiayibu,
            R.id.ll_weixin,
            R.id.tv_xieyi,
            R.id.tv_zhengce,
            R.id.ll_agree,
    })
    public void onViewClicked(View view) {
        // One handler serves all seven ids; the bound view passes the tapped view, so getId picks
        // the case.
        switch (view.getId()) {
            case R.id.ll_close:
                finish();
                break;
            case R.id.iv_clear:
                etPhone.setText("");
                break;
            case R.id.tv_xiayibu:
                // Only emptiness is checked, not the number's format. The phone check comes before
                // the agreement check, so an empty field reports the phone message first.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (!cbAgree.isChecked()) {
                    showToast("请先阅读并同意角角牛协议和政策");
                    return;
                }
                Intent intent = new Intent(this, LoginActivity2.class);
                Bundle bundle = new Bundle();
                // The trimmed number is passed under the key "phone".
                bundle.putString("phone", etPhone.getText().toString().trim());
                intent.putExtras(bundle);
                // Request code 99 is what onActivityResult matches to close this screen.
                startActivityForResult(intent, 99);
                break;
            case R.id.ll_weixin:
                // The WeChat package is checked before the agreement box, so a device without the
                // client gets that message even when the box is unchecked.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    Toast.makeText(LoginCodeActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!cbAgree.isChecked()) {
                    showToast("请先阅读并同意角角牛协议和政策");
                    return;
                }
                SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
                // Authorization reports back to umAuthListener; onActivityResult forwards the
                // result to UMeng so that this can happen.
                mShareAPI.doOauthVerify(this, share_media, umAuthListener);
                break;
            case R.id.tv_xieyi:
                title = "注册协议";
                if (ruleBean != null) {
                    // Opens the routed web page with the chosen title and the user agreement URL
                    // from the rule data.
                    ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                            .withString("title", title)
                            .withString("url", ruleBean.getAgreement().getUser_agreement())
                            .navigation();
                }
                break;
            case R.id.tv_zhengce:
                title = "隐私政策";
                if (ruleBean != null) {
                    // Same route as above, but with the privacy policy URL.
                    ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                            .withString("title", title)
                            .withString("url", ruleBean.getAgreement().getPrivacy_policy())
                            .navigation();
                }
                break;
            case R.id.ll_agree:
                // Tapping the whole row flips the check box, so tapping the text next to it works
                // as well.
                cbAgree.setChecked(!cbAgree.isChecked());
                break;
            default:
                break;

        }
    }


    /**
     * First stage of WeChat login: on success it asks UMeng for the user's profile. Failure or
     * cancel only shows a toast, and the user must tap again to retry.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umAuthListener--------onComplete------------------");
            // authorization done, now fetch the WeChat user profile
            mShareAPI.getPlatformInfo(LoginCodeActivity.this, platform, umgetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(LoginCodeActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onError------------------");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(LoginCodeActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onCancel------------------");
        }
    };


    /**
     * Second stage: receives the profile map and starts the server login.
     */
    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umgetInfoListener--------onComplete------------------");
            Log.e("umAuthListener", "openid-----" + data.get("openid"));
            // Five values are read by key and passed on; a key missing from the map yields null
            // for that argument.
            mPresenter.weLogin(data.get("openid"), data.get("nickname"), data.get("sex"), data.get("headimgurl"), data.get("unionid"));

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Failures at this stage are only logged, so the user sees no message.
            Log.e("umAuthListener", "umgetInfoListener--------onError------------------");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.e("umAuthListener", "umgetInfoListener--------onCancel------------------");
        }
    };


    @Override
    protected void setImmersionBar() {
        // White status bar with dark icons, so the icons stay visible on the light background.
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void getRuleSuccess(RuleBean ruleBean) {
        this.ruleBean = ruleBean;
    }

    @Override
    public void weLoginSuccess(LoginWeBean bean) {
        // When getNeed_band() is 1, login continues in CellPhoneActivity with the temporary id;
        // any other value counts as a finished login.
        if (bean.getNeed_band() == 1) {
            Intent intent = new Intent(this, CellPhoneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("temporary_id", bean.getTemporary_id());
            intent.putExtras(bundle);
            startActivityForResult(intent, 99);
        } else {
            // Token and uid are saved on App.getModel() before the JPush registration id is sent
            // and the screen closes.
            App.getModel().setAccess_token(bean.getAccess_token());
            App.getModel().setUid(bean.getUid());
            mPresenter.bindJpush(JPushInterface.getRegistrationID(this));
            showToast("登录成功");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to UMeng first for every request code, so the WeChat authorization result
        // reaches umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // a login finished in a child screen closes this screen as well
        if (requestCode == 99 && resultCode == 99) {
            // Reports 98 to whoever opened this screen.
            this.setResult(98);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public LoginContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_login;
    }
}
