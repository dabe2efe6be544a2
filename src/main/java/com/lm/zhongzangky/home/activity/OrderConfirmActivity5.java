/*
 * Shows an order confirmation screen for the order id passed through ARouter, loads that order's
 * details through the presenter, and pays with the chosen method. initWidget sets up the title
 * bar, the two lists and a paySuccess broadcast receiver, picks a default pay method from the app
 * model's hide flags, and then requests the data. getDataSuccess fills in the address, goods and
 * prices and selects the first entry of the server's pay list. Confirm sends orderSn and payType
 * to orderPay. orderPaySuccess either finishes at once, hands off to WeChat, or runs Alipay.
 * payType is written by the defaults, by row taps, by pay-list taps and by getDataSuccess, and the
 * last writer wins.
 */
package com.lm.zhongzangky.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.home.adapter.OrderConfirmAdapter2;
import com.lm.zhongzangky.home.adapter.OrderConfirmPayTypeAdapter2;
import com.lm.zhongzangky.home.bean.OrderConfirmBean2;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.mvp.contract.OrderConfirmContract5;
import com.lm.zhongzangky.home.mvp.presenter.OrderConfirmPresenter5;
import com.lm.zhongzangky.pay.alipay.AliPayHelper;
import com.lm.zhongzangky.pay.alipay.PayResult;
import com.lm.zhongzangky.pay.wxpay.WxPayHelper;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 确认订单
 */
