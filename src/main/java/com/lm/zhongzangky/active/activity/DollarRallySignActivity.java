/*
 * Shows a rally's sign-up page built from three intent extras and sends the sign-up through the
 * presenter. processLogic loads the picture from imgUrl when it is non-empty and shows rule as
 * text. A tap on confirm passes rally_id with the model's current longitude and latitude to
 * mPresenter.sign; on success the page toasts, opens /active/DollarRallyActivity with the same
 * rally_id and closes itself, while a failure only shows the message.
 */
package com.lm.zhongzangky.active.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.mvp.contract.DollarRallySignContract;
import com.lm.zhongzangky.active.mvp.presenter.DollarRallySignPresenter;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * Rally sign-up: the picture and rule come from the look-up (extras imgUrl, rule, rally_id); signing
 * up opens the rally page.
 */
@Route(path = "/active/DollarRallySignActivity")
public class DollarRallySignActivity extends BaseMvpAcitivity<DollarRallySignContract.View, DollarRallySignContract.Presenter> implements DollarRallySignContract.View {
    @Autowired
    String rally_id;
    @Autowired
    String imgUrl;
    @Autowired
    String rule;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void initWidget() {
        // Only title-bar action 2 closes the page; every other action is ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        // Coordinates are read at tap time, not when the page opens, so each tap sends the model's
        // latest values.
        tvConfirm.setOnClickListener(v -> mPresenter.sign(rally_id, App.getModel().getLongitude(), App.getModel().getLatitude()));
    }

    @Override
    protected void processLogic() {
        // A null or empty imgUrl skips the load and leaves ivBack as the layout drew it.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(this).load(imgUrl).into(ivBack);
        }
        // A missing rule extra is null here, which TextView shows as empty text.
        tvDesc.setText(rule);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_dollar_rally_sign;
    }

    @Override
    public DollarRallySignContract.Presenter createPresenter() {
        return new DollarRallySignPresenter();
    }

    @Override
    public DollarRallySignContract.View createView() {
        return this;
    }

    @Override
    public void signSuccess() {
        showToast("报名成功");
        // rally_id is forwarded so the rally page opens for the same rally; finish then removes
        // the sign-up page from the back stack.
        ARouter.getInstance().build("/active/DollarRallyActivity")
                .withString("rally_id", rally_id)
                .navigation();
        finish();
    }

    @Override
    public void signError(String message) {
        // On failure the page stays open, so the confirm button can be tapped again.
        showToast(message);
    }
}
