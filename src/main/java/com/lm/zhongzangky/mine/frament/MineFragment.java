/*
 * Shows the user's profile page. On widget setup it builds an empty four-column menu grid and asks
 * the presenter for the profile. Each later updateUI either resets every field to a logged-out
 * state, when no access token is stored, or asks for the profile again. The presenter answers
 * through mineDataSuccess, which fills labels, badge counts and the menu, and stores phone,
 * property_status, merchStatus and merchReason in fields. Menu clicks and the settings route read
 * those fields later, so a tap before the first successful load sees their defaults.
 */
package com.lm.zhongzangky.mine.frament;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpFragment;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.entrance.activity.LoginActivity3;
import com.lm.zhongzangky.mine.activity.YuEListActivity;
import com.lm.zhongzangky.mine.activity.qudai.AboutActivity;
import com.lm.zhongzangky.mine.activity.qudai.MyLingActivity;
import com.lm.zhongzangky.mine.activity.qudai.QuDaiHomeActivity;
import com.lm.zhongzangky.mine.activity.qudai.QuDaiShouYiActivity;
import com.lm.zhongzangky.mine.activity.shoufukuan.ShouKuanMaActivity;
import com.lm.zhongzangky.mine.adapter.MineAdapter;
import com.lm.zhongzangky.mine.bean.MineTotalBean;
import com.lm.zhongzangky.mine.mvp.contract.MineContract;
import com.lm.zhongzangky.mine.mvp.presenter.MineFragmentPresenter;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * createPresenter and createView give the MVP base a MineFragmentPresenter and this fragment, so
 * mPresenter is what initWidget and updateUI call, and results come back through the
 * MineContract.View method mineDataSuccess.
 */