@Route(path = "/home/OrderConfirmActivity5")
public class OrderConfirmActivity5 extends BaseMvpAcitivity<OrderConfirmContract5.View, OrderConfirmContract5.Presenter> implements OrderConfirmContract5.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_top_line)
    TextView tvTopLine;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_root_address)
    LinearLayout llRootAddress;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_fare)
    TextView tvFare;
    @BindView(R.id.tv_di_kou)
    TextView tvDiKou;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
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
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.cb_balance)
    CheckBox cbBalance;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Filled by the generated ARouter injector from the "order_id" extra rather than by
     * ButterKnife, and passed unchanged to getData.
     */
    String order_id;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_men_shen)
    RelativeLayout rlMenShen;

    /**
     * 1:微信 2:支付宝 3:余额
     */
    private int payType;
    private boolean isNeedAddress = false;
    private String pro_id;
    private String city_id;
    private String area_id;
    private String name;
    private String mobile;
    private String address;
    /**
     * Stays empty until getDataSuccess stores order_sn, so a confirm tap before the data arrives
     * sends an empty order number.
     */
    private String orderSn = "";
    private String useCoin = "";
    private String deductPrice = "";
    private String price = "";
    private SettingBroadcastReceiver settingBroadcastReceiver;
    private OrderConfirmPayBean confirmPayBean;
    private OrderConfirmAdapter2 confirmAdapter;
    private OrderConfirmPayTypeAdapter2 payTypeAdapter;
    /**
     * The list object is shared with payTypeAdapter, which is why getDataSuccess refills it in
     * place rather than replacing it.
     */
    List<OrderConfirmBean2.PayListBean> listPay = new ArrayList<>();
    @Override
    public int getContentId() {
        return R.layout.activity_confirm_order5;
    }
    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // 2: 左侧返回按钮
            if (action == 2) {
                finish();
            }
        });
        initAdapter();
        initBroadcastReceiver();
        // Only a flag of exactly "1" hides a row, and any other value shows it. Defaults are
        // chosen in the order WeChat, Alipay, balance. For example, hide_wx "1" and hide_ali "0"
        // leave Alipay checked with payType 2.
        if("1".equals(App.getModel().getHide_wx())){
            llWechat.setVisibility(View.GONE);
        }else {
            llWechat.setVisibility(View.VISIBLE);
            cbWechat.setChecked(true);
            payType = 1;
        }
        if("1".equals(App.getModel().getHide_ali())){
            llAli.setVisibility(View.GONE);
        }else {
            llAli.setVisibility(View.VISIBLE);
            if("1".equals(App.getModel().getHide_wx())) {
                cbAlipay.setChecked(true);
                payType = 2;
            }
        }

        // Balance is checked only when WeChat and Alipay are both hidden. If all three rows are
        // hidden, no box is checked and payType keeps its field default of 0.
        if("1".equals(App.getModel().getHide_pay())){
            llBalance.setVisibility(View.GONE);
        }else {
            llBalance.setVisibility(View.VISIBLE);
            if("1".equals(App.getModel().getHide_wx()) &&  "1".equals(App.getModel().getHide_ali())){
                cbBalance.setChecked(true);
                payType = 3;
            }
        }
        // a tap on a pay method's box does what a tap on its row does
        for (View box : new View[]{cbWechat, cbAlipay, cbBalance}) {
            box.setOnClickListener(v -> ((View) v.getParent()).performClick());
        }
        // The request is sent after the defaults are set, so a non-empty pay_list in the response
        // replaces the payType chosen above.
        mPresenter.getData(order_id);
    }
    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }
    // 初始化支付方式和商品列表
    private void initAdapter() {
        payTypeAdapter = new OrderConfirmPayTypeAdapter2(listPay);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single select: every entry is cleared before the tapped one is marked, and
                // payType takes that entry's type code so confirm sends it.
                for (int i = 0; i < listPay.size(); i++) {
                    listPay.get(i).setSelect(false);
                }
                listPay.get(position).setSelect(true);
                payType = listPay.get(position).getType();
                payTypeAdapter.notifyDataSetChanged();
            }
        });

        confirmAdapter = new OrderConfirmAdapter2(new ArrayList<>());
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setFocusableInTouchMode(false);
        rvGoods.setFocusable(false);
        rvGoods.setHasFixedSize(true);
        rvGoods.setAdapter(confirmAdapter);
    }
    @Override
    public OrderConfirmContract5.Presenter createPresenter() {
        return new OrderConfirmPresenter5();
    }

    @Override
    public OrderConfirmContract5.View createView() {
        return this;
    }
    @Override
    public void getDataSuccess(OrderConfirmBean2 bean) {
        // The first entry is preselected only when the list is non-empty. Otherwise payType keeps
        // whatever the hide flags set.
        listPay.clear();
        listPay.addAll(bean.getPay_list());
        if(listPay.size() > 0){
            listPay.get(0).setSelect(true);
            payType = listPay.get(0).getType();
        }
        payTypeAdapter.notifyDataSetChanged();
        // orderSn is stored for the later orderPay call that confirm triggers.
        orderSn = bean.getOrder_sn();
        tvShopName.setText(bean.getMerch_goods().getMerch_title());
        // 是否需要收货地址
        if (bean.getAddress().getNeed() == 0) {
            llRootAddress.setVisibility(View.GONE);
            isNeedAddress = false;
        } else {
            llRootAddress.setVisibility(View.VISIBLE);
            isNeedAddress = true;
            // A has value of 1 means a saved address came with the order, and its ids and text are
            // cached in fields. Otherwise the header row is hidden and those fields keep their
            // previous values.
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
        // 商品列表
        if (bean.getMerch_goods().getGoods().size() > 0) {
            confirmAdapter.setNewData(bean.getMerch_goods().getGoods());
            confirmAdapter.notifyDataSetChanged();
        }
        tvGoodsPrice.setText("¥ " + bean.getGoods_price());
        tvFare.setText("¥ " + bean.getDispatch_price());
        // Built as HTML so that the label shows grey and the amount red. htmlDecode turns the
        // markup into styled text.
        String balance = "<font color='#999999'>当前金券:</font><font color='#F74032'>¥" + bean.getMoney() + "</font>";
        tvBalance.setText(EncodeUtils.htmlDecode(balance));
        price = bean.getOrder_price();
        tvPayPrice.setText(bean.getOrder_price());
        // Only the exact strings "0", "0.0" and "0.00" hide the deduction row. Any other text, for
        // example "0.000" or "5", shows it as "¥ " followed by the raw value.
        if("0".equals(bean.getCoin_deduct())  || "0.0".equals(bean.getCoin_deduct()) || "0.00".equals(bean.getCoin_deduct()) ){
            rlMenShen.setVisibility(View.GONE);
        }else {
            rlMenShen.setVisibility(View.VISIBLE);
            tvDiKou.setText("¥ " + bean.getCoin_deduct());
        }
    }

    @Override
    public void orderPaySuccess(OrderConfirmPayBean confirmPayBean) {
        this.confirmPayBean = confirmPayBean;
        // 0:已支付,1:需要支付
        switch (confirmPayBean.getNeed_pay()) {
            case 0:
                showToast("支付成功");
                setResultFinish();
                break;
            case 1: {
                // pay_type 1 goes to WeChat, and any other pay_type goes to Alipay with the alipay
                // payload. The WeChat branch does not finish the screen here; the screen closes
                // when a paySuccess broadcast arrives.
                if (confirmPayBean.getPay_type() == 1) {
                    // 微信
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        showToast("本地需要安装微信客户端");
                        return;
                    }
                    WxPayHelper.getInstance().pay(mActivity, confirmPayBean.getWechat());
                    return;
                }
                AliPayHelper.getInstance().pay(mActivity, confirmPayBean.getAlipay(), new AliPayHelper.AliPayCallback() {
                    @Override
                    public void result(PayResult result) {
                        // A result status of "9000" counts as success and closes the screen. Any
                        // other status shows a failure toast and leaves the screen open for
                        // another attempt.
                        if (TextUtils.equals(result.getResultStatus(), "9000")) {
                            ToastUtils.showShort("支付成功");
                            setResultFinish();
                            return;
                        }
                        ToastUtils.showShort("支付失败");
                    }
                });
            }
        }
    }

    /**
     * 设置广播
     */
    public void initBroadcastReceiver() {
        // Registered as not exported, so broadcasts from other apps cannot reach it. Any intent
        // with the paySuccess action closes this screen, whichever order it concerns.
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("paySuccess");
        ContextCompat.registerReceiver(this, settingBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    class SettingBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            setResultFinish();
        }
    }

    public void setResultFinish() {
        finish();
    }

    @OnClick({R.id.ll_address, R.id.ll_wechat, R.id.ll_ali, R.id.ll_balance, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Row taps set payType to 1, 2 or 3 and check exactly one of the three boxes. These are
        // the same codes that confirm sends to orderPay.
        switch (view.getId()) {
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
            case R.id.tv_confirm:
                if (payType == -1) {
                    showToast("请选择支付方式");
                    return;
                }
                // payType is sent as its decimal string, so 3 becomes "3", and the reply comes
                // back in orderPaySuccess.
                mPresenter.orderPay(orderSn, String.valueOf(payType));
                break;
        }
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadcastReceiver so the receiver does not outlive
        // the activity. Unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        unregisterReceiver(settingBroadcastReceiver);
    }
}
