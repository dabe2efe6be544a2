/*
 * Shows the order confirmation screen for the cart items passed in the router extra "car" and
 * carries the order from price preview to payment. The presenter answers each request through a
 * callback: getData leads to getDataSuccess, updateData to updateDataSuccess, confirm to
 * confirmSuccess, and orderPay to orderPaySuccess. The region ids, payType, useCoin, orderSn and
 * payBean are set by those callbacks and by user taps, and each later request reads them. A tap on
 * confirm first creates the order, then confirmSuccess requests payment at once, and
 * orderPaySuccess sends the user to WeChat, to Alipay, or straight to the result screen. A
 * broadcast with action "paySuccess" also opens the result screen.
 */
package com.lm.zhongzangky.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.home.adapter.OrderConfirmAdapter;
import com.lm.zhongzangky.home.bean.ConfirmCarBean;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.bean.OrderConfirmSuccessBean;
import com.lm.zhongzangky.home.bean.OrderConfirmUpdateBean;
import com.lm.zhongzangky.home.mvp.contract.OrderConfirmContract4;
import com.lm.zhongzangky.home.mvp.presenter.OrderConfirmPresenter4;
import com.lm.zhongzangky.pay.alipay.AliPayHelper;
import com.lm.zhongzangky.pay.alipay.PayResult;
import com.lm.zhongzangky.pay.wxpay.WxPayHelper;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/home/OrderConfirmActivity4")
public class OrderConfirmActivity4 extends BaseMvpAcitivity<OrderConfirmContract4.View,
        OrderConfirmContract4.Presenter> implements OrderConfirmContract4.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_fare)
    TextView tvFare;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.cb_balance)
    CheckBox cbBalance;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_root_address)
    LinearLayout llRootAddress;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_top_line)
    TextView tvTopLine;
    @BindView(R.id.tv_men_shen)
    TextView tvMenShen;
    @BindView(R.id.cb_men_shen)
    CheckBox cbMenShen;
    @BindView(R.id.ll_men_shen)
    LinearLayout llMenShen;

    private String pro_id;
    private String address;
    private String mobile;
    private String name;
    private String city_id;
    private String area_id;
    private OrderConfirmAdapter confirmAdapter;
    private boolean isNeedAddress = false;
    /**
     * Pay method code sent to the presenter: 1 is WeChat, 2 is Alipay and 3 is balance. It stays 0
     * when the server config hides all three rows.
     */
    private int payType;
    /**
     * Empty until confirmSuccess stores the created order number. After that the address is locked
     * and confirm pays this order instead of creating a new one.
     */
    private String orderSn = "";

    /**
     * Filled by the router injector before initWidget reads it. Quantity taps change it in place,
     * and it is sent whole with every price or confirm request.
     */
    @Autowired
    ArrayList<ConfirmCarBean> car;
    private SettingBroadcastReceiver settingBroadcastReceiver;
    private OrderConfirmPayBean payBean;
    /**
     * Empty until a response shows a nonzero coin amount; after that it is "1" or "0", following
     * the deduction checkbox.
     */
    private String useCoin = "";
    /**
     * Pay price with the coin deduction applied. The checkbox swaps it with price in tvPayPrice,
     * so both must hold the latest response's values.
     */
    private String deductPrice = "";
    private String price = "";

    @Override
    public OrderConfirmContract4.View createView() {
        return this;
    }

    @Override
    public OrderConfirmContract4.Presenter createPresenter() {
        return new OrderConfirmPresenter4();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initWidget() {
        // The back action only finishes the screen and sets no result.
        titleBar.setListener((view, action, extra) -> {
            // 2: left (back) button
            if (action == 2) {
                finish();
            }
        });
        initAdapter();
        initBroadcastReceiver();

        // Pre-checks the first visible method in the order WeChat, Alipay, balance. For example,
        // hide_wx "1" and hide_ali "0" leave Alipay checked with payType 2.
        if ("1".equals(App.getModel().getHide_wx())) {
            llWechat.setVisibility(View.GONE);
        } else {
            llWechat.setVisibility(View.VISIBLE);
            cbWechat.setChecked(true);
            payType = 1;
        }

        if ("1".equals(App.getModel().getHide_ali())) {
            llAli.setVisibility(View.GONE);
        } else {
            llAli.setVisibility(View.VISIBLE);
            if ("1".equals(App.getModel().getHide_wx())) {
                cbAlipay.setChecked(true);
                payType = 2;
            }
        }


        if ("1".equals(App.getModel().getHide_pay())) {
            llBalance.setVisibility(View.GONE);
        } else {
            llBalance.setVisibility(View.VISIBLE);
            if ("1".equals(App.getModel().getHide_wx()) && "1".equals(App.getModel().getHide_ali())) {
                cbBalance.setChecked(true);
                payType = 3;
            }
        }

        // a tap on a pay method's box does what a tap on its row does
        for (View box : new View[]{cbWechat, cbAlipay, cbBalance}) {
            // performClick on the parent reaches onViewClicked only because each box sits directly
            // inside its ll_* row. That handler then unchecks the other two boxes.
            box.setOnClickListener(v -> ((View) v.getParent()).performClick());
        }
        // Changes only the shown pay price and useCoin, with no new server request.
        // setChecked(true) in the success callbacks also runs this listener when the box was
        // unchecked.
        cbMenShen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    useCoin = "1";
                    tvPayPrice.setText(deductPrice);
                } else {
                    useCoin = "0";
                    tvPayPrice.setText(price);
                }
            }
        });


        // Runs after the adapter and receiver are set up, so the first response has a list to
        // fill.
        mPresenter.getData(car);
    }

    @Override
    protected void processLogic() {

    }

    /**
     * Starts empty; getDataSuccess loads the rows. Quantity taps reprice the whole order through
     * updateData.
     */
    private void initAdapter() {
        confirmAdapter = new OrderConfirmAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(confirmAdapter);
        confirmAdapter.setOnListClickListener(new OrderConfirmAdapter.OnListClickListener() {
            @Override
            public void onAddClick(String goods_id, String num, int position) {
                Log.e("aaaaaa", "position---" + position + "---goods_id---" + goods_id);
                // The adapter position indexes car directly, so the adapter rows must stay in the
                // same order as car. The region ids are still null when no address has been chosen
                // yet.
                car.get(position).setNum(num);
                mPresenter.updateData(car, pro_id, city_id, area_id);
            }

            @Override
            public void onMinusClick(String goods_id, String num, int position) {
                car.get(position).setNum(num);
                mPresenter.updateData(car, pro_id, city_id, area_id);
            }
        });
    }

    @Override
    public void getDataSuccess(OrderConfirmBean bean) {
        // need 0 hides the whole address block, so confirm skips the address check. need 1 with
        // has 1 fills in the default address, and its region ids are used for later repricing.
        if (bean.getAddress().getNeed() == 0) {
            llRootAddress.setVisibility(View.GONE);
            isNeedAddress = false;
        } else {
            llRootAddress.setVisibility(View.VISIBLE);
            isNeedAddress = true;
            if (bean.getAddress().getHas() == 1) {
                llTop.setVisibility(View.VISIBLE);
                tvName.setText(bean.getAddress().getName());
                tvPhone.setText(bean.getAddress().getMobile());
                tvAddress.setText(bean.getAddress().getAll_address());
                pro_id = bean.getAddress().getPro_id();
                city_id = bean.getAddress().getCity_id();
                area_id = bean.getAddress().getArea_id();

                name = bean.getAddress().getName();
                mobile = bean.getAddress().getMobile();
                address = bean.getAddress().getAll_address();
            } else {
                llTop.setVisibility(View.GONE);
            }
        }

        // An empty list keeps whatever rows the adapter already shows.
        if (bean.getMerch_goods().size() > 0) {
            confirmAdapter.setNewData(bean.getMerch_goods());
            confirmAdapter.notifyDataSetChanged();
        }

        tvGoodsPrice.setText("¥ " + bean.getGoods_price());
        tvFare.setText("¥ " + bean.getDispatch_price());
        // The label and amount are styled with HTML font tags, which htmlDecode turns into styled
        // text.
        String htmlMoney = "<font color='#999999'>当前金券:</font><font color='#F74032'>¥"
                + bean.getMoney() + "</font>";
        tvBalance.setText(EncodeUtils.htmlDecode(htmlMoney));
        price = bean.getOrder_price();

        // Zero is recognized only as "0", "0.0" or "0.00". For example, coin "5" shows the
        // deduction row with the deducted price, while "0.00" hides it and shows the full order
        // price.
        if (!"0".equals(bean.getCoin()) &&
                !"0.0".equals(bean.getCoin()) &&
                !"0.00".equals(bean.getCoin())) {
            llMenShen.setVisibility(View.VISIBLE);
            tvPayPrice.setText(bean.getDeduct_order_price());
            tvMenShen.setText("冻结金券" + bean.getCoin() + "抵扣" + bean.getCoin_deduct() + "元");
            deductPrice = bean.getDeduct_order_price();

            // Checks the box again after every response, which undoes an earlier untick. isChecked
            // is then true, so useCoin ends as "1".
            cbMenShen.setChecked(true);
            if (cbMenShen.isChecked()) {
                useCoin = "1";
            } else {
                useCoin = "0";
            }
        } else {
            llMenShen.setVisibility(View.GONE);
            tvPayPrice.setText(bean.getOrder_price());
        }
    }

    /**
     * Same price and coin handling as getDataSuccess, for repricing after a quantity or address
     * change. The address block and the goods list are left as they are.
     */
    @Override
    public void updateDataSuccess(OrderConfirmUpdateBean bean) {
        tvGoodsPrice.setText("¥ " + bean.getGoods_price());
        tvFare.setText("¥ " + bean.getDispatch_price());
        String htmlMoney = "<font color='#999999'>当前金券:</font><font color='#F74032'>¥"
                + bean.getMoney() + "</font>";
        tvBalance.setText(EncodeUtils.htmlDecode(htmlMoney));
        price = bean.getOrder_price();

        if (!"0".equals(bean.getCoin()) &&
                !"0.0".equals(bean.getCoin()) &&
                !"0.00".equals(bean.getCoin())) {
            llMenShen.setVisibility(View.VISIBLE);
            tvPayPrice.setText(bean.getDeduct_order_price());
            tvMenShen.setText("冻结金券" + bean.getCoin() + "抵扣" + bean.getCoin_deduct() + "元");
            deductPrice = bean.getDeduct_order_price();

            cbMenShen.setChecked(true);
            if (cbMenShen.isChecked()) {
                useCoin = "1";
            } else {
                useCoin = "0";
            }
        } else {
            llMenShen.setVisibility(View.GONE);
            tvPayPrice.setText(bean.getOrder_price());
        }
    }

    /**
     * Locks the quantity buttons, since the order now exists, then asks to pay it with the pay
     * method chosen at that moment.
     */
    @Override
    public void confirmSuccess(OrderConfirmSuccessBean bean) {
        orderSn = bean.getOrder_sn();
        if (confirmAdapter != null) {
            confirmAdapter.setUnEnableClick();
        }
        mPresenter.orderPay(bean.getOrder_sn(), String.valueOf(payType));
    }

    /**
     * need_pay 0 means nothing is left to pay, so the result screen opens at once. need_pay 1 with
     * pay_type 1 goes to WeChat, and any other pay_type goes to Alipay. Any other need_pay value
     * does nothing.
     */
    @Override
    public void orderPaySuccess(OrderConfirmPayBean bean) {
        // Kept so the paySuccess broadcast can build the result screen from this response.
        payBean = bean;
        if (bean.getNeed_pay() != 0) {
            if (bean.getNeed_pay() == 1) {
                if (bean.getPay_type() == 1) {
                    // Checks for the WeChat package before handing off. Without it, only a toast
                    // appears and orderSn stays set, so the user can switch methods and confirm
                    // again.
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        showToast("本地需要安装微信客户端");
                    } else {
                        WxPayHelper.getInstance().pay(mActivity, bean.getWechat());
                    }
                } else {
                    AliPayHelper.getInstance().pay(mActivity, bean.getAlipay(), new AliPayHelper.AliPayCallback() {
                        @Override
                        public void result(PayResult result) {
                            // Only Alipay status "9000" counts as success. On any other status the
                            // screen stays open for another attempt.
                            if (TextUtils.equals(result.getResultStatus(), "9000")) {
                                ToastUtils.showShort("支付成功");

                                ARouter.getInstance().
                                        build("/home/PayResultActivity")
                                        .withString("orderPrice", bean.getOrder_price())
                                        .withString("str", bean.getStr())
                                        .withString("coin", bean.getCoin())
                                        .withInt("type", 1)
                                        .navigation();
                                setResultFinish();
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
                }
            }
        } else {
            showToast("支付成功");
            ARouter.getInstance().
                    build("/home/PayResultActivity")
                    .withString("orderPrice", bean.getOrder_price())
                    .withString("str", bean.getStr())
                    .withString("coin", bean.getCoin())
                    .withInt("type", 1)
                    .navigation();
            setResultFinish();
        }
    }

    /**
     * The receiver is not exported, so only this app can deliver "paySuccess". It is registered in
     * initWidget and must stay registered until onDestroy removes it.
     */
    public void initBroadcastReceiver() {
        //实例化过滤器并设置要过滤的广播
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        ContextCompat.registerReceiver(this, settingBroadcastReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Only finishes the screen; no result code is set for the caller.
     */
    public void setResultFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1003 matches the address picker opened from ll_address. A cancelled pick or
        // missing data leaves the current address in place.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            if (data == null) {
                return;
            }
            llTop.setVisibility(View.VISIBLE);
            name = data.getStringExtra("name");
            mobile = data.getStringExtra("mobile");
            address = data.getStringExtra("all_address");
            pro_id = data.getStringExtra("pro_id");
            city_id = data.getStringExtra("city_id");
            area_id = data.getStringExtra("area_id");

            tvName.setText(name);
            tvPhone.setText(mobile);
            tvAddress.setText(address);

            // Reprices with the new region ids, since the fare can depend on the address.
            mPresenter.updateData(car, pro_id, city_id, area_id);
        }
    }

    @OnClick({R.id.ll_address, R.id.tv_confirm, R.id.ll_wechat, R.id.ll_ali, R.id.ll_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                // The address can change only before the order exists, because the created order
                // already carries the earlier one.
                if (TextUtils.isEmpty(orderSn)) {
                    ARouter.getInstance().
                            build("/mine/MyAddressActivity")
                            .withBoolean("isRequest", true)
                            .navigation(this, 1003);
                } else {
                    showToast("已生成订单,信息不可修改");
                }

                break;
            case R.id.tv_confirm:
                // pro_id is the marker that an address was chosen, either from the default or from
                // the picker result.
                if (isNeedAddress && TextUtils.isEmpty(pro_id)) {
                    showToast("请选择收货地址");
                    return;
                }
                if (payType == -1) {
                    showToast("请选择支付方式");
                    return;
                }

                // The first tap creates the order. Later taps, for example after an Alipay
                // failure, pay the existing orderSn with the method now selected.
                if (TextUtils.isEmpty(orderSn)) {
                    mPresenter.confirm(car, pro_id, city_id, area_id, name, mobile, address, String.valueOf(payType), useCoin);
                } else {
                    mPresenter.orderPay(orderSn, String.valueOf(payType));
                }
                break;
            // Each row tap sets payType and leaves only its own box checked, so the three methods
            // stay exclusive.
            case R.id.ll_wechat:
                payType = 1;
                cbWechat.setChecked(true);
                cbAlipay.setChecked(false);
                cbBalance.setChecked(false);
                break;
            case R.id.ll_ali:
                payType = 2;
                cbWechat.setChecked(false);
                cbAlipay.setChecked(true);
                cbBalance.setChecked(false);
                break;
            case R.id.ll_balance:
                payType = 3;
                cbWechat.setChecked(false);
                cbAlipay.setChecked(false);
                cbBalance.setChecked(true);
                break;
        }
    }

    /**
     * Opens the same result screen as a direct success, using payBean stored by the last
     * orderPaySuccess, then finishes.
     */
    class SettingBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ARouter.getInstance().
                    build("/home/PayResultActivity")
                    .withString("orderPrice", payBean.getOrder_price())
                    .withString("str", payBean.getStr())
                    .withString("coin", payBean.getCoin())
                    .withInt("type", 1)
                    .navigation();
            setResultFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadcastReceiver so the receiver does not outlive
        // the screen.
        unregisterReceiver(settingBroadcastReceiver);
    }
}