public class MineFragment extends BaseMvpFragment<MineContract.View, MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.iv_user_head)
    CustomRoundImageView ivUserHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_level1)
    TextView tvLevel1;
    @BindView(R.id.ll01)
    LinearLayout ll01;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_msb)
    LinearLayout llMsb;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_shop) // 余额
    TextView tvShop;
    @BindView(R.id.tv_coll) // 收藏
    TextView tvColl;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_msb)
    TextView tvMsb;
    @BindView(R.id.tv_order) // 全部订单
    TextView tvOrder;
    @BindView(R.id.ll_order_more) // 全部订单
    LinearLayout llOrderMore;

    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rlv_other)
    RecyclerView rlvOther;
    @BindView(R.id.ll_pending_payment) // 待付款
    RelativeLayout llPendingPayment;
    @BindView(R.id.ll_send) // 待发货
    RelativeLayout llSend;
    @BindView(R.id.ll_received) // 待收货
    RelativeLayout llReceived;
    @BindView(R.id.ll_done) // 已完成
    RelativeLayout llDone;
    @BindView(R.id.ll_dui) // 兑换中
    RelativeLayout llDui;
    @BindView(R.id.tv_num_dui) // 兑换
    TextView tvNumDui;
    @BindView(R.id.tv_num_done) // 数量
    TextView tvNumDone;
    @BindView(R.id.tv_num_received) // 数量
    TextView tvNumReceived;
    @BindView(R.id.tv_num_send) // 数量
    TextView tvNumSend;
    @BindView(R.id.tv_num_pending_payment) // 数量
    TextView tvNumPendingPayment;
    @BindView(R.id.ll_coll)
    LinearLayout llColl;// 收藏
    @BindView(R.id.ll_black)
    LinearLayout llBlack;// 开通黑卡会员
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.tv_level2)
    TextView tvLevel2;
    @BindView(R.id.tv_level3)
    TextView tv_level3;

    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.iv_03)
    ImageView iv03;
    @BindView(R.id.iv_04)
    ImageView iv04;
    @BindView(R.id.iv_05)
    ImageView iv05;

    /**
     * The empty list the adapter is built with. Later menus reach the adapter through setNewData,
     * so this field does not track what the grid shows.
     */
    private List<MineTotalBean.MenuBean> beanList;
    private MineAdapter mineAdapter;

    /**
     * Overwritten on each successful load. Before any load it keeps the int default 0, which sends
     * the bill menu item to the binding page.
     */
    private int property_status; // 0是绑定物业 其他是账单

    /**
     * Starts empty until the first load sets it, and is passed to the settings screen under the
     * key "phone".
     */
    private String phone = ""; // 手机号码

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {
        // The adapter has to exist before the request goes out, because mineDataSuccess calls
        // mineAdapter.setNewData on it.
        initContentAdapter();

        // This first request is made whether or not a token is stored. The token check lives in
        // updateUI.
        mPresenter.getMineData();
    }

    @Override
    protected void processLogic() {

    }

    private void initContentAdapter() {
        beanList = new ArrayList<>();
        mineAdapter = new MineAdapter(beanList);

        // The grid is laid out inside the page rather than scrolling on its own, so nested
        // scrolling is turned off for it.
        rlvOther.setNestedScrollingEnabled(false);
        // Four items per row. For example, ten menu entries fill rows of 4, 4 and 2.
        rlvOther.setLayoutManager(new GridLayoutManager(getContext(),4));
        rlvOther.setFocusableInTouchMode(false);//不聚焦，item
        rlvOther.setFocusable(false);//不聚焦，item
        rlvOther.setHasFixedSize(true);
        rlvOther.setAdapter(mineAdapter);
        mineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, not from beanList, so after
                // setNewData a position maps into the server's menu.
                MineTotalBean.MenuBean bean = (MineTotalBean.MenuBean) adapter.getData().get(position);

                // The destination is chosen by the item's type code, not by its grid position, so
                // the server can reorder the menu freely.
                itemClickListener(bean.getType());
            }
        });
    }

    /**
     * Maps a server menu type to a screen. Codes with no case, such as 17 or 25, do nothing. Cases
     * 4, 7 and 13 depend on fields filled by the last mineDataSuccess.
     */
    private void itemClickListener(int type) {
        switch (type){
            case 1: // 签到
                ARouter.getInstance().build("/mine/SignInActivity").navigation();
                break;
            case 2: // 我的动态
                ARouter.getInstance().build("/video/MyVideoInfoActivity").withString("look_uid", App.getModel().getUid()).navigation();
                break;
            case 3: // 分销中心
                ARouter.getInstance().build("/mine/RetailActivity").navigation();
                break;
            case 4: // 账单
                // A status of 0 means no property is bound yet. Any other value, for example 2,
                // opens the bill page.
                if(property_status==0){
                    ARouter.getInstance().build("/mine/BindWuYeActivity").navigation();
                }else {
                    ARouter.getInstance().build("/mine/BillWuYeActivity").navigation();
                }

                break;
            case 5: // 地址
                ARouter.getInstance().build("/mine/MyAddressActivity").withString("autoRefresh","1").navigation();
                break;
            case 6: // 拼团
                ARouter.getInstance().build("/mine/SpellGroupActivity").navigation();
                break;
            case 7: // 商户申请
                // merchStatus 0 opens the application form. Any other status, for example 2, is
                // passed with merchReason to the result page.
                if(merchStatus == 0){
                    ARouter.getInstance().build("/mine/BusinessInActivity").navigation(); // 入驻申请
                }else {
                    ARouter.getInstance().build("/mine/BusinessResultActivity").withInt("status",merchStatus).withString("reason",merchReason).navigation(); // 入驻结果
                }


                break;
            case 8: // 关注店铺
                ARouter.getInstance().build("/mine/FocusShopActivity").navigation();
                break;
            case 9: // 我的收藏
                ARouter.getInstance().build("/mine/MyCollectionActivity").navigation();
                break;
            case 10: // 个人信息
                ARouter.getInstance().build("/mine/MyInfoActivity").navigation();
                break;
            case 11: // 售后订单
                ARouter.getInstance().build("/mine/AfterRefundActivity").navigation();
                break;
            case 12: // 跳转小程序

                // Stops before building a WeChat request when the WeChat package is missing.
                // Because this is a return rather than a break, it leaves the method right after
                // the toast.
                if(!AppUtils.isAppInstalled("com.tencent.mm")){
                    ToastUtils.showShort("本地需要安装微信客户端");
                    return;
                }

                toWeChat();
                break;
            case 13: // 设置
                ARouter.getInstance().build("/mine/SettingActivity")
                        .withString("phone", phone)
                        .navigation();
                break;
            case 14: // 我的精选
                ARouter.getInstance().build("/mine/SelectionActivity").navigation();
                break;
            case 15: // 达人认证
                ARouter.getInstance().build("/mine/DaRenActivity").navigation();
                break;
            case 16: // 我的奖品
                ARouter.getInstance().build("/mine/MyPrizeActivity").withInt("pos",0).navigation();
                break;
            case 18: // 任务大厅
                ARouter.getInstance().build("/mine/TaskActivity").navigation();
                break;
            case 19: // 切换账号
                // Cases 19 to 24 start activities directly by class rather than through ARouter
                // route strings.
                gotoActivity(LoginActivity3.class);
                break;
            case 20:
                gotoActivity(QuDaiHomeActivity.class);
                break;
            case 21:
                gotoActivity(MyLingActivity.class);
                break;
            case 22:
                gotoActivity(QuDaiShouYiActivity.class);
                break;
            case 23:
                gotoActivity(AboutActivity.class);
                break;
            case 24:
                gotoActivity(ShouKuanMaActivity.class);
                break;
        }
    }

    /**
     * Builds a mini-program launch request from three values held in App.getModel() and sends it.
     * mini_type must be an integer string: Integer.parseInt throws NumberFormatException for null
     * or for text such as "abc", and then no request is sent. The return value of sendReq is not
     * checked.
     */
    private void toWeChat() {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");  //第一个参数是上下文，第二个是AppId
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = App.getModel().getMini_ghid(); // 填小程序原始id
        req.path = App.getModel().getMini_path();    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = Integer.parseInt(App.getModel().getMini_type());// 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req);
    }

    @Override
    protected void updateUI() {
        // The base class runs its own update before this page decides between the logged-out reset
        // and a reload.
        super.updateUI();

        // An empty or null token counts as logged out.
        if(TextUtils.isEmpty(App.getModel().getAccess_token())){

            Glide.with(this).load(R.drawable.ic_launcher).into(ivUserHead);
            tvUsername.setText("未登录");
            tvLevel1.setText("请先登录");
            tvMoney.setText("--");
            tvMsb.setText("--");
            tvShop.setText("--");
            tvColl.setText("--");
            tvDesc.setText("");
            tvDesc1.setText("");
            tvText.setText("");
            // Level labels are hidden rather than cleared. mineDataSuccess makes them visible
            // again only when their text is non-empty.
            tvLevel2.setVisibility(View.GONE);
            tv_level3.setVisibility(View.GONE);

            // Only visibility is reset for the badges. Their old numbers stay in the views until
            // the next load overwrites them.
            tvNumPendingPayment.setVisibility(View.GONE);
            tvNumDui.setVisibility(View.GONE);
            tvNumDone.setVisibility(View.GONE);
            tvNumSend.setVisibility(View.GONE);
            tvNumReceived.setVisibility(View.GONE);

            // Giving the adapter an empty list removes every menu item, so no menu click can reach
            // itemClickListener while logged out.
            mineAdapter.setNewData(new ArrayList<MineTotalBean.MenuBean>());

        }else {

            // Each updateUI with a token fetches the profile again, so returning to the page
            // refreshes the data.
            mPresenter.getMineData();
        }
    }


    @Override
    protected void setImmersionBar() {
        // Colours the status bar for this page through the ImmersionBar instance provided by the
        // base fragment.
        mImmersionBar.statusBarColor(R.color.color_app_red).init();
    }

    @Override
    public MineContract.Presenter createPresenter() {
        return new MineFragmentPresenter();
    }

    @Override
    public MineContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_mine;
    }


    /**
     * Fills the page from one profile response. It dereferences getMenu(), getMerch(), getVip()
     * and getOrder() without checks, so a null in any of them throws NullPointerException partway
     * through and leaves later fields unchanged.
     */
    @Override
    public void mineDataSuccess(MineTotalBean bean) {
        // The phone is kept in this field for the settings route and also written to
        // App.getModel() for use outside this fragment.
        phone = bean.getMobile();
        App.getModel().setPhone(bean.getMobile());
        // An empty menu from the server keeps whatever items the grid already shows instead of
        // clearing them.
        if(bean.getMenu().size()>0){
            mineAdapter.setNewData(bean.getMenu());
        }
        // An empty avatar leaves the current image, for example the launcher icon set by the
        // logged-out reset.
        if(!TextUtils.isEmpty(bean.getAvatar())){
            Glide.with(this).load(bean.getAvatar()).into(ivUserHead);
        }

        property_status = bean.getProperty_status();

        tvUsername.setText(bean.getNickname());
        tvLevel1.setText(bean.getLevel());

        // The level labels are shown only when their text is non-empty; otherwise they are
        // set back to GONE.
        if( !TextUtils.isEmpty(bean.getAgent_level())){
            tvLevel2.setVisibility(View.VISIBLE);
            tvLevel2.setText(bean.getAgent_level());
        }else {
            tvLevel2.setVisibility(View.GONE);
        }

        if( !TextUtils.isEmpty(bean.getCloud_level())){
            tv_level3.setVisibility(View.VISIBLE);
            tv_level3.setText(bean.getCloud_level());
        }else {
            tv_level3.setVisibility(View.GONE);
        }

        // These two values drive the case 7 branch of itemClickListener.
        merchStatus =bean.getMerch().getStatus();
        merchReason =bean.getMerch().getReason();

        // These four fields replace the "--" placeholders set by the logged-out reset: money,
        // coin, wallet and collection.
        tvMoney.setText(bean.getMoney());
        tvMsb.setText(bean.getCoin());
        tvShop.setText(bean.getWallet());
        tvColl.setText(bean.getCollection());

        tvDesc.setText( bean.getVip().getTitle());
        tvDesc1.setText(bean.getVip().getDesc());
        tvText.setText(bean.getVip().getBtn());

        // Badge rule used for all five order counts: a count of 0 or less hides the badge, 1 to 99
        // shows the number, and 100 or more shows "99". For example, 42 shows "42" and 150 shows
        // "99".
        if(bean.getOrder().getWait_pay()>0){// 待付款
            tvNumPendingPayment.setVisibility(View.VISIBLE);
            if(bean.getOrder().getWait_pay()>=100){
                tvNumPendingPayment.setText("99");
            }else {
                tvNumPendingPayment.setText(""+bean.getOrder().getWait_pay());
            }

        }else {
            tvNumPendingPayment.setVisibility(View.GONE);
        }

        // Same rule as above, applied to the wait_send count.
        if(bean.getOrder().getWait_send()>0){// 待发货
            tvNumSend.setVisibility(View.VISIBLE);
            if(bean.getOrder().getWait_send()>=100){
                tvNumSend.setText("99");
            }else {
                tvNumSend.setText(""+bean.getOrder().getWait_send());
            }

        }else {
            tvNumSend.setVisibility(View.GONE);
        }

        // Same rule, applied to the wait_receive count.
        if(bean.getOrder().getWait_receive()>0){// 待收货
            tvNumReceived.setVisibility(View.VISIBLE);
            if(bean.getOrder().getWait_receive()>=100){
                tvNumReceived.setText("99");
            }else {
                tvNumReceived.setText(""+bean.getOrder().getWait_receive());
            }

        }else {
            tvNumReceived.setVisibility(View.GONE);
        }

        // The wait_comment count drives the badge on the done entry, whose click opens order tab
        // 4.
        if(bean.getOrder().getWait_comment()>0){// 待评价
            tvNumDone.setVisibility(View.VISIBLE);
            if(bean.getOrder().getWait_comment()>=100){
                tvNumDone.setText("99");
            }else {
                tvNumDone.setText(""+bean.getOrder().getWait_comment());
            }
        }else {
            tvNumDone.setVisibility(View.GONE);
        }

        // Same rule, applied to the wait_exchange count.
        if(bean.getOrder().getWait_exchange()>0){// 兑换中
            tvNumDui.setVisibility(View.VISIBLE);
            if(bean.getOrder().getWait_exchange()>=100){
                tvNumDui.setText("99");
            }else {
                tvNumDui.setText(""+bean.getOrder().getWait_exchange());
            }
        }else {
            tvNumDui.setVisibility(View.GONE);
        }


    }

    /**
     * Set only by mineDataSuccess. Before the first load the reason is null and the status is 0,
     * which routes case 7 to the application form.
     */
    private String merchReason; // 店铺申请结果
    private int merchStatus;// 商户申请状态，0 为未申请

    /**
     * One handler serves the header, the wallet and coin areas, the order shortcuts and the VIP
     * banner. Every bound tap first passes the token check below.
     */
    @OnClick({R.id.tv_setting, R.id.ll_coll, R.id.rl_order, R.id.ll_money, R.id.ll_msb, R.id.ll_shop,
            R.id.ll_pending_payment, R.id.ll_send,
            R.id.ll_done, R.id.ll_received, R.id.ll_dui,
            R.id.ll_black, 2131231457})
    public void onViewClicked(View view) {

        // Without a token, a tap opens the login route and stops, so no screen behind the switch
        // is reached while logged out.
        if(TextUtils.isEmpty(App.getModel().getAccess_token())){
            ARouter.getInstance().build("/entrance/LoginActivity").navigation();
            return;
        }

        // Order entries open the same order screen with a tab index: 0 all, 1 pending payment, 2
        // to send, 3 to receive, 4 done, 5 in exchange.
        switch (view.getId()) {

            case R.id.ll_money: // 余额
                ARouter.getInstance().build("/mine/AccountBalanceActivity").navigation();
                break;
            case R.id.ll_msb:
                ARouter.getInstance().build("/mine/MenShenBiActivity").navigation();
                break;
            // Unlike the neighbouring entries, this one starts its activity by class instead of by
            // route string.
            case R.id.ll_shop:
                gotoActivity(YuEListActivity.class);
                break;
            case R.id.ll_pending_payment: // 待付款
                ARouter.getInstance().build("/mine/MyOrderActivity").withInt("pos",1).navigation();
                break;
            case R.id.ll_send: // 待发货
                ARouter.getInstance().build("/mine/MyOrderActivity").withInt("pos",2).navigation();
                break;
            case R.id.ll_received: // 待收货
                ARouter.getInstance().build("/mine/MyOrderActivity").withInt("pos",3).navigation();
                break;
            case R.id.ll_done:
                ARouter.getInstance().build("/mine/MyOrderActivity").withInt("pos",4).navigation();
                break;
            case R.id.ll_dui: // 兑换中
                ARouter.getInstance().build("/mine/MyOrderActivity").withInt("pos",5).navigation();
                break;

            // The header's edit entry opens the same info screen as menu type 10, while menu type
            // 13 opens settings with the phone number.
            case R.id.tv_setting: // 编辑信息
                ARouter.getInstance().build("/mine/MyInfoActivity").navigation();
                break;
            case R.id.ll_coll: // 我的收藏
                ARouter.getInstance().build("/mine/MyCollectionActivity").navigation();
                break;
            case R.id.ll_black: // 开通会员
                ARouter.getInstance().build("/home/OpenVipActivity").navigation();
                break;
            // Index 0 opens the order screen on its full list, matching the all-orders entry.
            case R.id.rl_order: // 全部订单
                ARouter.getInstance().build("/mine/MyOrderActivity").withInt("pos",0).navigation();
                break;

        }

    }
}
