/*
 * Screen that shows an order's address, goods, prices and pay methods, creates the order and then
 * starts its payment. Data moves in a loop: initWidget asks the presenter for getData, results
 * come back through the View callbacks getDataSuccess and updateDataSuccess, and every address or
 * quantity change calls updateData again. Pressing confirm calls the presenter's confirm, whose
 * answer confirmSuccess stores orderSn and requests orderPay, and orderPaySuccess then finishes at
 * once, hands off to WeChat, or runs Alipay with a callback. The fields orderSn, payType, useCoin,
 * price and deductPrice are shared across these callbacks, and a non-empty orderSn locks the
 * address and makes confirm retry payment instead of creating a second order.
 */
package com.lm.zhongzangky.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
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
import com.lm.zhongzangky.home.bean.OrderConfirmBean;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.bean.OrderConfirmSuccessBean;
import com.lm.zhongzangky.home.bean.OrderConfirmUpdateBean;
import com.lm.zhongzangky.home.mvp.contract.OrderConfirmContract3;
import com.lm.zhongzangky.home.mvp.presenter.OrderConfirmPresenter3;
import com.lm.zhongzangky.pay.alipay.AliPayHelper;
import com.lm.zhongzangky.pay.alipay.PayResult;
import com.lm.zhongzangky.pay.wxpay.WxPayHelper;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @description 订单确认
 */
