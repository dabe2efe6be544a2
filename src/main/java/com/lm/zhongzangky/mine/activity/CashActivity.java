/*
 * Runs the cash-withdrawal screen: processLogic asks the presenter for the balance and binding
 * state, and dataSuccess stores them in cashMoney, weChatStatus and aliStatus. The click handlers
 * read those fields to decide whether to start a binding or submit a withdrawal. Picking a row
 * sets type to 1 for WeChat or 2 for Alipay. An unbound choice first runs WeChat OAuth through
 * UMShareAPI, or the Alipay AuthTask on a worker thread. A successful binding, and a withdrawal
 * the server accepts, both call getData again, so labels and status fields are refreshed from the
 * server rather than changed locally.
 */
package com.lm.zhongzangky.mine.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.AuthTask;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.mine.bean.BandAliInfoBean;
import com.lm.zhongzangky.mine.bean.CashApplyBean;
import com.lm.zhongzangky.mine.bean.CashInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.CashContract;
import com.lm.zhongzangky.mine.mvp.presenter.CashPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.AuthResult;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 现金提现
 */
@Route(path = "/mine/CashActivity")
public class CashActivity extends BaseMvpAcitivity<CashContract.View, CashContract.Presenter> implements CashContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_prce)
    TextView tvPrce;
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
    @BindView(R.id.tv_ti)
    TextView tvTi;
    /**
     * Umeng handle set in initWidget and used to start WeChat OAuth and then fetch the profile; it
     * has to be set before any WeChat tap can use it.
     */
    private UMShareAPI mShareAPI;
    /**
     * Withdrawable balance as the server's string, null until dataSuccess runs; the withdraw check
     * compares it only to the literal "0.00", so a zero written as "0" is not caught there.
     */
    private String cashMoney;
    /**
     * Binding flags from the last dataSuccess: 0 means unbound and starts the binding flow, any
     * other value counts as bound; both stay 0 until data arrives.
     */
    private int weChatStatus;
    private int aliStatus;
    /**
     * Chosen withdrawal channel: 0 none, 1 WeChat, 2 Alipay; passed unchanged to the presenter's
     * cash call.
     */
    private int type = 0;

    @Override
    protected void initWidget() {

        mShareAPI = UMShareAPI.get(this);

        // Title bar actions: 2 closes the screen, 3 opens the withdrawal history list.
        titleBar.setListener(((view, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                ARouter.getInstance()
                        .build("/mine/CashRecordActivity")
                        .navigation();
            }
        }));

        tvPrce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills the input with the whole balance; does nothing before data has loaded.
                if (!TextUtils.isEmpty(cashMoney)) {
                    etInput.setText(cashMoney);
                }
            }
        });

        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting a row keeps the two checkboxes mutually exclusive, and an unbound
                // channel starts binding at once instead of waiting for the withdraw tap.
                type = 1;
                cbWechat.setChecked(true);
                cbAlipay.setChecked(false);
                if (weChatStatus == 0) {
                    // OAuth needs the WeChat client, so its package is checked first and only a
                    // toast is shown when it is missing.
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        Toast.makeText(CashActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        SHARE_MEDIA platformType = SHARE_MEDIA.WEIXIN;
                        // On success the flow continues in umAuthListener, which requests the
                        // profile.
                        mShareAPI.doOauthVerify(CashActivity.this, platformType, umAuthListener);
                    }
                }
            }
        });

        //阿里
        llAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                cbWechat.setChecked(false);
                cbAlipay.setChecked(true);
                if (aliStatus == 0) {
                    // The presenter fetches the Alipay auth string and hands it back through
                    // bandAliInfo, which runs the SDK login.
                    mPresenter.bandAliInfo();
                }
            }
        });

        //提现
        tvTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String price = etInput.getText().toString().trim();
                // Checks run in order: zero balance, empty amount, no channel, then binding. The
                // amount is passed on as trimmed text; this handler does no numeric check on it.
                if (!TextUtils.isEmpty(cashMoney) && ("0.00").equals(cashMoney)) {
                    showToast("当前可提现金额为0");
                    return;
                }
                if (TextUtils.isEmpty(price)) {
                    showToast("请输入提现金额");
                    return;
                }
                if (type == 0) {
                    showToast("请选择提现方式");
                    return;
                }
                //如果微信提现且未绑定,先判断微信是否已安装
                if (type == 1 && weChatStatus == 0) {
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        Toast.makeText(CashActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        SHARE_MEDIA platformType = SHARE_MEDIA.WEIXIN;
                        mShareAPI.doOauthVerify(CashActivity.this, platformType, umAuthListener);
                    }
                } else if (type == 2 && aliStatus == 0) {
                    mPresenter.bandAliInfo();
                } else {
                    // Reached only when the chosen channel is bound.
                    mPresenter.cash(price, type);
                }
            }
        });

    }

    @Override
    protected void processLogic() {
        // Loads balance and binding state once the view exists; the same call repeats after each
        // binding and after an accepted withdrawal.
        mPresenter.getData();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_cash;
    }

    @Override
    public CashContract.Presenter createPresenter() {
        return new CashPresenter();
    }

    @Override
    public CashContract.View createView() {
        return this;
    }


    @Override
    public void dataSuccess(CashInfoBean bean) {
        // Every refresh overwrites the balance text and both flags with the latest server
        // response.
        tvTotalPrice.setText(bean.getMoney());
        cashMoney = bean.getMoney();
        weChatStatus = bean.getWechat_status();
        aliStatus = bean.getAlipay_status();
        // Labels read 未绑定 (unbound) for 0 and 已绑定 (bound) for anything else, matching how the
        // click handlers read the flags.
        if (bean.getWechat_status() == 0) {
            cbWechat.setText("未绑定");
        } else {
            cbWechat.setText("已绑定");
        }
        if (bean.getAlipay_status() == 0) {
            cbAlipay.setText("未绑定");
        } else {
            cbAlipay.setText("已绑定");
        }
    }

    @Override
    public void cashSuccess(CashApplyBean bean) {
        // need_property of 1 shows the server's message and opens the property-binding screen
        // after 100 ms, leaving the input and data untouched; any other value is treated as an
        // accepted request.
        if (bean.getNeed_property() == 1) {
            showToast(bean.getMsg());
            //强制跳转绑定物业页面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance()
                            .build("/mine/BindWuYeActivity").
                            navigation();
                }
            }, 100);
        } else {
            //清空输入并刷新数据
            showToast("提现申请成功,等待审核");
            // Clears the amount and reloads so the shown balance comes from the server again.
            etInput.setText("");
            mPresenter.getData();
        }
    }

    @Override
    public void bandWeChatSuccess() {
        // The binding result is not applied locally; the reload updates weChatStatus and the
        // label.
        mPresenter.getData();
    }

    @Override
    public void bandAliSuccess() {
        mPresenter.getData();
    }

    /**
     * 支付宝绑定
     */
    @Override
    public void bandAliInfo(BandAliInfoBean infoBean) {
        //异步跳转
        Runnable authRunnable = new Runnable() {

            // authV2 blocks while the Alipay SDK shows its own screen, so this runs on a separate
            // thread.
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(CashActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(infoBean.getAlipay_auth_info(), true);

                // The result map goes back to the main thread through mHandler, tagged with
                // SDK_AUTH_FLAG.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // A new thread is started for each call.
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Message code that routes Alipay results to the matching case in mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created with the activity on the main thread, so handleMessage runs there and can call the
     * presenter.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Log.e("aaaaaa", "授权成功");
                        // The auth code goes to the presenter; bandAliSuccess then reloads the
                        // screen.
                        mPresenter.bandALi(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        Log.e("aaaaaa", "授权失败--" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //微信登录授权监听
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // OAuth success only leads to a profile request; binding itself happens in
        // umgetInfoListener. Error and cancel show a toast and end the flow.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umAuthListener--------onComplete------------------");

            mShareAPI.getPlatformInfo(CashActivity.this, platform, umgetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(CashActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onError------------------");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(CashActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onCancel------------------");
        }
    };

    /**
     * Receives the WeChat profile map and sends openid, unionid, name, gender and icon to the
     * presenter.
     */
    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umgetInfoListener--------onComplete------------------" + data);
            // Gender mapping: 男 gives "1", any other non-empty value gives "2" (e.g. "女" gives
            // "2"), missing or empty gives "".
            String sex = data.get("gender");
            if (!TextUtils.isEmpty(sex)) {
                sex = "男".equals(sex) ? "1" : "2";
            } else {
                sex = "";
            }

            mPresenter.bandWeChat(data.get("openid"), data.get("unionid"),
                    data.get("name"), sex,
                    data.get("iconurl"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Profile errors and cancels only log, so the user sees no message at this step.
            Log.e("umAuthListener", "umgetInfoListener--------onError------------------");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("umAuthListener", "umgetInfoListener--------onCancel------------------");
        }
    };

    //将授权结果转交给友盟处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Umeng SDK needs the result of the WeChat authorization screen to finish OAuth and
        // call the listeners.
        UMShareAPI.get(CashActivity.this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
