/*
 * Confirms and pays for a single goods order. initWidget reads goods_id, sku and num from the
 * intent, wires the pay rows and quantity buttons, registers a paySuccess receiver and asks the
 * presenter for order data; getDataSuccess and updateDataSuccess then fill in the address, goods
 * list and prices. The first submit creates the order through confirm, and confirmSuccess pays it
 * through orderPay. The order_sn is kept in orderSn, so later submits only re-pay and the address
 * stays locked. A completed payment ends in paid() whether need_pay is 0, Alipay returns 9000 or
 * the broadcast arrives.
 */
package com.lm.zhongzangky.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.home.adapter.OrderConfirmAdapter;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.bean.OrderConfirmSuccessBean;
import com.lm.zhongzangky.home.bean.OrderConfirmUpdateBean;
import com.lm.zhongzangky.home.mvp.contract.OrderConfirmContract;
import com.lm.zhongzangky.home.mvp.presenter.OrderConfirmPresenter;
import com.lm.zhongzangky.pay.alipay.AliPayHelper;
import com.lm.zhongzangky.pay.wxpay.WxPayHelper;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 订单确认 (single goods, from the goods detail and the group-buy page's "buy alone"): extras goods_id,
 * sku, num. Address row → address picker, pay method, coin deduction, submit → pay.
 */
@Route(path = "/home/OrderConfirmActivity")
public class OrderConfirmActivity extends BaseMvpAcitivity<OrderConfirmContract.View, OrderConfirmContract.Presenter>
        implements OrderConfirmContract.View, View.OnClickListener {
    /**
     * Intent extras forwarded unchanged to the presenter; num is later overwritten by the list's
     * plus and minus buttons.
     */
    String goods_id, sku, num;
    private CheckBox cbWechat, cbAlipay, cbBalance, cbMenShen;
    private TextView tvName, tvPhone, tvAddress, tvGoodsPrice, tvFare, tvBalance, tvMenShen, tvPayPrice;
    private View llTop, llMenShen;
    private OrderConfirmAdapter confirmAdapter;
    /**
     * Set only through setAddress, from the prefilled address or the picker; an empty pro_id is
     * what submit treats as no address chosen.
     */
    private String pro_id, city_id, area_id, name, mobile, address;
    private boolean isNeedAddress;
    /** 1 WeChat, 2 Alipay, 3 balance; 0 while none is chosen. */
    private int payType;
    /**
     * orderSn stays empty until confirmSuccess, and its emptiness decides between creating and
     * re-paying. useCoin is the "1"/"0" flag sent with confirm; price and deductPrice are the two
     * totals the coin checkbox toggles between.
     */
    private String orderSn = "", useCoin = "", price = "", deductPrice = "";
    /**
     * Last orderPay response; null until one arrives, which keeps the receiver from acting before
     * any payment was started, and read by paid().
     */
    private OrderConfirmPayBean confirmPayBean;
    private final BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (confirmPayBean != null) paid();
        }
    };

    @Override
    public OrderConfirmContract.Presenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {
        goods_id = getIntent().getStringExtra("goods_id");
        sku = getIntent().getStringExtra("sku");
        num = getIntent().getStringExtra("num");
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish();
        });
        cbWechat = findViewById(R.id.cb_wechat);
        cbAlipay = findViewById(R.id.cb_alipay);
        cbBalance = findViewById(R.id.cb_balance);
        cbMenShen = findViewById(R.id.cb_men_shen);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);
        tvGoodsPrice = findViewById(R.id.tv_goods_price);
        tvFare = findViewById(R.id.tv_fare);
        tvBalance = findViewById(R.id.tv_balance);
        tvMenShen = findViewById(R.id.tv_men_shen);
        tvPayPrice = findViewById(R.id.tv_pay_price);
        llTop = findViewById(R.id.ll_top);
        llMenShen = findViewById(R.id.ll_men_shen);
        // Row and checkbox ids both go to onClick, which maps each pair to the same pay type.
        for (int id : new int[]{R.id.ll_address, R.id.ll_wechat, R.id.cb_wechat, R.id.ll_ali, R.id.cb_alipay, R.id.ll_balance, R.id.cb_balance, R.id.tv_confirm}) {
            findViewById(id).setOnClickListener(this);
        }
        // the first pay method the config shows is chosen
        findViewById(R.id.ll_wechat).setVisibility("1".equals(App.getModel().getHide_wx()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_ali).setVisibility("1".equals(App.getModel().getHide_ali()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_balance).setVisibility("1".equals(App.getModel().getHide_pay()) ? View.GONE : View.VISIBLE);
        // Runs from 3 down to 1 and calls choosePay for each visible row, so the last call, the
        // lowest visible type, wins: with WeChat hidden it goes 3 then 2 and ends at Alipay. With
        // all three hidden payType stays 0 and submit asks for a method. Slot 0 of the id array is
        // never read.
        for (int type = 3; type >= 1; type--) {
            if (findViewById(new int[]{0, R.id.ll_wechat, R.id.ll_ali, R.id.ll_balance}[type]).getVisibility() == View.VISIBLE) {
                choosePay(type);
            }
        }
        // CompoundButton also calls this on a programmatic setChecked that changes the state, so
        // showPrices' own toggling runs through here too.
        cbMenShen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            useCoin = isChecked ? "1" : "0";
            tvPayPrice.setText(isChecked ? deductPrice : price);
        });
        confirmAdapter = new OrderConfirmAdapter(new ArrayList<>());
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(confirmAdapter);
        // Both buttons store the adapter's new quantity and request fresh prices; the region ids
        // are still null if no address has been set.
        confirmAdapter.setOnListClickListener(new OrderConfirmAdapter.OnListClickListener() {
            @Override
            public void onAddClick(String id, String number, int position) {
                num = number;
                mPresenter.updateData(goods_id, sku, num, pro_id, city_id, area_id);
            }

            @Override
            public void onMinusClick(String id, String number, int position) {
                num = number;
                mPresenter.updateData(goods_id, sku, num, pro_id, city_id, area_id);
            }
        });
        // Not exported, so only broadcasts from this app reach it; unregistered in onDestroy.
        ContextCompat.registerReceiver(this, payReceiver, new IntentFilter("paySuccess"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Initial load; the answer comes back in getDataSuccess.
        mPresenter.getData(goods_id, sku, num);
    }

    @Override
    protected void processLogic() {
    }

    /**
     * Keeps payType and the three checkboxes in step: for types 1 to 3 exactly the matching box is
     * checked.
     */
    private void choosePay(int type) {
        payType = type;
        cbWechat.setChecked(type == 1);
        cbAlipay.setChecked(type == 2);
        cbBalance.setChecked(type == 3);
    }

    @Override
    public void getDataSuccess(OrderConfirmBean bean) {
        OrderConfirmBean.AddressBean a = bean.getAddress();
        // need 1 means this order requires a shipping address; has 1 means the server already
        // holds one to prefill.
        isNeedAddress = a.getNeed() == 1;
        findViewById(R.id.ll_root_address).setVisibility(isNeedAddress ? View.VISIBLE : View.GONE);
        if (isNeedAddress && a.getHas() == 1) {
            setAddress(a.getName(), a.getMobile(), a.getAll_address(), a.getPro_id(), a.getCity_id(), a.getArea_id());
        } else {
            // Without a prefilled address the top block hides and pro_id stays unset, so submit
            // will insist on a pick when one is needed.
            llTop.setVisibility(View.GONE);
        }
        confirmAdapter.setNewData(bean.getMerch_goods());
        showPrices(bean.getGoods_price(), bean.getDispatch_price(), bean.getMoney(), bean.getOrder_price(),
                bean.getCoin(), bean.getCoin_deduct(), bean.getDeduct_order_price());
    }

    /**
     * Only prices change on a refresh; the goods list and address keep their current state.
     */
    @Override
    public void updateDataSuccess(OrderConfirmUpdateBean bean) {
        showPrices(bean.getGoods_price(), bean.getDispatch_price(), bean.getMoney(), bean.getOrder_price(),
                bean.getCoin(), bean.getCoin_deduct(), bean.getDeduct_order_price());
    }

    /**
     * Stores the values later sent to updateData and confirm, and reveals the top block that
     * getDataSuccess may have hidden.
     */
    private void setAddress(String name, String mobile, String address, String pro_id, String city_id, String area_id) {
        this.name = name;
        this.mobile = mobile;
        this.address = address;
        this.pro_id = pro_id;
        this.city_id = city_id;
        this.area_id = area_id;
        llTop.setVisibility(View.VISIBLE);
        tvName.setText(name);
        tvPhone.setText(mobile);
        tvAddress.setText(address);
    }

    /** The coin row shows (and starts checked) only when coins can be used. */
    private void showPrices(String goods, String fare, String money, String orderPrice, String coin, String coinDeduct, String deducted) {
        tvGoodsPrice.setText("¥ " + goods);
        tvFare.setText("¥ " + fare);
        // Shows the balance from money inside HTML font tags, decoded to styled text.
        tvBalance.setText(EncodeUtils.htmlDecode("<font color='#999999'>当前金券:</font><font color='#F74032'>¥" + money + "</font>"));
        // Both totals are stored before setChecked below, because the checkbox listener it may
        // trigger reads them.
        price = orderPrice;
        deductPrice = deducted;
        // Empty or numerically zero coin hides the row: "0.00" parses to 0.0 and counts as none. A
        // non-numeric value would throw NumberFormatException here.
        if (TextUtils.isEmpty(coin) || Double.parseDouble(coin) == 0) {
            llMenShen.setVisibility(View.GONE);
            useCoin = "0";
            cbMenShen.setChecked(false);
            tvPayPrice.setText(orderPrice);
        } else {
            llMenShen.setVisibility(View.VISIBLE);
            tvMenShen.setText("冻结金券" + coin + "抵扣" + coinDeduct + "元");
            // Each price refresh turns the deduction back on, even if the user had unchecked it.
            cbMenShen.setChecked(true);
            useCoin = "1";
            tvPayPrice.setText(deducted);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The address was sent with confirm, so once orderSn exists the picker no longer opens.
        if (id == R.id.ll_address) {
            if (TextUtils.isEmpty(orderSn)) {
                // Request code 1003 is the one onActivityResult reads the chosen address from.
                ARouter.getInstance().build("/mine/MyAddressActivity").withBoolean("isRequest", true).navigation(this, 1003);
            } else {
                showToast("已生成订单,信息不可修改");
            }
        } else if (id == R.id.ll_wechat || id == R.id.cb_wechat) {
            choosePay(1);
        } else if (id == R.id.ll_ali || id == R.id.cb_alipay) {
            choosePay(2);
        } else if (id == R.id.ll_balance || id == R.id.cb_balance) {
            choosePay(3);
        } else if (id == R.id.tv_confirm) {
            // Checks run in order: address when required, then a pay type, then create the order
            // or, if it already exists, pay it again.
            if (isNeedAddress && TextUtils.isEmpty(pro_id)) {
                showToast("请选择收货地址");
            } else if (payType == 0) {
                showToast("请选择支付方式");
            } else if (TextUtils.isEmpty(orderSn)) {
                mPresenter.confirm(goods_id, sku, num, pro_id, city_id, area_id, name, mobile, address, "",
                        String.valueOf(payType), useCoin);
            } else {
                // Retrying after a failed or abandoned payment reuses the order and sends the
                // currently chosen pay type.
                mPresenter.orderPay(orderSn, String.valueOf(payType));
            }
        }
    }

    @Override
    public void confirmSuccess(OrderConfirmSuccessBean bean) {
        orderSn = bean.getOrder_sn();
        // Quantity buttons are disabled since the order is fixed, then payment starts at once.
        confirmAdapter.setUnEnableClick();
        mPresenter.orderPay(orderSn, String.valueOf(payType));
    }

    @Override
    public void orderPaySuccess(OrderConfirmPayBean payBean) {
        confirmPayBean = payBean;
        // need_pay 0: the server reports nothing left to pay, so the screen completes without an
        // external payment.
        if (payBean.getNeed_pay() == 0) {
            showToast("支付成功");
            paid();
        } else if (payBean.getPay_type() == 1) {
            // Without the WeChat app only a toast shows; orderSn is kept, so the next submit
            // retries payment.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                showToast("本地需要安装微信客户端");
            } else {
                // No result comes back on this path; the screen only completes when the paySuccess
                // broadcast arrives.
                WxPayHelper.getInstance().pay(mActivity, payBean.getWechat());
            }
        } else {
            // Every pay_type other than 1 goes here.
            AliPayHelper.getInstance().pay(mActivity, payBean.getAlipay(), result -> {
                // 9000 is Alipay's success status; any other status leaves the order unpaid for a
                // retry.
                if (TextUtils.equals(result.getResultStatus(), "9000")) {
                    showToast("支付成功");
                    paid();
                } else {
                    showToast("支付失败");
                }
            });
        }
    }

    /**
     * Errors leave the screen as it is, so the user can submit again.
     */
    @Override
    public void error() {
    }

    /** The result page, and RESULT_OK to the screen that opened this one. */
    private void paid() {
        // The result page gets the amounts from the stored pay response, which is why the receiver
        // waits for it to be non-null.
        ARouter.getInstance().build("/home/PayResultActivity")
                .withString("orderPrice", confirmPayBean.getOrder_price())
                .withString("str", confirmPayBean.getStr())
                .withString("coin", confirmPayBean.getCoin())
                .withInt("type", 1)
                .navigation();
        // Set before finish so the opening screen receives it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from the address screen counts; a cancel or null data changes
        // nothing.
        if (requestCode == 1003 && resultCode == RESULT_OK && data != null) {
            setAddress(data.getStringExtra("name"), data.getStringExtra("mobile"), data.getStringExtra("all_address"),
                    data.getStringExtra("pro_id"), data.getStringExtra("city_id"), data.getStringExtra("area_id"));
            // The new region can change the fare, so prices are requested again.
            mPresenter.updateData(goods_id, sku, num, pro_id, city_id, area_id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initWidget.
        unregisterReceiver(payReceiver);
    }
}
