/*
 * Collects a merchant application through a form and a chain of presenter calls whose results
 * return through the View callbacks. Tapping the code button stores the phone and requests an
 * image captcha. tuCodeSuccess shows that captcha in a dialog, its confirm sends the SMS request,
 * and only sendCodeSuccess starts the countdown. Picking a licence picture uploads it at once, and
 * the returned URL becomes the license value that submit checks. The saved name and mobile are
 * fetched at start and fill only empty fields. A successful submit opens the result screen with
 * status 1.
 */
package com.lm.zhongzangky.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;
import com.lm.zhongzangky.mine.bean.BusinessInBean;
import com.lm.zhongzangky.mine.bean.UploadHeadBean;
import com.lm.zhongzangky.mine.mvp.contract.BusinessInContract;
import com.lm.zhongzangky.mine.mvp.presenter.BusinessInPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.TimeCount;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import per.goweii.anylayer.AnyLayer;

/**
 * Merchant application (Mine menu 7 while no application exists): name, phone with image captcha and SMS
 * code, ID number, business licence picture (uploaded first) and shop address (Member/1021, 1022).
 */
@Route(path = "/mine/BusinessInActivity")
public class BusinessInActivity extends BaseMvpAcitivity<BusinessInContract.View, BusinessInContract.Presenter> implements BusinessInContract.View {

    /** The purpose sent with the SMS code request. */
    private static final int CODE_TYPE = 3;
    /**
     * Request code that ties the gallery result in onActivityResult to the licence picker; results
     * with any other request code are ignored there.
     */
    private static final int PICK_LICENSE = 910;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Empty until an upload succeeds, and submit refuses to send while it is empty, so the form
     * cannot go out without an uploaded licence.
     */
    private String license = "";
    /**
     * The phone captured when the code button was tapped. The captcha refresh and the SMS request
     * both use this value, not the field's current text, so editing the field afterwards does not
     * change them.
     */
    private String phone = "";
    /**
     * Built on the first captcha response and reused after that, so later responses only reload
     * its image.
     */
    private AnyLayer codeLayer;
    /**
     * Built with 60000 and 1000 and the code button. It is started only after the SMS request
     * succeeds; sendCodeError cancels it and calls onFinish.
     */
    private TimeCount count;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        titleBar.getCenterTextView().setText("商户入驻");
        count = new TimeCount(this, 60000, 1000, tvCode);
        tvCode.setOnClickListener(v -> {
            phone = etPhone.getText().toString().trim();
            // Only the length is checked after trimming: "1234567890a" passes, while 10 or 12
            // characters are refused before any request is made.
            if (phone.length() != 11) {
                showToast("请输入正确的手机号");
                return;
            }
            mPresenter.tuCode(phone);
        });
        // Limited to one image; the pick comes back to onActivityResult under PICK_LICENSE.
        ivLicense.setOnClickListener(v -> PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .forResult(PICK_LICENSE));
        tvSubmit.setOnClickListener(v -> submit());
    }

    /**
     * Checks the fields in a fixed order and reports only the first failure. For example, an empty
     * name together with a bad phone shows only the name message.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        String mobile = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
        } else if (mobile.length() != 11) {
            showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (TextUtils.isEmpty(idCard)) {
            showToast("请输入身份证号");
        } else if (TextUtils.isEmpty(license)) {
            showToast("请上传营业执照");
        } else if (TextUtils.isEmpty(address)) {
            showToast("请输入店铺地址");
        } else {
            // The presenter forwards in the model's order: name, mobile, captcha, id_card, license, lat, lng, address.
            mPresenter.tiJiao(name, mobile, code, idCard, license, "", "", address);
        }
    }

    @Override
    protected void processLogic() {
        // Fetches the saved name and mobile that getDataSuccess places into fields that are still
        // empty.
        mPresenter.getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code leaves the licence unchanged.
        if (resultCode == RESULT_OK && requestCode == PICK_LICENSE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is used; an empty selection sends nothing.
            if (selectList.size() > 0) {
                // The upload result arrives later in uploadSuccess, so license keeps its old value
                // until then.
                mPresenter.uploadImg(new File(selectList.get(0).getPath()));
            }
        }
    }

    @Override
    public int getContentId() {
        return R.layout.activity_business_in;
    }

    @Override
    public BusinessInContract.Presenter createPresenter() {
        return new BusinessInPresenter();
    }

    @Override
    public void uploadSuccess(UploadHeadBean bean) {
        // A response with no URL list, or an empty one, keeps the previous licence and picture.
        if (bean.getList() != null && bean.getList().size() > 0) {
            license = bean.getList().get(0);
            // The picture shown is loaded from the uploaded URL, not from the local file.
            Glide.with(this).load(license).into(ivLicense);
        }
    }

    @Override
    public void getDataSuccess(BusinessInBean bean) {
        // Only empty fields are filled, so text the user typed before the response arrived is
        // kept.
        if (TextUtils.isEmpty(etName.getText())) {
            etName.setText(bean.getName());
        }
        if (TextUtils.isEmpty(etPhone.getText())) {
            etPhone.setText(bean.getMobile());
        }
    }

    @Override
    public void tuCodeSuccess(TuCodeBean bean) {
        // The dialog is created once. Its click handlers read phone at click time, so they always
        // use the value stored by the last tap on the code button.
        if (codeLayer == null) {
            codeLayer = AnyLayer.with(this)
                    .contentView(R.layout.pop_tu_code)
                    .backgroundColorRes(R.color.dialog_bg)
                    .gravity(Gravity.CENTER)
                    .cancelableOnTouchOutside(true)
                    .cancelableOnClickKeyBack(true)
                    .onClick(R.id.iv_img, (layer, v) -> mPresenter.tuCode(phone))
                    .onClick(R.id.tv_confirm, (layer, v) -> {
                        // The captcha text typed in the dialog; empty input stops here with a
                        // toast and no request.
                        String code = ((EditText) layer.getView(R.id.et_input)).getText().toString().trim();
                        if (TextUtils.isEmpty(code)) {
                            showToast("请填写图形验证码");
                            return;
                        }
                        // The dialog stays open here and is dismissed only by sendCodeSuccess, by
                        // back, or by a touch outside.
                        mPresenter.sendCode(phone, CODE_TYPE, code);
                    });
        }
        // A refresh from tapping the image arrives while the dialog is already showing, so show is
        // skipped in that case.
        if (!codeLayer.isShow()) {
            codeLayer.show();
        }
        // The image is reloaded on every response, the first one and each refresh.
        ImageView imageView = codeLayer.getView(R.id.iv_img);
        Glide.with(this).load(bean.getImg_url()).into(imageView);
    }

    @Override
    public void sendCodeSuccess() {
        // Guarded because the dialog may never have been built, or may already have been closed by
        // back or an outside touch.
        if (codeLayer != null && codeLayer.isShow()) {
            codeLayer.dismiss();
        }
        count.start();
    }

    @Override
    public void sendCodeError() {
        // After cancelling, onFinish is run by hand, so whatever it does to the button happens now
        // instead of at the end of a countdown.
        count.cancel();
        count.onFinish();
    }

    @Override
    public void tiJiaoSuccess() {
        showToast("提交成功，请等待审核");
        // Status 1 with an empty reason makes BusinessResultActivity show the under-review text
        // and hide the retry button.
        ARouter.getInstance()
                .build("/mine/BusinessResultActivity")
                .withInt("status", 1)
                .withString("reason", "")
                .navigation();
        // Finishing removes the form, so back from the result screen does not return to it.
        finish();
    }
}
