/*
 * Runs the VIP purchase page: processLogic asks the presenter for page data, and getDataSuccess
 * fills the header, the benefit grid and the expiry text, then builds the bottom payment sheet
 * with popPay. The sheet's rows set payType, and its pay button calls getReadyPay(payType);
 * getReadyPaySuccess passes the returned order number and the same payType to getPayInfo.
 * payInfoSuccess then closes the page when nothing is left to pay, or hands off to the WeChat or
 * Alipay helper. The fields payType and anyLayer are shared by all of these callbacks, and a
 * "paySuccess" broadcast closes the page from outside.
 */
package com.lm.zhongzangky.home.activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.home.adapter.OpenVipAdapter;
import com.lm.zhongzangky.home.bean.PayInfoBean;
import com.lm.zhongzangky.home.bean.ReadyPayBean;
import com.lm.zhongzangky.home.mvp.presenter.OpenVipPresenter;
import com.lm.zhongzangky.pay.alipay.AliPayHelper;
import com.lm.zhongzangky.pay.alipay.PayResult;
import com.lm.zhongzangky.pay.wxpay.WxPayHelper;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.video.bean.OpenVipBean;
import com.lm.zhongzangky.video.mvp.contract.OpenVipContract;

import java.util.ArrayList;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * description: 开通会员页
 */
