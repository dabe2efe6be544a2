/*
 * Settings screen that loads agreement links through its presenter and offers account actions.
 * processLogic asks the presenter for the rules, and ruleSuccess caches the returned bean; until
 * that arrives, taps on the agreement, privacy and about rows do nothing. Other rows open the
 * password-change or phone-binding screens with the injected phone number, or start sign-out or
 * account deletion through the presenter. Deletion first asks for confirmation in an overlay
 * dialog, and both success callbacks show a toast and close this screen.
 */
package com.lm.zhongzangky.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.entrance.activity.XiuGaiPasswordActivity;
import com.lm.zhongzangky.entrance.bean.RuleBean;
import com.lm.zhongzangky.mine.mvp.contract.SettingContract;
import com.lm.zhongzangky.mine.mvp.presenter.SettingPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 设置
 */
@Route(path = "/mine/SettingActivity")
public class SettingActivity extends BaseMvpAcitivity<SettingContract.View, SettingContract.Presenter> implements SettingContract.View {

    /**
     * Set by the generated ARouter injector from the "phone" intent extra, then passed on to the
     * password and phone-binding screens.
     */
    @Autowired(name = "phone")
    String phone;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_real)
    TextView tvReal;
    @BindView(R.id.rl_zhuxiao)
    RelativeLayout rlZhuxiao;
    @BindView(R.id.rl_xieyi)
    RelativeLayout rlXieyi;
    @BindView(R.id.rl_yinsi)
    RelativeLayout rlYinsi;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.tv_sign_out)
    TextView tvSignOut;
    /**
     * Stays null until ruleSuccess runs; the three web-page rows check it before reading any link.
     */
    private RuleBean bean;


    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            // Title bar action 2 is treated as the back button and closes the screen.
            if (action == 2) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        // Starts the rules request; the answer arrives later through ruleSuccess.
        mPresenter.rule();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public SettingContract.Presenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public SettingContract.View createView() {
        return this;
    }

    @Override
    public void signOutSuccess() {
        showToast("退出登录成功");
        finish();
    }

    @Override
    public void zhuXiaoSuccess() {
        showToast("注销会员成功");
        finish();
    }

    /**
     * Shows a centered overlay that closes on an outside touch or the back key.
     */
    public void showPop() {
        AnyLayer.with(this)
                .contentView(R.layout.pop_base)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView textView = anyLayer.getView(R.id.tv_text);
                        TextView tvCancel = anyLayer.getView(R.id.bt_cancel);
                        TextView tvConfirm = anyLayer.getView(R.id.bt_confirm);
                        textView.setText("是否注销账号");
                        // The button with id bt_cancel carries the "confirm deletion" label, and
                        // bt_confirm carries "give up", so the ids and their meanings are swapped.
                        tvCancel.setText("确认注销");
                        tvConfirm.setText("放弃注销");
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {
                    }
                })
                .onClick(R.id.bt_cancel, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Starts account deletion; zhuXiaoSuccess later shows a toast and closes
                        // the screen.
                        mPresenter.zhuXiao();
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.bt_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    @OnClick({R.id.rl_format,R.id.rl_bang, R.id.rl_zhuxiao, R.id.rl_xieyi, R.id.rl_yinsi, R.id.rl_about, R.id.tv_sign_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_format:
                Bundle bundle = new Bundle();
                bundle.putString("phone",phone);
                // Starts the password screen with request code 88 and the phone in the bundle, and
                // the finish() that follows closes settings at once.
                gotoActivityForResult(XiuGaiPasswordActivity.class, false, bundle,88);
                finish();
                break;
            case R.id.rl_bang:
                // Routes by path string, so the target activity must be registered under
                // "/entrance/BangPhoneActivity".
                ARouter.getInstance()
                        .build("/entrance/BangPhoneActivity")
                        .withString("phone", phone)
                        .navigation();
                break;
            case R.id.rl_zhuxiao:
                showPop();
                break;
            case R.id.rl_xieyi:
                // With no cached bean yet the tap is ignored; the title and the link from the bean
                // go to the shared web-view route.
                if (bean != null) {
                    ARouter.getInstance()
                            .build("/entrance/SimpleWebViewActivity")
                            .withString("title", "用户协议")
                            .withString("url", bean.getAgreement().getUser_agreement())
                            .navigation();
                }
                break;
            case R.id.rl_yinsi:
                if (bean != null) {
                    ARouter.getInstance()
                            .build("/entrance/SimpleWebViewActivity")
                            .withString("title", "隐私政策")
                            .withString("url", bean.getAgreement().getPrivacy_policy())
                            .navigation();
                }
                break;
            case R.id.rl_about:
                if (bean != null) {
                    ARouter.getInstance()
                            .build("/entrance/SimpleWebViewActivity")
                            .withString("title", "关于角角牛")
                            .withString("url", bean.getAgreement().getAbout_us())
                            .navigation();
                }
                break;
            case R.id.tv_sign_out:
                // The presenter handles sign-out, and signOutSuccess reports the result.
                mPresenter.signOut();
                break;
        }
    }

    @Override
    public int getContentId() {
        return R.layout.activity_setting;
    }

    @Override
    public void ruleSuccess(RuleBean bean) {
        // Caches the rules so the link rows can open pages on later taps.
        this.bean = bean;
    }
}
