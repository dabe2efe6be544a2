/*
 * Shows one order's details and offers only the actions its status allows. On start, processLogic
 * asks the presenter for the order by order_id, and dataSuccess fills the header, address, goods
 * list, price rows and bottom buttons from the returned bean. Button taps either call the
 * presenter directly, open a confirm or reason dialog first, or navigate to another screen after
 * setting isNeedRefresh so that onResume reloads the order. The presenter answers through the
 * success callbacks, which show a toast and then either reload the order through getData or close
 * the screen.
 */
package com.lm.zhongzangky.mine.activity;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.adapter.MineOrderInfoAdapter;
import com.lm.zhongzangky.mine.adapter.ReasonAdapter;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.MineOrderInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.MineOrderInfoContract;
import com.lm.zhongzangky.mine.mvp.presenter.MineOrderInfoPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 订单详情
 */
@Route(path = "/mine/MineOrderInfoActivity")
public class MineOrderInfoActivity extends BaseMvpAcitivity<MineOrderInfoContract.View, MineOrderInfoContract.Presenter> implements MineOrderInfoContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_state_img)
    ImageView tvStateImg;
    @BindView(R.id.tv_goods_state)
    TextView tvGoodsState;
    @BindView(R.id.tv_goods_time)
    TextView tvGoodsTime;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_men_shen)
    RelativeLayout rlMenShen;
    @BindView(R.id.tv_men_shen)
    TextView tvMenShen;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_yun_price)
    TextView tvYunPrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_express_sn)
    TextView tvExpressSn;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.tv_apply_tui)
    TextView tvApplyTui;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_courier)
    TextView tvCourier;
    @BindView(R.id.tv_yao)
    TextView tvYao;
    @BindView(R.id.tv_dui)
    TextView tvDui;
    @BindView(R.id.tv_cancel_tui)
    TextView tvCancelTui;
    /**
     * Copied from each loaded order and read by the shop-name click listener; it stays null until
     * the first dataSuccess, so a tap before then opens nothing.
     */
    private String merch_id;
    private MineOrderInfoAdapter infoAdapter;

    /**
     * Filled by the ARouter injector from the "order_id" extra; it is the key for every presenter
     * request and every navigation on this screen.
     */
    @Autowired
    String order_id;
    /**
     * 记录回到本页时是否需要刷新
     */
    private boolean isNeedRefresh=false;


    @Override
    protected void initWidget() {
        // Only action 2 from the title bar is handled, as back; every other action is ignored.
        titleBar.setListener((view, action, extra) -> {
            if (action == 2) {
                onBackPressed();
            }
        });
        initAdatper();
        // TextUtils.isEmpty covers both null and "", so the shop screen opens only once an order
        // with a merchant id has loaded.
        tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转店铺
                if (!TextUtils.isEmpty(merch_id)) {
                    ARouter.getInstance().build("/home/ShopActivity")
                            .withString("merch_id", merch_id)
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        // The first load happens here; the result arrives in dataSuccess.
        mPresenter.getData(order_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the reload on the first resume because processLogic already loads the order;
        // reloads only after a trip that may have changed it.
        if (isNeedRefresh){
            getData();

        }
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

    }

    private void initAdatper() {
        // Starts empty; dataSuccess swaps in the order's goods list.
        infoAdapter = new MineOrderInfoAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list does not take part in a parent's nested
        // scrolling.
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(infoAdapter);
        // Any reported child click on a goods row opens the comment screen for that row's
        // order_goods_id; which child views report clicks is decided inside the adapter.
        infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MineOrderInfoBean.OrderGoodsBean bean= (MineOrderInfoBean.OrderGoodsBean) adapter.getData().get(position);
                // Set before navigating so the order is reloaded when the user comes back from
                // commenting.
                isNeedRefresh=true;
                ARouter.getInstance().build("/mine/OrderCommentActivity")
                        .withString("order_goods_id",bean.getOrder_goods_id())
                        .navigation();
            }
        });
    }

    @Override
    public MineOrderInfoContract.Presenter createPresenter() {
        return new MineOrderInfoPresenter();
    }

    @Override
    public MineOrderInfoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mine_order_info;
    }

    @Override
    public void dataSuccess(MineOrderInfoBean bean) {
        // Fills every section from one response; it calls getAddress() and getOrder_goods()
        // without null checks, so the bean must carry both.
        tvState.setText(bean.getTop_str());
        tvDesc.setText(bean.getTop_desc());
        // Glide loads the status icon from the bean's value into the image view, tied to this
        // activity's lifecycle.
        Glide.with(this).load(bean.getStatus_icon()).into(tvStateImg);
        tvGoodsState.setText(bean.getStatus_str());
        tvGoodsTime.setText(bean.getStatus_time());
        // An address show flag of 0 hides the whole address block; any other value shows it with
        // the sender fields.
        if (bean.getAddress().getShow() == 0) {
            llAddress.setVisibility(View.GONE);
        } else {
            llAddress.setVisibility(View.VISIBLE);
            tvName.setText(bean.getAddress().getSend_name());
            tvPhone.setText(bean.getAddress().getSend_mobile());
            tvAddress.setText(bean.getAddress().getSend_address());
        }
        // An empty goods list leaves whatever rows the adapter already held, so a reload keeps the
        // previous goods in that case.
        if (bean.getOrder_goods().size() > 0) {
            infoAdapter.setNewData(bean.getOrder_goods());
            infoAdapter.notifyDataSetChanged();
        }
        // The coin deduction row is hidden only when the string is exactly "0", "0.0" or "0.00";
        // any other value, for example "5.00", shows the row as "-¥ 5.00".
        if (!"0".equals(bean.getCoin_deduct()) && !"0.0".equals(bean.getCoin_deduct()) && !"0.00".equals(bean.getCoin_deduct())) {
            rlMenShen.setVisibility(View.VISIBLE);
            tvMenShen.setText("-¥ " + bean.getCoin_deduct());
        } else {
            rlMenShen.setVisibility(View.GONE);
        }
        tvShopName.setText(bean.getMerch_title());
        // Cached for the shop-name click listener set in initWidget.
        merch_id = bean.getMerch_id();
        tvTotalPrice.setText("¥" + bean.getGoods_price());
        tvYunPrice.setText("¥" + bean.getDispatch_price());
        tvPayPrice.setText("¥" + bean.getOrder_price());
        tvOrderSn.setText(bean.getOrder_sn());
        tvPayWay.setText(bean.getPay_type());
        tvOrderTime.setText(bean.getCreate_time());
        tvPayTime.setText(bean.getPay_time());

        // The refund button follows can_refund alone (0 hides, anything else shows) and is not
        // touched by the status switch below.
        if (bean.getCan_refund() == 0) {
            tvApplyTui.setVisibility(View.GONE);
        } else {
            tvApplyTui.setVisibility(View.VISIBLE);
        }
        // Status picks the action buttons, and type 1 swaps logistics for exchange: 0 shows cancel
        // and pay; 1 shows exchange for type 1, else nothing; 2 shows receive plus exchange (type
        // 1) or logistics; 3 shows delete plus exchange (type 1) or logistics; -1 shows delete; -2
        // shows cancel-refund; any other status shows delete. The bottom bar is made visible in
        // every branch, and each branch sets all seven buttons so nothing lingers from a previous
        // load.
        if (bean.getStatus() == 0) {
            //待付款
            llButtom.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.VISIBLE);
            tvReceive.setVisibility(View.GONE);
            tvDui.setVisibility(View.GONE);
            tvCourier.setVisibility(View.GONE);
            tvCancelTui.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        } else if (bean.getStatus() == 1) {
            //已付款
            llButtom.setVisibility(View.VISIBLE);
            // For type 1 a paid order offers only exchange; for other types every action button is
            // hidden, leaving only the refund button if can_refund allows it.
            if (bean.getType() == 1) {
                tvCancel.setVisibility(View.GONE);
                tvDui.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCourier.setVisibility(View.GONE);
                tvCancelTui.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
            } else {
                tvCancel.setVisibility(View.GONE);
                tvDui.setVisibility(View.GONE);
                tvReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCourier.setVisibility(View.GONE);
                tvCancelTui.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
            }
        } else if (bean.getStatus() == 2) {
            //已发货
            llButtom.setVisibility(View.VISIBLE);
            // A shipped order can always be received; type 1 adds exchange, other types add
            // logistics.
            if (bean.getType() == 1) {
                tvCancel.setVisibility(View.GONE);
                tvDui.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvCourier.setVisibility(View.GONE);
                tvCancelTui.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
            } else {
                tvCancel.setVisibility(View.GONE);
                tvDui.setVisibility(View.GONE);
                tvReceive.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvCourier.setVisibility(View.VISIBLE);
                tvCancelTui.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
            }
        } else if (bean.getStatus() == 3) {
            //已完成
            llButtom.setVisibility(View.VISIBLE);
            // A completed order can always be deleted; type 1 adds exchange, other types add
            // logistics.
            if (bean.getType() == 1) {
                tvCancel.setVisibility(View.GONE);
                tvDui.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCourier.setVisibility(View.GONE);
                tvCancelTui.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvCancel.setVisibility(View.GONE);
                tvDui.setVisibility(View.GONE);
                tvReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCourier.setVisibility(View.VISIBLE);
                tvCancelTui.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
            }
        } else if (bean.getStatus() == -1) {
            llButtom.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDui.setVisibility(View.GONE);
            tvReceive.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvCourier.setVisibility(View.GONE);
            tvCancelTui.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == -2) {
            llButtom.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDui.setVisibility(View.GONE);
            tvReceive.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvCourier.setVisibility(View.GONE);
            tvCancelTui.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
        } else {
            llButtom.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDui.setVisibility(View.GONE);
            tvReceive.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvCourier.setVisibility(View.GONE);
            tvCancelTui.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Bottom sheet listing the cancel reasons; tapping a reason submits a refund request with that
     * reason's id and closes the sheet, while the close button dismisses without sending anything.
     */
    private void showReason(CancelReasonBean bean) {
        AnyLayer.with(getContext())
                .contentView(R.layout.pop_apply_refund)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View targetView) {
                        return AnimHelper.createBottomInAnim(targetView);

                    }

                    @Override
                    public Animator outAnim(View targetView) {
                        return AnimHelper.createBottomOutAnim(targetView);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        // Views are looked up in onShowing, when the content view exists but
                        // before it is displayed.
                        RecyclerView view = ((RecyclerView) anyLayer.getView(R.id.recyclerView));
                        ReasonAdapter adapter = new ReasonAdapter(bean.getData());
                        view.setLayoutManager(new LinearLayoutManager(MineOrderInfoActivity.this));
                        view.setAdapter(adapter);
                        // Binding the adapter to the RecyclerView lets getViewByPosition below
                        // find a row's view.
                        adapter.bindToRecyclerView(view);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                CancelReasonBean.DataBean bean= (CancelReasonBean.DataBean) adapter.getData().get(position);
                                // The refund request goes out before the sheet closes; its result
                                // arrives in applyRefundSuccess, which reloads the order.
                                mPresenter.applyRefund(order_id,bean.getId());
                                // getViewByPosition returns null for a row that is not laid out,
                                // so the checkbox is ticked only when the view exists.
                                CheckBox viewByPosition= (CheckBox) adapter.getViewByPosition(position,R.id.cb_balance);
                                if (viewByPosition!=null){
                                    viewByPosition.setChecked(true);
                                }
                                anyLayer.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {
                    }
                })
                .onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
                    // Closing dismisses the sheet without sending a refund request.
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        anyLayer.dismiss();
                    }
                })
                .show();


    }

    /**
     * After confirming receipt the order is reloaded so the status and buttons move on.
     */
    @Override
    public void receiveSuccess() {
        showToast("确认收货成功");
        getData();
    }

    /**
     * Shared reload used by onResume and by the success callbacks that keep the screen open.
     */
    private void getData(){
        mPresenter.getData(order_id);
    }

    /**
     * A cancelled order closes the screen instead of reloading it.
     */
    @Override
    public void cancelOrderSuccess() {
        showToast("取消成功");
        finish();
    }

    /**
     * Reached after the apply-refund button's cancelReason request; the reasons feed the bottom
     * sheet.
     */
    @Override
    public void cancelReasonSuccess(CancelReasonBean bean) {
        showReason(bean);
    }

    /**
     * Reloads so the status and buttons reflect the pending refund.
     */
    @Override
    public void applyRefundSuccess() {
        showToast("申请退款已提交,请等待处理");
        getData();
    }

    /**
     * Reloads so the status and buttons reflect the withdrawn refund.
     */
    @Override
    public void cancelApplySuccess() {
        showToast("申请退款取消成功");
        getData();
    }

    /**
     * A deleted order closes the screen, since there is nothing left to show.
     */
    @Override
    public void deleteSuccess() {
        showToast("删除成功");
        finish();
    }

    /**
     * Butter Knife routes the eight listed action buttons here; the switch dispatches on the
     * tapped view's id.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_pay, R.id.tv_apply_tui, R.id.tv_receive, R.id.tv_delete, R.id.tv_courier, R.id.tv_dui, R.id.tv_cancel_tui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_tui:
                //申请退款
                mPresenter.cancelReason();
                break;
            case R.id.tv_cancel:
                //取消订单
                popCancel();
                break;
            case R.id.tv_pay:
                //去支付
                isNeedRefresh=true;
                ARouter.getInstance().build("/home/OrderConfirmActivity5")
                        .withString("order_id",order_id)
                        .navigation();
                break;
            case R.id.tv_receive:
                //确认收货
                mPresenter.receiveOrder(order_id);
                break;
            case R.id.tv_delete:
                //删除订单
                popDelete(order_id);
                break;
            case R.id.tv_courier:
                //物流信息
                isNeedRefresh=true;
                ARouter.getInstance().build("/mine/CourierActivity")
                        .withString("order_id",order_id)
                        .navigation();

                break;
            case R.id.tv_dui:
                //兑换
                isNeedRefresh=true;
                ARouter.getInstance().build("/mine/ExchangeActivity")
                        .withString("order_id",order_id)
                        .navigation();

                break;
            case R.id.tv_cancel_tui:
                //取消退款
                mPresenter.cancelApply(order_id);
                break;
        }
    }

    /**
     * 删除
     * @param id
     */
    public void popDelete(String id){
        // Reuses the shared pop_base dialog and fills its texts in onShowing; the confirm button
        // deletes the order given as id, not the order_id field.
        AnyLayer.with(getContext())
                .contentView(R.layout.pop_base)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView tvTitle=(TextView) anyLayer.getView(R.id.tv_title);
                        TextView tvText=(TextView) anyLayer.getView(R.id.tv_text);
                        TextView btCancel=(TextView) anyLayer.getView(R.id.bt_cancel);
                        TextView btConfirm=(TextView) anyLayer.getView(R.id.bt_confirm);
                        // The title is made visible but its text is left as the layout defines it.
                        tvTitle.setVisibility(View.VISIBLE);
                        tvText.setText("确定要删除订单吗");
                        btCancel.setText("取消");
                        btConfirm.setText("确定");

                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.bt_cancel, (LayerManager.OnLayerClickListener) (anyLayer,view)->{
                    // Cancel only closes the dialog.
                    anyLayer.dismiss();
                })
                .onClick(R.id.bt_confirm, (LayerManager.OnLayerClickListener) (anyLayer,view)->{
                    // The delete request is sent before the dialog closes; deleteSuccess then
                    // finishes the screen.
                    mPresenter.deleteOrder(id);

                    anyLayer.dismiss();
                })
                .show();
    }
    /**
     * 取消
     */
    public void popCancel(){
        // Same pop_base dialog as popDelete with different text; confirming cancels the order in
        // the order_id field.
        AnyLayer.with(getContext())
                .contentView(R.layout.pop_base)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView tvTitle=(TextView) anyLayer.getView(R.id.tv_title);
                        TextView tvText=(TextView) anyLayer.getView(R.id.tv_text);
                        TextView btCancel=(TextView) anyLayer.getView(R.id.bt_cancel);
                        TextView btConfirm=(TextView) anyLayer.getView(R.id.bt_confirm);
                        tvTitle.setVisibility(View.VISIBLE);
                        tvText.setText("确定要取消订单吗");
                        btCancel.setText("取消");
                        btConfirm.setText("确定");

                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.bt_cancel, (LayerManager.OnLayerClickListener) (anyLayer,view)->{
                    // Cancel only closes the dialog; the order is left as it is.
                    anyLayer.dismiss();
                })
                .onClick(R.id.bt_confirm, (LayerManager.OnLayerClickListener) (anyLayer,view)->{
                    // The cancel request is sent before the dialog closes; cancelOrderSuccess then
                    // finishes the screen.
                    mPresenter.cancelOrder(order_id);

                    anyLayer.dismiss();
                })
                .show();
    }

}
