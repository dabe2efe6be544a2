/*
 * Payment screen opened with a serialized ScanResultEntity under the extra "bean". It asks the
 * presenter for payment info by amount and id. It then shows the payee, remark, coin-deduction
 * option and pay types, and submits through ewmPay with the amount, coin flag and selected pay
 * type. The presenter's pay answer either finishes at once or launches WeChat or Alipay. Confirm
 * is made unclickable whenever a getData request starts, and getDataSuccess, getDataError or pay
 * make it clickable again.
 */
package com.lm.zhongzangky.mine.activity.shoufukuan;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.common.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.bean.FuKuanMessBean;
import com.lm.zhongzangky.bean.ScanResultEntity;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.SPUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.home.adapter.FuKuanPayTypeAdapter;
import com.lm.zhongzangky.home.bean.PayMessBean;
import com.lm.zhongzangky.mine.mvp.contract.FuKuanContract;
import com.lm.zhongzangky.mine.mvp.presenter.FuKuanPresenter;
import com.lm.zhongzangky.pay.alipay.AliPayHelper;
import com.lm.zhongzangky.pay.alipay.PayResult;
import com.lm.zhongzangky.pay.wxpay.WxPayHelper;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.AntiShake;
import com.lm.zhongzangky.util.CursorEditText;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FuKuanActivity extends BaseMvpAcitivity<FuKuanContract.View, FuKuanContract.Presenter> implements FuKuanContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_money)
    CursorEditText et_money;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_jinquan)
    LinearLayout ll_jinquan;
    @BindView(R.id.tv_jinbi_content)
    TextView tv_jinbi_content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.cb_jinquan)
    CheckBox cb_jinquan;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Shared with payTypeAdapter and refilled in place, so the adapter keeps pointing at the same
     * list.
     */
    List<FuKuanMessBean.PayInfoBean.PayListBean> listPay = new ArrayList<>();
    FuKuanPayTypeAdapter payTypeAdapter;
    /**
     * Null until the first getDataSuccess; the coin checkbox listener reads it.
     */
    FuKuanMessBean bean;
    /**
     * "1" routes payment to WeChat in pay(); any other value, including null when the server sent
     * no pay types, goes to Alipay.
     */
    private String payType;
    ScanResultEntity bean1;
    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            finish();
        });
        bean1 = (ScanResultEntity) getIntent().getExtras().getSerializable("bean");
        // A preset amount that is non-empty and not "0" is shown and locked. Otherwise the field
        // stays editable and the first request below sends the empty or "0" amount as it is.
        if(!TextUtils.isEmpty(bean1.getMoney())&&!"0".equals(bean1.getMoney())){
            et_money.setText(bean1.getMoney()+"");
            et_money.setEnabled(false);
        }
        initAdapter();
        tv_sure.setClickable(false);
        getPresenter().getData(bean1.getMoney(),bean1.getId());
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves a non-empty amount other than "0" fetches fresh info, so
                // the shown pay amount follows the typed value. Confirm stays unclickable until
                // the response arrives.
                if (!TextUtils.isEmpty(et_money.getText().toString().trim())&&!"0".equals(et_money.getText().toString().trim())) {
                    tv_sure.setClickable(false);
                    getPresenter().getData(et_money.getText().toString().trim(),bean1.getId());
                }
            }
        });
        cb_jinquan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Deducts the user's coin balance from the receive amount. For example, 100
                    // minus 30.5 shows 69.50. An empty or "0" amount is shown unchanged.
                    if(!TextUtils.isEmpty(bean.getPay_info().getReceive_money())&&!"0".equals(bean.getPay_info().getReceive_money())){
                        double aDouble = Double.valueOf(bean.getPay_info().getReceive_money());
                        double jinbi = bean.getPay_info().getUser_money();
                        double v = aDouble - jinbi;
                        DecimalFormat df = new DecimalFormat("0.00");
                        // HALF_UP with pattern "0.00" rounds to two decimals, so 12.345 shows as
                        // 12.35.
                        df.setRoundingMode(RoundingMode.HALF_UP);
                        tv_pay.setText("支付金额："+df.format(v));
                    }else{
                        tv_pay.setText("支付金额："+bean.getPay_info().getReceive_money());
                    }
                }else{
                    tv_pay.setText("支付金额："+bean.getPay_info().getReceive_money());
                }
            }
        });
    }
    private void initAdapter() {
        payTypeAdapter = new FuKuanPayTypeAdapter(listPay);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every item is cleared before the tapped one is marked, and its
                // type becomes the payType sent on submit.
                for(int i=0;i<listPay.size();i++){
                    listPay.get(i).setSelect(false);
                }
                listPay.get(position).setSelect(true);
                payType = listPay.get(position).getType();
                payTypeAdapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    protected void processLogic() {

    }
    @Override
    public int getContentId() {
        return R.layout.activity_fu_kuan;
    }
    @OnClick(R.id.tv_sure)
    public void toSure(){
        String moneyStr = et_money.getText().toString().trim();
        // Sent to ewmPay as "1" when the coin checkbox is checked and "0" otherwise.
        String isUseCoin = cb_jinquan.isChecked()?"1":"0";
        if (TextUtils.isEmpty(moneyStr)) {
            ToastUtil.showToast(this, "请输入付款金额");
            return;
        }
        // The empty-amount check runs first, so its toast always shows. The tap is dropped only
        // when AntiShake.check returns true for this id.
        if (AntiShake.check(R.id.tv_sure))
            return;
        getPresenter().ewmPay(bean1.getId(),isUseCoin,payType,moneyStr+"");
    }

    @Override
    public FuKuanContract.Presenter createPresenter() {
        return new FuKuanPresenter();
    }

    @Override
    public void getDataSuccess(FuKuanMessBean bean) {
        // Ends the unclickable state set before each getData request.
        tv_sure.setClickable(true);
        this.bean = bean;
        tv_name.setText("付款给"+bean.getPay_info().getReceive_name());
        tv_pay.setText("支付金额："+bean.getPay_info().getReceive_money());
        if(TextUtils.isEmpty(bean.getPay_info().getReceive_remarks())){
            tv_content.setVisibility(View.GONE);
        }else{
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(bean.getPay_info().getReceive_remarks());
        }
        // The coin row is shown only when show_coin is exactly "1".
        if("1".equals(bean.getPay_info().getShow_coin())){
            ll_jinquan.setVisibility(View.VISIBLE);
            tv_jinbi_content.setText("金币抵扣："+bean.getPay_info().getUser_money());
        }else{
            ll_jinquan.setVisibility(View.GONE);
        }
        Glide.with(this).load(bean.getPay_info().getReceive_avatar()).into(iv_head);
        listPay.clear();
        listPay.addAll(bean.getPay_info().getPay_list());
        // The first pay type is selected by default; an empty list leaves payType unchanged.
        if(listPay.size()>0){
            listPay.get(0).setSelect(true);
            payType = listPay.get(0).getType();
        }
        payTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataError() {
        tv_sure.setClickable(true);
    }

    public void paySuccess() {

    }
    private PayMessBean confirmPayBean;
    @Override
    public void pay(PayMessBean bean) {
        tv_sure.setClickable(true);
        confirmPayBean = bean;
        // "0" finishes with RESULT_OK and no third-party step. "1" launches WeChat or Alipay. Any
        // other value only re-enables confirm.
        switch (bean.getNeed_pay()){
            case "0":
                showToast("支付成功");
                setResultFinish();
                break;
            case "1":
                if("1".equals(payType)){
                    // Checks that the WeChat package com.tencent.mm is installed; if it is
                    // missing, the method returns after a toast without paying.
                    boolean aliPackage = AppUtils.isAppInstalled("com.tencent.mm");
                    if (!aliPackage) {
                        showToast("本地需要安装微信客户端");
                        return;
                    }
                    // The order number is written to the "base" preferences under "order_sn"
                    // before WeChat pay starts.
                    SPUtils.getInstance("base").put("order_sn",bean.getOrder_sn());
                    WxPayHelper.getInstance().pay2(mActivity,bean.getWx_pay());
                }else{
                    AliPayHelper.getInstance().pay(mActivity, bean.getZfb_pay(), new AliPayHelper.AliPayCallback() {
                        @Override
                        public void result(PayResult payResult) {
                            String resultStatus = payResult.getResultStatus();
                            // Only status "9000" counts as success. Any other status asks the
                            // presenter to cancel the order by its order number.
                            if (TextUtils.equals(resultStatus, "9000")) {  //支付成功
                                ToastUtils.showShort("支付成功");
                                setResultFinish();
                            } else {   //支付失败
                                getPresenter().cancelPay(bean.getOrder_sn());
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
                }
                break;
        }
    }
    /**
     * RESULT_OK tells the caller the payment completed.
     */
    public void setResultFinish() {
        setResult(RESULT_OK);
        finish();
    }
}
