/*
 * Shows one month's property bill for the user's bound home and lets the user step between months.
 * initWidget sets the year and month from the calendar and wires the buttons. Resuming, changing
 * month and a successful deduction all call mPresenter.getData with the year年month月 label, and the
 * presenter answers through getDataSuccess, getTextSuccess, getDiKouSuccess and diKouSuccess.
 * initWidget and changeMonth share year, month, leftPos and rightPos, while the address and
 * account fields saved by getDataSuccess feed the payment popup. The marquee starts in onStart and
 * when texts arrive, and stops in onStop or when the top banner is closed.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.bean.BillWuYeBean;
import com.lm.zhongzangky.mine.bean.BillWuYeDiBean;
import com.lm.zhongzangky.mine.bean.BillWuYeTextBean;
import com.lm.zhongzangky.mine.mvp.contract.BillWuYeContract;
import com.lm.zhongzangky.mine.mvp.presenter.BillWuYePresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.Calendar;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/BillWuYeActivity")
public class BillWuYeActivity extends BaseMvpAcitivity<BillWuYeContract.View, BillWuYeContract.Presenter> implements BillWuYeContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.sv_marquee)
    SimpleMarqueeView svMarquee;
    @BindView(R.id.tv_top_left)
    TextView tvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView tvTopCenter;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_bind_address)
    TextView tvBindAddress;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_top_text)
    TextView tvTopText;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_right)
    TextView tvPriceRight;
    @BindView(R.id.tv_men)
    TextView tvMen;
    @BindView(R.id.tv_confirm_dui)
    TextView tvConfirmDui;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.tv_jiao)
    TextView tvJiao;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.tv_jieshen)
    TextView tvJieshen;
    @BindView(R.id.tv_xiao_pirce)
    TextView tvXiaoPirce;
    @BindView(R.id.tv_di_pirce)
    TextView tvDiPirce;
    /**
     * Index i holds month i+1, so leftPos = month-2 picks the previous month's label and rightPos
     * = month picks the next month's.
     */
    private int[] monthArray = {1,2,3,4,5,6,7,8,9,10,11,12};
    private int year;
    private int month;
    /**
     * Indexes into monthArray for the two neighbouring month labels; both stay within 0..11 as
     * long as month is 1..12.
     */
    private int leftPos;
    private int rightPos;
    /**
     * Built as year + 年 + month + 月 and passed to getData as the key for the month to load.
     */
    private String monthText;
    private String address;
    private String accountBank;
    private String accountName;
    private String accountNo;
    /**
     * Fee id from the latest getDataSuccess, sent by the deduct button; it is null until the first
     * load returns.
     */
    private String feeId;


    @Override
    public BillWuYeContract.View createView() {
        return this;
    }

    @Override
    public BillWuYeContract.Presenter createPresenter() {
        return new BillWuYePresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_bill_wuye;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            switch (action) {
                case 2:// 返回按钮
                    finish();
                    break;
            }
        });
        // Calendar.MONTH is zero-based, so adding 1 gives 1..12, matching the values in
        // monthArray.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        // Wraps at the ends of the year. Month 1 shows monthArray[11] = 12 on the left and
        // monthArray[1] = 2 on the right. Month 12 shows monthArray[10] = 11 and monthArray[0] =
        // 1, and month 5 shows monthArray[3] = 4 and monthArray[5] = 6.
        if (month == 1) {
            leftPos = 11;
            rightPos = month;
        } else if (month == 12) {
            leftPos = month-2;
            rightPos = 0;
        } else {
            leftPos = month - 2;
            rightPos = month;
        }
        monthText = year+"年"+month+"月";
        tvTopCenter.setText(monthText);
        tvTopLeft.setText(monthArray[leftPos]+"月");
        tvTopRight.setText(monthArray[rightPos]+"月");
        // Closing the banner hides ll_top and also stops the marquee, so it does not keep flipping
        // while hidden.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llTop.setVisibility(View.GONE);
                svMarquee.stopFlipping();
            }
        });
        // This button is visible only when the bill status is 2 (see getDataSuccess), and it opens
        // the popup with the payment account details.
        tvJiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop();
            }
        });
        // Opens the detail screen for the month currently shown, passing year and month as ints.
        tvPriceRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/mine/BillDetailActivity")
                        .withInt("year",year)
                        .withInt("month",month)
                        .navigation();
            }
        });
        tvConfirmDui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.diKou(feeId);
            }
        });
        // Steps one month back or forward; changeMonth brings an out-of-range value back into
        // 1..12 before it is used as an index.
        tvTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                month -= 1;
                changeMonth();
            }
        });
        tvTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                month += 1;
                changeMonth();
            }
        });
    }

    /**
     * Keeps month in 1..12 by carrying into year: 0 becomes month 12 of the previous year and 13
     * becomes month 1 of the next. It then recomputes the neighbour labels with the same rule as
     * initWidget and reloads the bill for the new label.
     */
    private void changeMonth(){
        if (month<1){
            month = 12;
            year--;
        }
        if (month>12){
            month = 1;
            year++;
        }
        // Must come after the wrap above: month 0 would give leftPos -2 and month 13 would give
        // rightPos 13, both outside monthArray.
        if (month == 1) {
            leftPos = 11;
            rightPos = month;
        } else if (month == 12) {
            leftPos = month-2;
            rightPos = 0;
        } else {
            leftPos = month - 2;
            rightPos = month;
        }
        monthText = year + "年" + month + "月";
        tvTopLeft.setText(monthArray[leftPos] + "月");
        tvTopRight.setText(monthArray[rightPos] + "月");
        tvTopCenter.setText(monthText);
        mPresenter.getData(monthText);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts flipping whenever the screen becomes visible; this pairs with stopFlipping in
        // onStop.
        svMarquee.startFlipping();
    }

    @Override
    protected void processLogic() {
        // Marquee texts and deduction info are loaded once here, while the bill itself is loaded
        // in onResume.
        mPresenter.getText();
        mPresenter.getDiKou();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the shown month each time the screen returns to the foreground, so changes made
        // on other screens appear.
        mPresenter.getData(monthText);
    }

    @Override
    protected void onStop() {
        super.onStop();
        svMarquee.stopFlipping();
    }

    @Override
    public void getDataSuccess(BillWuYeBean bean) {
        feeId = bean.getFee_id();
        tvBindAddress.setText(bean.getCommunity());
        // Status 0 and 1 keep the normal background and hide the pay button. Status 2 keeps it and
        // shows the pay button, and any other value switches to the finished background.
        if(bean.getStatus()==0){
            Glide.with(this)
                    .load(R.drawable.bg_bill)
                    .into(ivImg);
            tvJiao.setVisibility(View.GONE);
        }else if(bean.getStatus()==1){
            Glide.with(this)
                    .load(R.drawable.bg_bill)
                    .into(ivImg);
            tvJiao.setVisibility(View.GONE);
        }else if(bean.getStatus()==2){
            Glide.with(this)
                    .load(R.drawable.bg_bill)
                    .into(ivImg);
            tvJiao.setVisibility(View.VISIBLE);
        }else{
            Glide.with(this)
                    .load(R.drawable.bg_bill_finish)
                    .into(ivImg);
            tvJiao.setVisibility(View.GONE);
        }
        tvTopText.setText(bean.getTitle());
        tvDesc.setText(bean.getDesc());
        tvPrice.setText(bean.getMoney());
        tvMen.setText(bean.getCoin_money());
        // The deduct button is shown for any non-zero show_exchange value.
        if(bean.getShow_exchange()==0){
            tvConfirmDui.setVisibility(View.GONE);
        }else{
            tvConfirmDui.setVisibility(View.VISIBLE);
        }
        tvSheng.setText(bean.getLeave_money());
        // Kept for showPop, which reads these fields each time the popup shows; they are null
        // until the first load.
        address = bean.getAddress();
        accountBank = bean.getAccount_bank();
        accountName = bean.getAccount_name();
        accountNo = bean.getAccount();
    }

    @Override
    public void getTextSuccess(BillWuYeTextBean bean) {
        // An empty list leaves the marquee as it was; only a non-empty list installs a factory and
        // starts flipping.
        if(bean.getData().size()>0){
            SimpleMF marqueeFactory = new SimpleMF<>(this);
            marqueeFactory.setData(bean.getData());
            svMarquee.setMarqueeFactory(marqueeFactory);
            svMarquee.startFlipping();
        }
    }

    @Override
    public void getDiKouSuccess(BillWuYeDiBean bean) {
        tvJieshen.setText(bean.getStr());
        tvXiaoPirce.setText(bean.getCoin());
        tvDiPirce.setText(bean.getDeduct());
    }

    @Override
    public void diKouSuccess() {
        showToast("抵扣成功");
        // Reloads the same month so the amounts shown reflect the deduction.
        mPresenter.getData(monthText);
    }

    /**
     * Shows a centred popup that closes on an outside tap or the back key. Its text views are
     * filled in onShowing from the fields saved by the last getDataSuccess, and its confirm button
     * only dismisses it.
     */
    private void showPop(){
        AnyLayer.with(this)
                . contentView(R.layout.pop_wu_ye)
                . backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                . cancelableOnTouchOutside(true)
                . cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer layer) {
                        // These views belong to the popup layout, so they are looked up on the
                        // layer each time it shows rather than bound with ButterKnife.
                        TextView tvAddress = layer.getView(R.id.tv_address);
                        TextView tvBank = layer.getView(R.id.tv_bank);
                        TextView tvName = layer.getView(R.id.tv_name);
                        TextView tvNo = layer.getView(R.id.tv_no);
                        tvAddress.setText(address);
                        tvBank.setText(accountBank);
                        tvName.setText(accountName);
                        tvNo.setText(accountNo);
                    }

                    @Override
                    public void onShown(AnyLayer layer) {

                    }
                })
                .onClick(R.id.tv_confirm, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer layer, View v) {
                layer.dismiss();
            }
        })
                .show();
    }
}
