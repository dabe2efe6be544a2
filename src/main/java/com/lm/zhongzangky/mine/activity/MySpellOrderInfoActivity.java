/*
 * Shows one order's detail page. The page fetches the order through the presenter by order_id,
 * then fills in the header, address, goods list, prices and deduction row. It picks the bottom
 * action buttons from the order's status, group_status and type. Each button either calls the
 * presenter directly or through a confirm dialog or reason sheet, or it navigates to another
 * screen after setting isNeedRefresh so that onResume reloads the page. The presenter's success
 * callbacks show a toast and then either reload the data or close the screen.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.adapter.MySpellOrderInfoAdapter;
import com.lm.zhongzangky.mine.adapter.ReasonAdapter;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.MySpellOrderInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.MySpellOrderInfoContract;
import com.lm.zhongzangky.mine.mvp.presenter.MySpellOrderInfoPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/MySpellOrderInfoActivity")
public class MySpellOrderInfoActivity extends BaseMvpAcitivity<MySpellOrderInfoContract.View, MySpellOrderInfoContract.Presenter> implements MySpellOrderInfoContract.View {

    /**
     * Filled by the ARouter injector from the "order_id" extra, and never checked here. Every
     * presenter call and every onward navigation passes this value unchanged.
     */
    String order_id;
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
    @BindView(R.id.rl_men_shen)
    RelativeLayout rlMenShen;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_yun_price)
    TextView tvYunPrice;
    @BindView(R.id.tv_men_shen)
    TextView tvMenShen;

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

    private MySpellOrderInfoAdapter infoAdapter;

    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.tv_apply_tui)
    TextView tvApplyTui;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_dui)
    TextView tvDui;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_cancel_tui)
    TextView tvCancelTui;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_courier)
    TextView tvCourier;
    @BindView(R.id.tv_yao)
    TextView tvYao;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_express_sn)
    TextView tvExpressSn;


    /**
     * Set by dataSuccess. Until the first load it is null, so tapping the shop name does nothing.
     */
    private String merch_id;
    /**
     * Set to true just before opening screens that may change the order. Nothing here resets it,
     * so once set, every later onResume reloads the order.
     */
    private boolean isNeedRefresh = false;

    @Override
    protected void initWidget() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 is the only title-bar action handled, and it goes back. Any other
                // action is ignored.
                switch (action) {
                    case 2:
                        onBackPressed();
                        break;
                }
            }
        });

        initAdatper();

        tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shop page only after a load has supplied a non-empty merch_id.
                if (!TextUtils.isEmpty(merch_id)) {
                    ARouter.getInstance().build("/home/ShopActivity").withString("merch_id", merch_id).navigation();
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        // First fetch of the order. onResume skips loading while isNeedRefresh is false, so the
        // initial data comes only from here.
        mPresenter.getData(order_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefresh) {
            getData();
        }
    }
    /**
     * Same request as processLogic, reused to reload after an action or on return from another
     * screen. The reloaded result goes through dataSuccess again and redraws the whole page.
     */
    private void getData() {
        mPresenter.getData(order_id);
    }

    private void initAdatper() {
        infoAdapter = new MySpellOrderInfoAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Turns off nested scrolling for the goods list, so the list does not take part in a
        // parent's nested scroll.
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(infoAdapter);
        // Any child click the adapter reports opens the comment screen for that row's
        // order_goods_id.
        infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes the adapter holds only OrderGoodsBean items, which is what
                // dataSuccess passes to setNewData.
                MySpellOrderInfoBean.OrderGoodsBean orderGoodsBean = (MySpellOrderInfoBean.OrderGoodsBean) adapter.getData().get(position);
                // Flags a reload before leaving, so a comment made on the next screen shows up
                // when the user returns.
                isNeedRefresh = true;
                ARouter.getInstance().build("/mine/OrderCommentActivity")
                        .withString("order_goods_id", orderGoodsBean.getOrder_goods_id())
                        .navigation();
            }
        });
    }

    @Override
    protected void setImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public MySpellOrderInfoContract.Presenter createPresenter() {
        return new MySpellOrderInfoPresenter();
    }


    /**
     * These are cached from the last dataSuccess only for the invite button, and stay null until
     * data has loaded.
     */
    private String group_id;
    private String order_sn;
    private String goods_name;
    @Override
    public void dataSuccess(MySpellOrderInfoBean data) {
        tvState.setText(data.getTop_str());
        tvDesc.setText(data.getTop_desc());
        group_id = data.getGroup_id();
        order_sn = data.getOrder_sn();
        // Reads the first goods item only when the goods list is not empty, like the guarded
        // setNewData below.
        goods_name = data.getOrder_goods().size() > 0 ? data.getOrder_goods().get(0).getTitle() : null;

        // Glide loads whatever getStatus_icon returns into the status image, tied to this
        // activity's lifecycle.
        Glide.with(this).load(data.getStatus_icon()).into(tvStateImg);
        tvGoodsState.setText(data.getStatus_str());
        tvGoodsTime.setText(data.getStatus_time());

        // Only a show value of 0 hides the address block; any other value shows the sender fields.
        // getAddress() is dereferenced without a null check, so the response must include it.
        if (data.getAddress().getShow() == 0) {//没地址
            llAddress.setVisibility(View.GONE);
        } else {
            llAddress.setVisibility(View.VISIBLE);
            tvName.setText(data.getAddress().getSend_name());
            tvPhone.setText(data.getAddress().getSend_mobile());
            tvAddress.setText(data.getAddress().getSend_address());
        }

        // On a reload that returns no goods, setNewData is skipped, so the rows from the previous
        // load stay on screen.
        if (data.getOrder_goods().size() > 0) {
            infoAdapter.setNewData(data.getOrder_goods());
            infoAdapter.notifyDataSetChanged();
        }


        tvShopName.setText(data.getMerch_title());
        merch_id = data.getMerch_id();
        // The amounts are shown as received, with only a "¥" prefix and no number formatting; for
        // example, "12.5" displays as "¥12.5".
        tvTotalPrice.setText("¥" + data.getGoods_price());
        tvYunPrice.setText("¥" + data.getDispatch_price());
        tvPayPrice.setText("¥" + data.getOrder_price());

        // The order number, payment type and both times are copied as plain strings, with no
        // formatting or empty-value handling.
        tvOrderSn.setText(data.getOrder_sn());
        tvPayWay.setText(data.getPay_type());
        tvOrderTime.setText(data.getCreate_time());
        tvPayTime.setText(data.getPay_time());

        // The deduction row is hidden only for the exact strings "0", "0.0" and "0.00". For
        // example, "5.00" shows "-¥ 5.00", while "0.000" still shows the row because it matches
        // none of the three.
        if (!"0".equals(data.getCoin_deduct()) && !"0.0".equals(data.getCoin_deduct()) && !"0.00".equals(data.getCoin_deduct())) {
            rlMenShen.setVisibility(View.VISIBLE);
            tvMenShen.setText("-¥ " + data.getCoin_deduct());
        } else {
            rlMenShen.setVisibility(View.GONE);
        }


        // From here on, status picks the visible buttons. Every branch hides tvApplyTui and sets
        // each button explicitly, so a reload with a new status never leaves an old button
        // showing, except in the case noted below. Status 0 shows cancel and pay.
        if (data.getStatus() == 0) {//未付款/待付款
            llButtom.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvApplyTui.setVisibility(View.GONE);
            tvPay.setVisibility(View.VISIBLE);
            tvReceive.setVisibility(View.GONE);
            tvDui.setVisibility(View.GONE);
            tvCourier.setVisibility(View.GONE);
            tvCancelTui.setVisibility(View.GONE);
            tvYao.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        } else if (data.getStatus() == 1) {//待发货,
            // For status 1, group_status 0 shows only the invite button. Any other group_status
            // falls through to the type check.
            if (data.getGroup_status() == 0) {
                //待邀请
                llButtom.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvApplyTui.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceive.setVisibility(View.GONE);
                tvDui.setVisibility(View.GONE);
                tvCourier.setVisibility(View.GONE);
                tvCancelTui.setVisibility(View.GONE);
                tvYao.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);
            }else {
                // type 1 shows only the exchange button, for both status 1 and status 2.
                if (data.getType() == 1) {
                    llButtom.setVisibility(View.VISIBLE);
                    tvApplyTui.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvDui.setVisibility(View.VISIBLE);
                    tvReceive.setVisibility(View.GONE);
                    tvPay.setVisibility(View.GONE);
                    tvCourier.setVisibility(View.GONE);
                    tvCancelTui.setVisibility(View.GONE);
                    tvYao.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                } else {
                    // Here the whole bottom bar is hidden. tvYao keeps its previous visibility,
                    // but it cannot be seen while its parent bar is GONE.
                    llButtom.setVisibility(View.GONE);
                    tvApplyTui.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvDui.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.GONE);
                    tvPay.setVisibility(View.GONE);
                    tvCourier.setVisibility(View.GONE);
                    tvCancelTui.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                }
            }
        } else if (data.getStatus() == 2) {//待收货(已发货),
            llButtom.setVisibility(View.VISIBLE);
            if (data.getType() == 1) {
                tvApplyTui.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvDui.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCourier.setVisibility(View.GONE);
                tvCancelTui.setVisibility(View.GONE);
                tvYao.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
            } else {
                tvApplyTui.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvDui.setVisibility(View.GONE);
                tvReceive.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvCourier.setVisibility(View.VISIBLE);
                tvCancelTui.setVisibility(View.GONE);
                tvYao.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
            }
        } else if (data.getStatus() == 3) {//已完成
            llButtom.setVisibility(View.VISIBLE);
            if (data.getType() == 1) {
                tvApplyTui.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvDui.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCourier.setVisibility(View.GONE);
                tvCancelTui.setVisibility(View.GONE);
                tvYao.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvApplyTui.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvDui.setVisibility(View.GONE);
                tvReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCourier.setVisibility(View.VISIBLE);
                tvCancelTui.setVisibility(View.GONE);
                tvYao.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
            }
        } else if (data.getStatus() == -1) {//已取消
            llButtom.setVisibility(View.VISIBLE);
            tvApplyTui.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvDui.setVisibility(View.GONE);
            tvReceive.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvCourier.setVisibility(View.GONE);
            tvCancelTui.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvYao.setVisibility(View.GONE);
        } else if (data.getStatus() == -2) {//退款
            llButtom.setVisibility(View.VISIBLE);
            tvApplyTui.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvDui.setVisibility(View.GONE);
            tvReceive.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvCourier.setVisibility(View.GONE);
            tvCancelTui.setVisibility(View.VISIBLE);
            tvYao.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        } else {
            llButtom.setVisibility(View.VISIBLE);
            tvApplyTui.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvDui.setVisibility(View.GONE);
            tvReceive.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvCourier.setVisibility(View.GONE);
            tvCancelTui.setVisibility(View.GONE);
            tvYao.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receipt, refund and withdrawal reload the page so the buttons follow the new status. Cancel
     * and delete close the screen instead.
     */
    @Override
    public void receiveSuccess() {
        showToast("确认收货成功");
        getData();
    }

    @Override
    public void cancelOrderSuccess() {
        showToast("取消成功");
        finish();
    }

    /**
     * The reason list arrives asynchronously from cancelReason(), and showReason opens the sheet
     * once the list is available.
     */
    @Override
    public void cancelReasonSuccess(CancelReasonBean data) {
        showReason(data);
    }

    @Override
    public void applyRefundSuccess() {
        showToast("申请退款已提交,请等待处理");
        getData();
    }

    @Override
    public void cancelApplySuccess() {
        showToast("申请退款取消成功");
        getData();
    }

    @Override
    public void deleteSuccess() {
        showToast("删除成功");
        finish();
    }

    /**
     * Opens a bottom sheet that lists the refund reasons. Tapping one reason submits a refund for
     * this order with that reason's id and closes the sheet, so each tap sends exactly one
     * request.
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
                    public Animator inAnim(View target) {
                        return AnimHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createBottomOutAnim(target);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(@NonNull final AnyLayer anyLayer) {

                        RecyclerView recyclerView = anyLayer.getView(R.id.recyclerView);

                        // bean.getData() supplies the rows as they are; an empty list just shows
                        // an empty sheet.
                        ReasonAdapter adapter = new ReasonAdapter(bean.getData());
                        recyclerView.setLayoutManager(new LinearLayoutManager(MySpellOrderInfoActivity.this));
                        recyclerView.setAdapter(adapter);
                        // Binding gives the adapter its RecyclerView, which getViewByPosition
                        // below uses to find the row's checkbox.
                        adapter.bindToRecyclerView(recyclerView);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                CancelReasonBean.DataBean dataBean = (CancelReasonBean.DataBean) adapter.getData().get(position);
                                // The request is sent before the checkbox is ticked and the sheet
                                // dismissed. The result arrives later in applyRefundSuccess, which
                                // reloads the page.
                                mPresenter.applyRefund(order_id, dataBean.getId());

                                // getViewByPosition can return null for a row that is not
                                // currently laid out, hence the null check.
                                CheckBox checkBox = (CheckBox) adapter.getViewByPosition(position, R.id.cb_balance);
                                if (checkBox != null) {
                                    checkBox.setChecked(true);
                                }


                                anyLayer.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onShown(@NonNull AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(@NonNull AnyLayer anyLayer, @NonNull View v) {
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    /**
     * Asks for confirmation before cancelling. Only the confirm button calls cancelOrder. The
     * cancel button, a tap outside and the back key all just dismiss the dialog.
     */
    public void popCancel() {
        AnyLayer.with(getContext())
                .contentView(R.layout.pop_base)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(@NonNull final AnyLayer anyLayer) {
                        TextView tvTitle = anyLayer.getView(R.id.tv_title);
                        TextView tvText = anyLayer.getView(R.id.tv_text);
                        TextView btCancel = anyLayer.getView(R.id.bt_cancel);
                        TextView btConfirm = anyLayer.getView(R.id.bt_confirm);

                        tvTitle.setVisibility(View.VISIBLE);
                        tvText.setText("确定要取消订单吗");
                        btCancel.setText("取消");
                        btConfirm.setText("确定");
                    }

                    @Override
                    public void onShown(@NonNull AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.bt_cancel, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(@NonNull AnyLayer anyLayer, @NonNull View v) {
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.bt_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(@NonNull AnyLayer anyLayer, @NonNull View v) {
                        // The dialog closes right after the request is sent. The screen closes
                        // later, in cancelOrderSuccess.
                        mPresenter.cancelOrder(order_id);
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    /**
     * The order_id parameter shadows the field. The only caller here passes the field, so both
     * refer to the same id.
     */
    public void popDelete(String order_id) {
        AnyLayer.with(getContext())
                .contentView(R.layout.pop_base)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(@NonNull final AnyLayer anyLayer) {
                        TextView tvTitle = anyLayer.getView(R.id.tv_title);
                        TextView tvText = anyLayer.getView(R.id.tv_text);
                        TextView btCancel = anyLayer.getView(R.id.bt_cancel);
                        TextView btConfirm = anyLayer.getView(R.id.bt_confirm);

                        tvTitle.setVisibility(View.VISIBLE);
                        tvText.setText("确定要删除订单吗");
                        btCancel.setText("取消");
                        btConfirm.setText("确定");
                    }

                    @Override
                    public void onShown(@NonNull AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.bt_cancel, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(@NonNull AnyLayer anyLayer, @NonNull View v) {
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.bt_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(@NonNull AnyLayer anyLayer, @NonNull View v) {
                        // Uses the parameter rather than the field. On success, deleteSuccess
                        // closes the screen.
                        mPresenter.deleteOrder(order_id);
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    /**
     * Routes the bottom buttons. Exchange, pay and courier navigate away after setting
     * isNeedRefresh. Confirm receipt and refund withdrawal call the presenter with no confirmation
     * dialog. Cancel and delete go through confirm dialogs, and the refund button first fetches
     * the reason list.
     */
    @OnClick({R.id.tv_apply_tui, R.id.tv_cancel, R.id.tv_dui, R.id.tv_receive, R.id.tv_pay, R.id.tv_cancel_tui, R.id.tv_delete, R.id.tv_courier, R.id.tv_yao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_tui:
                mPresenter.cancelReason();
                break;
            case R.id.tv_cancel:
                popCancel();
                break;
            // The exchange, payment and courier screens are all opened with only order_id, so they
            // must load their own data for this order.
            case R.id.tv_dui:
                isNeedRefresh = true;
                ARouter.getInstance().build("/mine/ExchangeActivity").withString("order_id", order_id).navigation();
                break;
            case R.id.tv_receive:
                // Confirmation happens on this single tap; receiveSuccess then reloads the page.
                mPresenter.receiveOrder(order_id);
                break;
            case R.id.tv_pay:
                isNeedRefresh = true;
                ARouter.getInstance().build("/home/OrderConfirmActivity5").withString("order_id", order_id).navigation();
                break;
            case R.id.tv_cancel_tui:
                mPresenter.cancelApply(order_id);
                break;
            case R.id.tv_delete:
                popDelete(order_id);
                break;
            case R.id.tv_courier:
                isNeedRefresh = true;
                ARouter.getInstance().build("/mine/CourierActivity").withString("order_id", order_id).navigation();
                break;
            // The invite button does not set isNeedRefresh, so the page does not reload when the
            // user returns from the invite screen.
            case R.id.tv_yao:
                // Passes the values cached by the last dataSuccess. goods_name is null when the
                // order had no goods, and all four are null if the data has not loaded yet.
                ARouter.getInstance().build("/mine/MySpellInfoActivity")
                        .withString("order_id", order_id)
                        .withString("group_id", group_id)
                        .withString("goods_name", goods_name)
                        .withString("order_sn", order_sn)
                        .navigation();
                break;
        }
    }

    /**
     * The activity itself implements the contract's View, so the presenter calls back into this
     * instance.
     */
    @Override
    public MySpellOrderInfoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mine_order_info;
    }
}
