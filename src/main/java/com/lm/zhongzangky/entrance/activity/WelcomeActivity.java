/*
 * Runs the splash screen. It clears the JVM proxy properties, then either asks for consent to the
 * agreements on first run, fetches the global configuration, or warns when there is no network.
 * Three paths lead to the main tab route: the end of a three-second countdown, a click on the skip
 * label, or a click on the splash area once the configuration has loaded. All three share one
 * timer, which is cancelled on skip, on an ad click and on destroy. Consent is stored in the app
 * model as "1". On first run the configuration is fetched after consent, and the timer is not
 * started a second time.
 */
package com.lm.zhongzangky.entrance.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.alertview.AlertView;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.zhongzangky.component_base.event.Event;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.component_base.okgo.HttpApi;
import com.lm.zhongzangky.component_base.rx.RxBus;
import com.lm.zhongzangky.component_base.util.utilcode.util.NetworkUtils;
import com.lm.zhongzangky.entrance.bean.GlobalConfigEntity;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class WelcomeActivity extends BaseMvcAcitivity {


    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    private AlertView alerView;

    /**
     * Counts down 3000 ms in 1000 ms steps. The label shows whole seconds by integer division, so
     * 2999 ms left shows 2s. The timer is started by the consent dialog, or after the config
     * request returns with timer set to true.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSkip.setText("跳过(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // CountDownTimer does not call onTick with zero left, so the label is set to 0s here
            // before the main tab screen opens.
            tvSkip.setText("跳过(0s)");
            gotoActivity("/main/JPTabMainActivity", true);

        }
    };

    @Override
    protected void setImmersionBar() {
        mImmersionBar.transparentBar().init();
    }

    @Override
    protected void initWidget() {
        //这里需要去除系统Property
        System.getProperties().remove("http.proxyHost");
        // Together with the line above, clearing both host and port for both schemes stops later
        // URL connections from using a proxy set through these properties.
        System.getProperties().remove("http.proxyPort");
        System.getProperties().remove("https.proxyHost");
        System.getProperties().remove("https.proxyPort");
        // Online with no stored agreement flag is the first-run case: the consent dialog is shown
        // and starts the timer itself. Otherwise the config is fetched, and the timer starts once
        // the request answers.
        if (NetworkUtils.isConnected()) {
            if (TextUtils.isEmpty(App.getModel().getAgreement())) {
                show();
            } else {
                getGlobalConfig(true);
            }
        } else {
            try {
                // When offline, the alert's button callback does nothing, and neither the timer
                // nor the config fetch starts, so leaving this screen depends on the skip click.
                alerView = new AlertView("提示",
                        "检测到当前无网络，请连接网络", null,
                        new String[]{"确定"}, null, mActivity, AlertView.Style.Alert,
                        (o, position) -> {

                        });
                alerView.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Skip cancels the countdown first so that onFinish cannot navigate a second time.
        RxView.clicks(tvSkip).compose(bindToLife()).subscribe(o -> {
            countDownTimer.cancel();
            gotoActivity("/main/JPTabMainActivity", true);

        });

    }


    @Override
    protected void processLogic() {

    }

    /**
     * Shared text builder for the consent message. show() appends to it, and the dialog adds
     * clickable and colour spans at fixed offsets into it.
     */
    final SpannableStringBuilder style = new SpannableStringBuilder();

    @Override
    public int getContentId() {
        return R.layout.activity_welcome;
    }

    public void show() {
        // The span offsets 83–89 and 90–96 set in onShowing index into exactly this text, so any
        // change to its wording means recomputing them.
        style.append("请你务必审慎阅读,充分理解“用户协议”和“隐私政策”各条款,包括但不限于:\n" +
                "个人信息的收集和使用,你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n" +
                "你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");

        AnyLayer.with(this)
                .contentView(R.layout.pop_agreements)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick(R.id.tv_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Accepting shows the skip label and starts the timer at once. It stores
                        // the agreement flag so later launches go straight to the config fetch,
                        // and it schedules follow-up work on this thread's looper.
                        anyLayer.dismiss();
                        tvSkip.setVisibility(View.VISIBLE);
                        countDownTimer.start();
                        App.getModel().setAgreement("1");
                        // After 200 ms, a broadcast with action myBroadCastAction and extra data
                        // "init" goes out to any receiver registered for it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent();
                                intent.setAction("myBroadCastAction");
                                intent.putExtra("data", "init");
                                sendBroadcast(intent);
                            }
                        }, 200);
                        // The config is fetched 1000 ms later with timer set to false, because the
                        // countdown is already running by this point.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getGlobalConfig(false);

                            }
                        }, 1000);

                    }
                })
                .onClick(R.id.tv_cancel, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Declining posts an exit event with exit set to true on RxBus; no timer
                        // or config fetch starts.
                        anyLayer.dismiss();
                        Event.ExitEvent event = new Event.ExitEvent();
                        event.exit = true;
                        RxBus.getInstance().post(event);

                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView tv_tishi = anyLayer.getView(R.id.tv_content);
                        // Each clickable span opens the web screen route with a url made from
                        // HttpApi.BASEURL2 plus an agreement path ending in id 1 or id 2.
                        ClickableSpan agreementSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                                        .withString("url",
                                                HttpApi.BASEURL2 +"home/Agreement/index/id/1")
                                        .navigation();
                            }
                        };
                        style.setSpan(agreementSpan, 83, 89, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置部分文字点击事件

                        ClickableSpan agreementSpan1 = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                                        .withString("url",
                                                HttpApi.BASEURL2 +"home/Agreement/index/id/2")
                                        .navigation();
                            }
                        };
                        style.setSpan(agreementSpan1, 90, 96, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置部分文字点击事件

                        // The text is set, colour spans are added to the same builder, and then
                        // the text is set again after enabling LinkMovementMethod, which clickable
                        // spans need in order to receive taps.
                        tv_tishi.setText(style);
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#38A3EB"));
                        Spannable spannable = style;
                        spannable.setSpan(span, 83, 89, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#38A3EB"));
                        Spannable spannable1 = style;
                        spannable1.setSpan(span1, 90, 96, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_tishi.setMovementMethod(LinkMovementMethod.getInstance());
                        tv_tishi.setText(style);


                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from navigating after this screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The timer flag says whether this call must start the countdown: true from initWidget, false
     * after consent, when it is already running. Success and failure both follow the flag, so a
     * failed request still lets the splash move on.
     */
    private void getGlobalConfig(boolean timer) {
        EntranceModel.getInstance().getGlobalConfigData(new BaseObserver<BaseResponse, GlobalConfigEntity>(mActivity, GlobalConfigEntity.class) {


            @Override
            protected void onSuccess(GlobalConfigEntity globalConfigEntity) {
                // Copies the mini-program, agreement, video and payment-visibility settings into
                // the app model. red_id is always reset to empty and show_door is always set to
                // "1", whatever the response holds.
                App.getModel().setMini_ghid(globalConfigEntity.getApp_to_miniapp().getMini_ghid());
                App.getModel().setMini_path(globalConfigEntity.getApp_to_miniapp().getMini_path());
                App.getModel().setMini_type(globalConfigEntity.getApp_to_miniapp().getMini_type());
                App.getModel().setAgreement_url(globalConfigEntity.getAgreement().getUser_agreement());
                App.getModel().setSecret_url(globalConfigEntity.getAgreement().getPrivacy_policy());
                App.getModel().setVideo_duration(globalConfigEntity.getVideo_duration_max_sample());
                App.getModel().setRed_id("");
                App.getModel().setVideo_tag(globalConfigEntity.getIndex_video_tag());
                App.getModel().setShow_door("1");
                App.getModel().setHide_wx(globalConfigEntity.getWechat_pay_hide());
                App.getModel().setHide_ali(globalConfigEntity.getZfb_pay_hide());
                App.getModel().setHide_pay(globalConfigEntity.getCoin_pay_hide());


                mSplashContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With link type "0" the splash area ignores clicks. Any other value
                        // cancels the countdown so it cannot also navigate, passes linkType and
                        // linkUrl to the main tab route, and finishes this screen.
                        if (!globalConfigEntity.getApp_ad().getLink_type().equals("0")) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            ARouter.getInstance().build("/main/JPTabMainActivity")
                                    .withString("linkType", globalConfigEntity.getApp_ad().getLink_type())
                                    .withString("linkUrl", globalConfigEntity.getApp_ad().getLink_url())
                                    .navigation();
                            finish();
                        }
                    }
                });


                if (timer) {
                    countDownTimer.start();
                    tvSkip.setVisibility(View.VISIBLE);
                }

            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);
                if (timer) {
                    countDownTimer.start();
                    tvSkip.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
