/*
 * Screen that binds a phone number in two verification steps. Tapping the code button with a
 * non-empty number asks the presenter for an image captcha. tuCodeSuccess shows that captcha in an
 * AnyLayer dialog, and confirming the dialog's input requests an SMS code. getCodeSuccess starts
 * the timer on the code button and closes the dialog. Confirming with an SMS code calls bangPhone,
 * and bangSuccess stores the number in the app model, sets result 99 and finishes. Back-key events
 * are swallowed, so only the close control leaves the screen.
 */
package com.lm.zhongzangky.entrance.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.entrance.mvp.contract.BangPhoneContract;
import com.lm.zhongzangky.entrance.mvp.presenter.BangPhonePresenter;
import com.lm.zhongzangky.util.TimeCount;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 绑定手机号
 */
@Route(path = "/entrance/BangPhoneActivity")
public class BangPhoneActivity extends BaseMvpAcitivity<BangPhoneContract.View, BangPhoneContract.Presenter> implements BangPhoneContract.View {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Built in processLogic and rebuilt in getCodeSuccess if still null; started there and
     * cancelled in bangSuccess.
     */
    TimeCount count;

    /**
     * Set from the "phone" intent extra by the autowired injector; nothing in this class reads it.
     */
    String phone;


    @OnClick(R.id.ll_close)
    public void toClose() {
        finish();
    }

    @Override
    protected void processLogic() {
        // Timer arguments are 60 * 1000 = 60000 ms and a 1000 ms step, bound to the code button
        // tvCode; it is only started later, in getCodeSuccess.
        count = new TimeCount(this, 60 * 1000, 1000, tvCode);
    }

    @Override
    protected void initWidget() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_bang_phone;
    }

    @Override
    public BangPhoneContract.Presenter createPresenter() {
        return new BangPhonePresenter();
    }

    @Override
    public BangPhoneContract.View createView() {
        return this;
    }

    @Override
    public void getCodeSuccess() {
        // The timer starts only after the presenter reports that the SMS request succeeded, not on
        // the tap itself. The null branch covers a callback that arrives before processLogic has
        // built it.
        if (count != null) {
            count.start();
        } else {
            count = new TimeCount(this, 60 * 1000, 1000, tvCode);
            count.start();
        }
        // The captcha dialog is closed only on success. getCodeError does nothing, so after a
        // failure the dialog stays open for another attempt.
        if(codeLayer!=null  && codeLayer.isShow()){
            codeLayer.dismiss();
        }
    }

    @Override
    public void bangSuccess() {
        // Saves the trimmed text of etPhone into the app-wide model before the screen closes.
        App.getModel().setPhone(etPhone.getText().toString().trim());
        showToast("绑定成功");
        if (count != null) {
            count.cancel();
        }
        // Result code 99 is set only on this path; leaving through ll_close finishes without a
        // result.
        setResult(99);
        finish();
    }

    @Override
    public void getCodeError() {

    }

    /**
     * If the captcha dialog is already showing, for example after a tap on its image, only the
     * image is reloaded. Otherwise codePop builds a new layer, which must happen before show()
     * because show() is called on the codeLayer that codePop assigns.
     */
    @Override
    public void tuCodeSuccess(TuCodeBean bean) {
        if (codeLayer != null && codeLayer.isShow()) {
            ImageView codeImageView = codeLayer.getView(R.id.iv_img);
            // Disk and memory caching are both off, so each load fetches a fresh captcha image
            // even when the URL is the same as the last one.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(BangPhoneActivity.this)
                    .load(bean.getImg_url())
                    .apply(requestOptions)
                    .into(codeImageView);
        } else {
            codePop(bean.getImg_url());
            codeLayer.show();
        }
    }

    /**
     * Builds the captcha dialog and assigns it to codeLayer without showing it. Each call replaces
     * any earlier layer.
     */
    private void codePop(String codeUrl) {
        // Both cancel options below are false, so neither an outside touch nor back closes the
        // dialog; it goes away only when getCodeSuccess dismisses it.
        codeLayer = AnyLayer.with(this)
                .contentView(R.layout.pop_tu_code)
                .backgroundColorRes(R.color.dialog_bg)
                //显示位置
                .gravity(Gravity.CENTER)
                //点击外部取消对话框显示
                .cancelableOnTouchOutside(false)
                //点击返回键取消对话框显示
                .cancelableOnClickKeyBack(false)
                //回调
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer layer) {
                        // Runs as the layer appears. It focuses the captcha input and loads the
                        // image from codeUrl, the URL captured when codePop was called.
                        ImageView codeImageView = layer.getView(R.id.iv_img);
                        EditText et_input = layer.getView(R.id.et_input);
                        et_input.requestFocus();
                        RequestOptions requestOptions = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true);
                        Glide.with(BangPhoneActivity.this)
                                .load(codeUrl)
                                .apply(requestOptions)
                                .into(codeImageView);
                    }

                    @Override
                    public void onShown(AnyLayer layer) {
                        EditText et_input = layer.getView(R.id.et_input);
                        // Once the layer is on screen, lets AnyLayer adjust it for the soft
                        // keyboard around et_input.
                        layer.compatSoftInput(et_input);
                    }
                })
                .onClick(R.id.iv_img, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // A tap on the image asks for a new captcha for the current number. The
                        // reply reaches tuCodeSuccess, which reloads the image in place because
                        // the dialog is showing.
                        mPresenter.tuCode(etPhone.getText().toString().trim());
                    }
                })
                .onClick(R.id.tv_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        EditText et_input = layer.getView(R.id.et_input);
                        String inputcode = et_input.getText().toString().trim();
                        // Empty captcha input only shows a toast. Otherwise the number and captcha
                        // text go to getCode and the keyboard is hidden, but the dialog stays up
                        // until getCodeSuccess.
                        if (TextUtils.isEmpty(inputcode)) {
                            showToast("请填写图形验证码");
                        } else {
                            mPresenter.getCode(etPhone.getText().toString().trim(),inputcode);
                            layer.removeSoftInput();
                        }
                    }
                });
    }

    /**
     * Null until the first captcha reply. getCodeSuccess and tuCodeSuccess both check null and
     * isShow before using it.
     */
    private AnyLayer codeLayer;

    @OnClick({R.id.tv_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // Only emptiness of the trimmed number is checked here; any non-empty text is sent
                // to the presenter.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showToast("请输入正确的手机号");
                    return;
                }
                mPresenter.tuCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_confirm:
                // This branch checks only the SMS code; the number is sent as typed.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast("请输入验证码");
                    return;
                }
                mPresenter.bangPhone(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes every back-key event before the activity sees it, so back never
        // closes this screen and ll_close is the way out.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