@Route(path = "/home/OpenVipActivity")
public class OpenVipActivity extends BaseMvpAcitivity<OpenVipContract.View, OpenVipContract.Presenter> implements OpenVipContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.tv_tv01)
    TextView tvTv01;
    @BindView(R.id.tv_tv02)
    TextView tvTv02;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sheng_time)
    TextView tvShengTime;

    /**
     * Created empty in initAdapter and filled by getDataSuccess, so it must exist before the first
     * data callback.
     */
    private OpenVipAdapter adapter;
    private SettingBroadcastReceiver settingBroadcastReceiver;
    /**
     * Stays null until getDataSuccess calls popPay, which is why every use checks for null first.
     */
    private AnyLayer anyLayer;
    /**
     * Read by tv_pay and by getReadyPaySuccess; it starts at 3, so paying without tapping a row
     * uses the balance.
     */
    private int payType = 3;//-1未选择支付方式 3余额 2支付宝 1微信 4兑换码

    @Override
    public OpenVipContract.View createView() {
        return this;
    }

    @Override
    public OpenVipContract.Presenter createPresenter() {
        return new OpenVipPresenter();
    }


    @Override
    public int getContentId() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {
        // Only action 2 is handled; every other title bar action is ignored.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left (back) button
                if (action == 2) {
                    finish();
                }
            }
        });
        // The adapter is built here because getDataSuccess calls adapter.setNewData directly and
        // needs it to exist.
        initAdapter();
        initBroadcastReceiver();
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    public void initAdapter() {
        adapter = new OpenVipAdapter(new ArrayList<>());
        // Lays the benefit items out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(adapter);
    }

    /**
     * Closes this page when the "paySuccess" broadcast arrives.
     */
    public void initBroadcastReceiver() {
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        // The receiver registered here is unregistered in onDestroy; the two calls must stay
        // paired.
        registerReceiver(settingBroadcastReceiver, intentFilter);
    }

    @Override
    public void getDataSuccess(OpenVipBean bean) {
        // The sheet is rebuilt on every data load, so a later ll_open tap shows the newest prices.
        // Until this runs, ll_open does nothing.
        popPay(bean);
        Glide.with(this).load(bean.getTop_img()).into(ivImg);
        tvSheng.setText("已省" + bean.getSave_money() + "元");
        // An empty interest list leaves the grid as it was, which on the first load is the empty
        // list from initAdapter.
        if (bean.getInterests().size() > 0) adapter.setNewData(bean.getInterests());
        tvTv01.setText(bean.getBtn_one());
        tvTv02.setText(bean.getBtn_two());
        // Splits over_str at the first full-width colon: "A：B" becomes "A", a line break, then
        // "B", and the colon itself is dropped. Text with no such colon leaves tvTime unchanged.
        if (bean.getOver_str().contains("：")) {
            String s = bean.getOver_str().substring(0, bean.getOver_str().indexOf("："));
            String s1 = bean.getOver_str().substring(bean.getOver_str().indexOf("：") + 1);
            tvTime.setText(s + "\n" + s1);
        }
        // TextUtils.isEmpty treats null and "" alike, so both hide the remaining-time line.
        if (TextUtils.isEmpty(bean.getLeave_str())) tvShengTime.setVisibility(View.GONE);
        else {
            tvShengTime.setVisibility(View.VISIBLE);
            tvShengTime.setText(bean.getLeave_str());
        }
    }

    @Override
    public void getReadyPaySuccess(ReadyPayBean bean) {

        // The order number comes from the ready-pay response, and payType is read again at this
        // moment, so it is 4 when the request came from the redeem button.
        mPresenter.getPayInfo(bean.getOrder_sn(), payType);
    }

    @Override
    public void payInfoSuccess(PayInfoBean bean) {
        // need_pay 0 means the order is already settled and only needs the sheet and page closed.
        // 1 starts an external payment. Any other value does nothing.
        switch (bean.getNeed_pay()) {
            case 0://不需要支付了
                if (anyLayer != null && anyLayer.isShow()) {
                    anyLayer.dismiss();
                }
                showToast("支付成功");
                finish();
                break;
            case 1://需要支付--去支付
                // The channel is chosen from the server's pay_type, not the local payType: 1 means
                // WeChat and anything else means Alipay. The WeChat branch does not finish the
                // page here; it closes only if a "paySuccess" broadcast arrives.
                if (bean.getPay_type() == 1) {
                    WxPayHelper.getInstance().pay(mActivity, bean.getWechat());
                } else {
                    //支付宝
                    AliPayHelper.getInstance().pay(mActivity, bean.getAlipay(), new AliPayHelper.AliPayCallback() {
                        @Override
                        public void result(PayResult payResult) {
                            // Only the status string "9000" counts as success. Any other status
                            // closes the sheet but keeps the page open, so the user can try again.
                            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                                if (anyLayer != null && anyLayer.isShow()) {
                                    anyLayer.dismiss();
                                }
                                ToastUtils.showShort("支付成功");
                                finish();
                            } else {
                                if (anyLayer != null && anyLayer.isShow()) {
                                    anyLayer.dismiss();
                                }
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
                }
                break;
        }
    }

    @OnClick({R.id.ll_open, R.id.ll_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_open:
                if (anyLayer != null) anyLayer.show();
                break;
            case R.id.ll_change:
                // Redeeming skips the sheet and goes straight to the ready-pay request with type
                // 4.
                payType = 4;
                mPresenter.getReadyPay(payType);
                break;
        }
    }

    /**
     * Builds the sheet but does not show it; ll_open shows it later. The sheet slides in from the
     * bottom and can be closed by an outside touch or the back key.
     */
    public void popPay(OpenVipBean bean) {
        anyLayer = AnyLayer.with(this)
                .contentView(R.layout.pop_open_vip_pay)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createBottomOutAnim(target);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        // Views are looked up and their listeners attached on every showing,
                        // always from the bean captured when popPay ran.
                        CircleImageView civ_head = anyLayer.getView(R.id.civ_head);
                        TextView tv_name = anyLayer.getView(R.id.tv_name);
                        TextView tv_label = anyLayer.getView(R.id.tv_label);
                        TextView tv_money = anyLayer.getView(R.id.tv_money);
                        TextView tv_level_name = anyLayer.getView(R.id.tv_level_name);
                        TextView tv_inter = anyLayer.getView(R.id.tv_inter);
                        TextView tv_price = anyLayer.getView(R.id.tv_price);
                        TextView tv_old_price = anyLayer.getView(R.id.tv_old_price);
                        TextView tv_desc = anyLayer.getView(R.id.tv_desc);
                        TextView tv_total_price = anyLayer.getView(R.id.tv_total_price);
                        TextView tv_you_hui = anyLayer.getView(R.id.tv_you_hui);
                        CheckBox cb_balance = anyLayer.getView(R.id.cb_balance);
                        CheckBox cb_wechat = anyLayer.getView(R.id.cb_wechat);
                        CheckBox cb_ali = anyLayer.getView(R.id.cb_ali);
                        LinearLayout ll_balance = anyLayer.getView(R.id.ll_balance);
                        LinearLayout ll_weixin = anyLayer.getView(R.id.ll_weixin);
                        LinearLayout ll_ali = anyLayer.getView(R.id.ll_ali);

                        View viewHide = anyLayer.getView(R.id.view_line);
                        // A Hide_wx value of "1" in the app model hides the WeChat row together
                        // with its divider.
                        if ("1".equals(App.getModel().getHide_wx())) {
                            ll_weixin.setVisibility(View.GONE);
                            viewHide.setVisibility(View.GONE);
                        } else {
                            ll_weixin.setVisibility(View.VISIBLE);
                            viewHide.setVisibility(View.VISIBLE);
                        }

                        Glide.with(OpenVipActivity.this).load(bean.getAvatar()).into(civ_head);
                        tv_name.setText(bean.getNickname());
                        tv_label.setText(bean.getUser_level());
                        tv_money.setText("账户金券: ¥" + bean.getMoney());
                        tv_level_name.setText(bean.getLevel_name());
                        tv_inter.setText(bean.getInter());
                        tv_price.setText("¥" + bean.getPrice());
                        // Wraps the original price in <s> so it is struck through. API 24 and
                        // later use the flag overload of Html.fromHtml, and older versions use the
                        // one-argument form.
                        String s = "<s>¥" + bean.getOriginal_price() + "</s>";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tv_old_price.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            tv_old_price.setText(Html.fromHtml(s));
                        }
                        tv_desc.setText(bean.getStrings());
                        tv_total_price.setText("¥" + bean.getPrice());
                        tv_you_hui.setText("已优惠" + bean.getDiscounts() + "元");
                        ll_balance.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each row sets its own payType and checks only its own box, which
                                // keeps the three boxes mutually exclusive.
                                payType = 3;
                                cb_balance.setChecked(true);
                                cb_wechat.setChecked(false);
                                cb_ali.setChecked(false);
                            }
                        });
                        ll_weixin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payType = 1;
                                cb_balance.setChecked(false);
                                cb_wechat.setChecked(true);
                                cb_ali.setChecked(false);
                            }
                        });
                        ll_ali.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payType = 2;
                                cb_balance.setChecked(false);
                                cb_wechat.setChecked(false);
                                cb_ali.setChecked(true);
                            }
                        });

                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // Closing clears the choice to -1, so tv_pay refuses to go on until a row
                        // is tapped again.
                        payType = -1;
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.tv_pay, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // A -1 payType only shows a toast; no request is sent.
                        if (payType == -1) showToast("请选择支付方式");
                        else {
                            mPresenter.getReadyPay(payType);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from initBroadcastReceiver so it is not left attached after the
        // activity is destroyed.
        unregisterReceiver(settingBroadcastReceiver);
    }

    /**
     * A non-static inner class, so it can reach anyLayer and finish on the enclosing activity.
     */
    class SettingBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dismisses the sheet before finishing, so the page does not close with the sheet
            // still open.
            if (anyLayer != null && anyLayer.isShow()) anyLayer.dismiss();
            finish();
        }
    }
}
