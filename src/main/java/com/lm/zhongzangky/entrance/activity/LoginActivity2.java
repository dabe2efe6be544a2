/*
 * Signs a user in with an SMS code sent to the phone number passed in by the router. processLogic
 * asks at once for a picture captcha and for the invitation setting. tuCodeSuccess shows or
 * refreshes the captcha layer, and its confirm button calls sendCode. sendCodeSuccess starts the
 * countdown on tvSend and closes the layer, while sendCodeError fetches a new captcha. tv_submit
 * calls login with the phone, the code and the text of et_phone; loginSuccess binds the push
 * registration id, stops the countdown and finishes with result code 99.
 */
package com.lm.zhongzangky.entrance.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.entrance.bean.LoginBean;
import com.lm.zhongzangky.entrance.bean.OpenYQBean;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.entrance.mvp.contract.Login2Contract;
import com.lm.zhongzangky.entrance.mvp.presenter.Login2Presenter;
import com.lm.zhongzangky.util.TimeCount;
import com.lm.zhongzangky.util.VerifyCodeView;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class LoginActivity2 extends BaseMvpAcitivity<Login2Contract.View, Login2Contract.Presenter> implements Login2Contract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.codeView)
    VerifyCodeView codeView;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ll_yaoqing)
    LinearLayout ll_yaoqing;

    /**
     * Not private, because LoginActivity2$$ARouter$$Autowired writes it from the intent;
     * initWidget and processLogic both read it, so it must be set before they run.
     */
    String phone;
    /**
     * Fetched in initWidget and used only by toSubMit to hide the keyboard; the null check there
     * covers a failed lookup.
     */
    private InputMethodManager imm;


    /**
     * Built in processLogic; sendCodeSuccess builds one if it is missing, and loginSuccess cancels
     * it.
     */
    TimeCount count;

    @Override
    protected void initWidget() {
        // Every title-bar action closes the screen, whatever value action has.
        titleBar.setListener((view, action, content) -> finish());
        imm = (InputMethodManager) LoginActivity2.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With a null or empty phone, tvPhone keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText("发送至 " + phone);
        }
        // The code view and its inner EditText are made focusable and focused, and the window asks
        // for the keyboard to stay visible, so typing can start at once.
        codeView.setFocusable(true);
        codeView.setFocusableInTouchMode(true);
        codeView.getEditText().requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Both callbacks are left empty, so a complete or invalid code in codeView triggers
        // nothing; submission happens only through tv_submit.
        codeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
            }

            @Override
            public void invalidContent() {
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending also goes through a new captcha, never straight to sendCode.
                mPresenter.tuCode(phone);
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void toSubMit(){
        // Only the SMS code is checked; et_phone's trimmed text is passed as the third argument
        // even when it is empty.
        if(TextUtils.isEmpty(et_code.getText().toString().trim())){
            ToastUtils.show(this,"请输入验证码");
            return;
        }
        mPresenter.login(phone,et_code.getText().toString().trim(),et_phone.getText().toString().trim());
        // The keyboard is hidden right after the request is sent, without waiting for its result.
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
    @Override
    protected void processLogic() {
        count = new TimeCount(this, 60000, 1000, tvSend);
        // The captcha layer appears as soon as the screen opens, because the first tuCodeSuccess
        // builds and shows it.
        mPresenter.tuCode(phone);
        mPresenter.isOpenYQ(phone);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public Login2Contract.Presenter createPresenter() {
        return new Login2Presenter();
    }

    @Override
    public void loginSuccess(LoginBean bean) {
        // The push registration id is bound only after a successful login, and bindJPushSuccess
        // does nothing with the outcome.
        mPresenter.bindJPush(JPushInterface.getRegistrationID(this));
        showToast("登录成功");
        if(count != null){
            count.cancel();
        }
        // Result code 99 goes back to the caller before the screen closes.
        setResult(99);
        finish();
    }

    @Override
    public void bindJPushSuccess() {

    }

    @Override
    public void loginError() {
        showToast("登录失败");
    }

    @Override
    public void sendCodeSuccess() {
        if (count != null) {
            count.start();
        } else {
            count = new TimeCount(this, 60000, 1000, tvSend);
            count.start();
        }
        // The layer cannot be closed by back or outside taps, so an accepted code request is what
        // dismisses it.
        if (codeLayer != null && codeLayer.isShow()) {
            codeLayer.dismiss();
        }
    }

    @Override
    public void sendCodeError() {
        // A failed send fetches a new captcha; if the layer is still showing, tuCodeSuccess only
        // swaps its picture, so the typed text stays.
        mPresenter.tuCode(phone);
    }

    @Override
    public void openDataSuccess(OpenYQBean bean) {
        // Only a status of exactly "0" shows ll_yaoqing; any other value, null included, hides it
        // as INVISIBLE, which keeps its space in the layout.
        if("0".equals(bean.getStatus())){
            ll_yaoqing.setVisibility(View.VISIBLE);
        }else{
            ll_yaoqing.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void tuCodeSuccess(TuCodeBean bean) {
        // Reusing the showing layer avoids stacking a second layer on top of it.
        if (codeLayer != null && codeLayer.isShow()) {
            ImageView img = codeLayer.getView(R.id.iv_img);
            // Caching is off so each captcha load fetches the picture again even when the URL
            // repeats.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用掉Glide的缓存功能
                    .skipMemoryCache(true);
            RequestManager manager = Glide.with(this);
            manager.load(bean.getImg_url()).apply(options).into(img);
        } else {
            // codePop only builds and stores the layer; show must follow it.
            codePop(bean.getImg_url());
            codeLayer.show();
        }
    }

    /**
     * Null until the first tuCodeSuccess; its show state decides between rebuilding it and
     * refreshing its picture.
     */
    private AnyLayer codeLayer;

    private void codePop(final String codeUrl) {
        // Back and outside taps are disabled, so sendCodeSuccess is the only path in this class
        // that closes the layer.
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
                        RequestManager manager = Glide.with(LoginActivity2.this);
                        manager.load(codeUrl).apply(options).into(imgView);
                    }

                    @Override
                    public void onShown(AnyLayer layer) {
                        EditText editText = layer.getView(R.id.et_input);
                        layer.compatSoftInput(editText);
                    }
                })
                .onClick(R.id.iv_img, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // Tapping the picture fetches a new captcha, which lands in the refresh
                        // branch of tuCodeSuccess.
                        mPresenter.tuCode(phone);
                    }
                })
                .onClick(R.id.tv_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        EditText edText = layer.getView(R.id.et_input);
                        String content = edText.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            showToast("请填写图形验证码");
                        } else {
                            // The typed captcha goes with the phone and 1 to sendCode; the layer
                            // stays open until sendCodeSuccess, and sendCodeError replaces the
                            // picture.
                            mPresenter.sendCode(phone, 1, content);
                            layer.removeSoftInput();
                        }
                    }
                });
    }

    @Override
    public Login2Contract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_login2;
    }

    @OnClick(R.id.iv_chahao)
    public void toCH1(){
        // Clears the SMS code field.
        et_code.setText("");
    }
    @OnClick(R.id.iv_chahao2)
    public void toCH2(){
        // Clears the et_phone field.
        et_phone.setText("");
    }
}