@Route(path = "/home/OrderConfirmActivity3")
public class OrderConfirmActivity3 extends BaseMvpAcitivity<OrderConfirmContract3.View, OrderConfirmContract3.Presenter>
        implements OrderConfirmContract3.View {
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.cb_balance)
    CheckBox cbBalance;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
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
    @BindView(R.id.ll_root_address)
    LinearLayout llRootAddress;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_top_line)
    TextView tvTopLine;
    /**
     * Region ids of the chosen address, filled by getDataSuccess when the server has a saved
     * address or by the address picker result; an empty pro_id blocks confirm whenever an address
     * is needed.
     */
    private String pro_id;
    private String city_id;
    private String area_id;
    private OrderConfirmAdapter confirmAdapter;
    /**
     * Address text, phone and receiver name are sent unchanged to the presenter's confirm.
     */
    private String address;
    private String mobile;
    private String name;
    /**
     * Set only by getDataSuccess from the address "need" flag; decides whether confirm demands a
     * pro_id.
     */
    private boolean isNeedAddress = false;
    private int payType;// 1微信  2支付宝  3余额
    /**
     * Empty until confirmSuccess stores the created order number; after that the address row is
     * locked and confirm only calls orderPay for this number.
     */
    private String orderSn = "";
    /**
     * Kept from the last orderPaySuccess because the broadcast receiver builds the result page
     * from it.
     */
    private OrderConfirmPayBean confirmPayBean;
    @Autowired
    String goods_id;
    @Autowired
    String sku;
    @Autowired
    String num;
    @BindView(R.id.cb_men_shen)
    CheckBox cbMenShen;
    @BindView(R.id.ll_men_shen)
    LinearLayout llMenShen;
    @BindView(R.id.tv_men_shen)
    TextView tvMenShen;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    /**
     * useCoin is the "1"/"0" coin flag passed to confirm and stays empty until a non-zero coin
     * arrives; price and deductPrice hold the plain and coin-deducted totals that the coin
     * checkbox swaps between.
     */
    private String useCoin = "";
    private String deductPrice = "";
    private String price = "";

    @Override
    public OrderConfirmContract3.View createView() {
        return this;
    }

    @Override
    public OrderConfirmContract3.Presenter createPresenter() {
        return new OrderConfirmPresenter3();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left (back) button
                if (action == 2) {
                    finish();
                }
            }
        });

        initAdapter();
        initBroadcastReceiver();

        // Default pay method follows a fixed precedence: WeChat if shown, else Alipay, else
        // balance. For example hide_wx "1" and hide_ali "0" leaves WeChat hidden and checks Alipay
        // with payType 2.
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

        // Balance is preselected only when both WeChat and Alipay are hidden.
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
            box.setOnClickListener(v -> ((View) v.getParent()).performClick());
        }
        // Toggling the coin box swaps the displayed pay total between the two stored prices and
        // sets the flag sent with confirm; it also fires when the data callbacks call
        // setChecked(true) on an unchecked box.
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
        // First load of the order preview; its answer arrives in getDataSuccess.
        mPresenter.getData(goods_id, sku, num);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    private void initAdapter() {
        confirmAdapter = new OrderConfirmAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setNestedScrollingEnabled(false);
        rvList.setFocusableInTouchMode(false);
        rvList.setFocusable(false);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(confirmAdapter);

        confirmAdapter.setOnListClickListener(new OrderConfirmAdapter.OnListClickListener() {
            @Override
            public void onAddClick(String id, String number, int position) {
                // Storing the new quantity in num makes a later confirm send it; the update uses
                // the row's id but keeps the current sku and address region.
                num = number;
                mPresenter.updateData(id, sku, num, pro_id, city_id, area_id);
            }

            @Override
            public void onMinusClick(String id, String number, int position) {
                num = number;
                mPresenter.updateData(id, sku, num, pro_id, city_id, area_id);
            }
        });
    }

    @Override
    public void getDataSuccess(OrderConfirmBean bean) {
        // need 0 hides the whole address block; otherwise has 1 fills it from the saved address,
        // and has 0 shows the block without its top part so the user must pick one.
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

        // An empty goods list leaves whatever rows the adapter already shows.
        if (bean.getMerch_goods().size() > 0) {
            confirmAdapter.setNewData(bean.getMerch_goods());
            confirmAdapter.notifyDataSetChanged();
        }

        tvGoodsPrice.setText("¥ " + bean.getGoods_price());
        tvFare.setText("¥ " + bean.getDispatch_price());

        // Builds two coloured font spans, grey label then red amount, and decodes the HTML into
        // styled text for the TextView.
        String balance = "<font color='#999999'>当前金券:</font><font color='#F74032'>¥" + bean.getMoney() + "</font>";
        tvBalance.setText(EncodeUtils.htmlDecode(balance));

        // price is refreshed before the coin branch so unchecking the coin box always shows the
        // latest plain total.
        price = bean.getOrder_price();

        // Coin counts as zero only for the exact strings "0", "0.0" and "0.00"; with coin "0.00"
        // the coin row is hidden and the plain order price is shown, while "5" shows the row and
        // the deducted price.
        if ("0".equals(bean.getCoin()) || "0.0".equals(bean.getCoin()) || "0.00".equals(bean.getCoin())) {
            llMenShen.setVisibility(View.GONE);
            tvPayPrice.setText(bean.getOrder_price());
        } else {
            llMenShen.setVisibility(View.VISIBLE);
            tvPayPrice.setText(bean.getDeduct_order_price());
            tvMenShen.setText("冻结金券" + bean.getCoin() + "抵扣" + bean.getCoin_deduct() + "元");

            // deductPrice must be stored before setChecked, because the checked-change listener
            // copies deductPrice into the pay total when the box flips on.
            deductPrice = bean.getDeduct_order_price();
            cbMenShen.setChecked(true);
            if (cbMenShen.isChecked()) {
                useCoin = "1";
            } else {
                useCoin = "0";
            }
        }
    }

    @Override
    public void updateDataSuccess(OrderConfirmUpdateBean bean) {
        tvGoodsPrice.setText("¥ " + bean.getGoods_price());
        tvFare.setText("¥ " + bean.getDispatch_price());

        String balance = "<font color='#999999'>当前金券:</font><font color='#F74032'>¥" + bean.getMoney() + "</font>";
        tvBalance.setText(EncodeUtils.htmlDecode(balance));

        price = bean.getOrder_price();
        if ("0".equals(bean.getCoin()) || "0.0".equals(bean.getCoin()) || "0.00".equals(bean.getCoin())) {
            llMenShen.setVisibility(View.GONE);
            tvPayPrice.setText(bean.getOrder_price());
        } else {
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
        }
    }

    @Override
    public void confirmSuccess(OrderConfirmSuccessBean bean) {
        // The order number is kept first so a failed or cancelled payment can be retried through
        // orderPay without creating another order; payment starts right away with the currently
        // selected method.
        orderSn = bean.getOrder_sn();
        if (confirmAdapter != null) confirmAdapter.setUnEnableClick();
        mPresenter.orderPay(bean.getOrder_sn(), String.valueOf(payType));
    }

    @Override
    public void orderPaySuccess(OrderConfirmPayBean payBean) {
        confirmPayBean = payBean;
        // need_pay 0 means nothing remains to pay, so the result page opens at once; need_pay 1
        // starts a third-party payment; any other value does nothing.
        switch (payBean.getNeed_pay()) {
            case 0:
                showToast("支付成功");
                ARouter.getInstance().
                        build("/home/PayResultActivity").
                        withString("orderPrice", payBean.getOrder_price()).
                        withString("str", payBean.getStr()).
                        withString("coin",payBean.getCoin()).
                        withInt("type", 1).
                        navigation();
                setResultFinish();
                break;
            case 1:
                // pay_type 1 goes to WeChat; every other value is handled as Alipay.
                if (payBean.getPay_type() == 1) {
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        showToast("本地需要安装微信客户端");
                    } else {
                        // No callback is passed here; the "paySuccess" receiver below is what
                        // opens the result page, using the stored confirmPayBean.
                        WxPayHelper.getInstance().pay(mActivity, payBean.getWechat());
                    }
                } else {
                    AliPayHelper.getInstance().pay(mActivity, payBean.getAlipay(), new AliPayHelper.AliPayCallback() {
                        @Override
                        public void result(PayResult result) {
                            // Only status "9000" is handled as success; any other status just
                            // toasts, leaving orderSn set so pressing confirm again retries
                            // payment.
                            if (TextUtils.equals(result.getResultStatus(), "9000")) {
                                ToastUtils.showShort("支付成功");
                                ARouter.getInstance().
                                        build("/home/PayResultActivity").
                                        withString("orderPrice", payBean.getOrder_price()).
                                        withString("str", payBean.getStr()).
                                        withString("coin",payBean.getCoin()).
                                        withInt("type", 1).
                                        navigation();
                                setResultFinish();
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
                }
                break;
        }
    }


    @OnClick({R.id.ll_address, R.id.ll_wechat, R.id.ll_ali, R.id.ll_balance, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address://用户地址
                // The address picker opens only before an order exists, with request code 1003
                // matched in onActivityResult.
                if (TextUtils.isEmpty(orderSn)) {
                    ARouter.getInstance().
                            build("/mine/MyAddressActivity").
                            withBoolean("isRequest", true).
                            navigation(OrderConfirmActivity3.this, 1003);
                } else {
                    showToast("已生成订单,信息不可修改");
                }
                break;

            // The three pay rows act as one radio group: each click sets payType and unchecks the
            // other two boxes.
            case R.id.ll_wechat://微信支付
                payType = 1;
                cbWechat.setChecked(true);
                cbAlipay.setChecked(false);
                cbBalance.setChecked(false);
                break;

            case R.id.ll_ali://阿里支付
                payType = 2;
                cbWechat.setChecked(false);
                cbAlipay.setChecked(true);
                cbBalance.setChecked(false);
                break;

            case R.id.ll_balance://账户余额
                payType = 3;
                cbWechat.setChecked(false);
                cbAlipay.setChecked(false);
                cbBalance.setChecked(true);
                break;

            case R.id.tv_confirm://确定下单
                // Checks run in order: missing address first, then pay method, then order creation
                // or payment retry.
                if (isNeedAddress && TextUtils.isEmpty(pro_id)) {
                    showToast("请选择收货地址");
                    return;
                }

                if (payType == -1) {
                    showToast("请选择支付方式");
                    return;
                }

                // The first press creates the order and payment follows in confirmSuccess; later
                // presses reuse orderSn and pay again with whatever method is now selected.
                if (TextUtils.isEmpty(orderSn)) {
                    mPresenter.confirm(goods_id, sku, num, pro_id, city_id
                            , area_id, name, mobile, address, String.valueOf(payType), useCoin);
                } else {
                    mPresenter.orderPay(orderSn, String.valueOf(payType));
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1003 with data is used; a cancelled picker keeps
        // the previous address.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1003) {
                if (data == null) return;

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
                // Re-requests prices for the new region ids with the route's goods_id and current
                // num; the answer comes back in updateDataSuccess.
                mPresenter.updateData(goods_id, sku, num, pro_id, city_id, area_id);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in initWidget through initBroadcastReceiver.
        unregisterReceiver(settingBroadcastReceiver);
    }

    private SettingBroadcastReceiver settingBroadcastReceiver;

    public void initBroadcastReceiver() {
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("paySuccess");
        // Registered as not exported, so only broadcasts from inside this app with action
        // "paySuccess" arrive.
        ContextCompat.registerReceiver(this, settingBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * On "paySuccess" opens the pay result page with the price, text and coin of the last pay
     * response, then closes this screen.
     */
    class SettingBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ARouter.getInstance().
                    build("/home/PayResultActivity").
                    withString("orderPrice", confirmPayBean.getOrder_price()).
                    withString("str", confirmPayBean.getStr()).
                    withString("coin",confirmPayBean.getCoin()).
                    withInt("type", 1).
                    navigation();
            setResultFinish();
        }
    }

    /**
     * Reports RESULT_OK to the screen that opened this one before closing, used on each success
     * path.
     */
    public void setResultFinish() {
        setResult(RESULT_OK);
        finish();
    }

}
