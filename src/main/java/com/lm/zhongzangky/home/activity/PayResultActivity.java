package com.lm.zhongzangky.home.activity;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * 支付结果, opened by the confirm screens once an order is paid: extras orderPrice, str (the server's
 * words), coin (coins used) and type. Leads to my orders or back to the home tab.
 */
@Route(path = "/home/PayResultActivity")
public class PayResultActivity extends BaseMvcAcitivity {

    @Override
    public int getContentId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> {
            // Only the left title button is handled; other title bar actions are ignored.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish();
        });
        // the order is paid: the shop and goods pages still showing the paid cart close
        sendBroadcast(new Intent("finish").setPackage(getPackageName()));
        // All extras arrive as strings; coin is parsed as a number, so "0" and "0.00" both leave
        // the coin line empty, while "5" shows "门神币抵扣 5".
        String str = getIntent().getStringExtra("str");
        String coin = getIntent().getStringExtra("coin");
        ((TextView) findViewById(R.id.tv_status)).setText(str);
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + getIntent().getStringExtra("orderPrice"));
        ((TextView) findViewById(R.id.tv_coin)).setText(Double.parseDouble(coin) == 0 ? "" : "门神币抵扣 " + coin);
        findViewById(R.id.tv_order).setOnClickListener(v -> {
            // Closes this screen after opening the order list, so back does not return to the
            // result page.
            ARouter.getInstance().build("/mine/MyOrderActivity").withInt("pos", 0).navigation();
            finish();
        });
        findViewById(R.id.tv_home).setOnClickListener(v -> {
            // Asks for the home tab by broadcast with data "homeTab"; setPackage keeps the
            // broadcast inside this app.
            sendBroadcast(new Intent("myBroadCastAction").putExtra("data", "homeTab").setPackage(getPackageName()));
            finish();
        });
    }

    @Override
    protected void processLogic() {
    }
}
