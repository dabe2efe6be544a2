/*
 * Screen that binds a phone number to the temporary_id it was opened with. A tap on the code
 * button with a non-empty number fetches an image captcha, shown by tuCodeSuccess in an AnyLayer
 * dialog. Confirming that dialog requests an SMS code, and getCodeSuccess then starts the button
 * timer and closes the dialog. Confirming the form sends temporary_id, number, SMS code and the
 * et_yaoqing text through cell. cellSuccess registers this device's JPush ID through the
 * presenter, sets result 99 and finishes. Back-key events are swallowed.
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

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.entrance.bean.LoginBean;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.entrance.mvp.contract.CellPhoneContract;
import com.lm.zhongzangky.entrance.mvp.presenter.CellPhonePresenter;
import com.lm.zhongzangky.util.TimeCount;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * 绑定手机号
 */
public class CellPhoneActivity extends BaseMvpAcitivity<CellPhoneContract.View, CellPhoneContract.Presenter> implements CellPhoneContract.View {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_yaoqing)
    EditText et_yaoqing;

    /**
     * Built in processLogic and rebuilt in getCodeSuccess if null; started on SMS success and
     * cancelled in cellSuccess.
     */
    TimeCount count;

    /**
     * Filled from the "temporary_id" intent extra by the autowired injector and passed unchanged
     * as the first argument of cell.
     */
    String temporary_id;


    @OnClick(R.id.ll_close)
    public void toClose() {
        finish();
    }

    @Override
    protected void processLogic() {
        // 60 * 1000 = 60000 ms with a 1000 ms step, bound to tvCode; started only in
        // getCodeSuccess.
        count = new TimeCount(this, 60 * 1000, 1000, tvCode);
    }

    @Override
    protected void initWidget() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_cell_phone;
    }

    @Override
    public CellPhoneContract.Presenter createPresenter() {
        return new CellPhonePresenter();
    }

    @Override
    public CellPhoneContract.View createView() {
        return this;
    }

    @Override
    public void getCodeSuccess() {
        // Started only once the presenter reports that the SMS request succeeded. The null branch
        // covers a callback arriving before processLogic.
        if (count != null) {
            count.start();
        } else {
            count = new TimeCount(this, 60 * 1000, 1000, tvCode);
            count.start();
        }
        // getCodeError does nothing, so the captcha dialog closes only on success and remains open
        // after a failure.
        if(codeLayer!=null  && codeLayer.isShow()){
            codeLayer.dismiss();
        }
    }

    @Override
    public void cellSuccess(LoginBean bean) {
        // Hands the registration ID from JPushInterface to the presenter before the toast and
        // finish.
        mPresenter.bindJpush(JPushInterface.getRegistrationID(this));
        showToast("绑定成功");
        if (count != null) {
            count.cancel();
        }
        // Result code 99 is set only here; closing through ll_close sets none.
        setResult(99);
        finish();
    }

    @Override
    public void getCodeError() {

    }

    @Override
    public void tuCodeSuccess(TuCodeBean bean) {
        // A showing dialog only gets its image reloaded. Otherwise codePop must run first, because
        // it assigns the codeLayer that show() is then called on.
        if (codeLayer != null && codeLayer.isShow()) {
            ImageView codeImageView = codeLayer.getView(R.id.iv_img);
            // Caching is disabled on disk and in memory so a repeated URL still yields a new
            // captcha image.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(CellPhoneActivity.this)
                    .load(bean.getImg_url())
                    .apply(requestOptions)
                    .into(codeImageView);
        } else {
            codePop(bean.getImg_url());
            codeLayer.show();
        }
    }

    /**
     * Builds, but does not show, the captcha dialog and replaces any earlier codeLayer.
     */
    private void codePop(String codeUrl) {
        // With both cancel options false, only getCodeSuccess can dismiss this dialog.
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
                        // Focuses the captcha input and loads the image from codeUrl, fixed when
                        // codePop was called.
                        ImageView codeImageView = layer.getView(R.id.iv_img);
                        EditText et_input = layer.getView(R.id.et_input);
                        et_input.requestFocus();
                        RequestOptions requestOptions = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true);
                        Glide.with(CellPhoneActivity.this)
                                .load(codeUrl)
                                .apply(requestOptions)
                                .into(codeImageView);
                    }

                    @Override
                    public void onShown(AnyLayer layer) {
                        EditText et_input = layer.getView(R.id.et_input);
                        // After the layer is shown, has AnyLayer adjust it for the soft keyboard
                        // around et_input.
                        layer.compatSoftInput(et_input);
                    }
                })
                .onClick(R.id.iv_img, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // Image tap requests a fresh captcha; tuCodeSuccess reloads it in the open
                        // dialog.
                        mPresenter.tuCode(etPhone.getText().toString().trim());
                    }
                })
                .onClick(R.id.tv_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        EditText et_input = layer.getView(R.id.et_input);
                        String inputcode = et_input.getText().toString().trim();
                        // Empty captcha text only shows a toast. Otherwise getCode is called and
                        // the keyboard hidden, and the dialog waits for getCodeSuccess.
                        if (TextUtils.isEmpty(inputcode)) {
                            showToast("请填写图形验证码");
                        } else {
                            mPresenter.getCode(etPhone.getText().toString().trim(), inputcode);
                            layer.removeSoftInput();
                        }
                    }
                });
    }

    /**
     * Null until the first captcha reply; every use checks null and isShow first.
     */
    private AnyLayer codeLayer;

    @OnClick({R.id.tv_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showToast("请输入正确的手机号");
                    return;
                }
                mPresenter.tuCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_confirm:
                // Only the SMS code is checked. The number and et_yaoqing are sent trimmed, and
                // either may be empty.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast("请输入验证码");
                    return;
                }
                mPresenter.cell(temporary_id, etPhone.getText().toString().trim(), etCode.getText().toString().trim(),et_yaoqing.getText().toString().trim());
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming every back-key event keeps back from closing the screen; ll_close is the exit.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
