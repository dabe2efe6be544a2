/*
 * Shows a paged, pull-to-refresh list of group-buy orders for a status taken from the "spell_pos"
 * argument, and lets each row open related screens or act on the order. Row taps and child-view
 * taps either navigate by route path with the order's ids, or call the presenter to receive,
 * cancel, delete or refund the order; cancel and delete are first confirmed in a dialog. Every
 * successful action reports through a callback that shows a toast and reloads page 1 via getData,
 * and onResume reloads the same way. A refund takes two steps: the clicked order's id is kept in a
 * field, cancel reasons are fetched, and the reason picked in a bottom sheet is sent with that id.
 */
package com.lm.zhongzangky.mine.frament;

import android.animation.Animator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.zhongzangky.mine.adapter.ReasonAdapter;
import com.lm.zhongzangky.mine.adapter.SpellGroupAdapter;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.SpellGroupBean;
import com.lm.zhongzangky.mine.mvp.contract.SpellGroupContract;
import com.lm.zhongzangky.mine.mvp.presenter.SpellGroupPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * 订单
 */

public class SpellGroupFragment extends BaseMvpListFragment2<SpellGroupContract.View, SpellGroupContract.Presenter> implements SpellGroupContract.View {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private SpellGroupAdapter mListAdapter;
    /**
     * Status filter sent with every load and also given to the adapter; it is 1 when the fragment
     * was created without arguments.
     */
    private int type;
    /**
     * At first this is the list the adapter is built with. After that, getOrderData points it at
     * each response's list.
     */
    private List<SpellGroupBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Order whose refund is being requested. It is set when the refund button is tapped and read
     * when a reason is picked in showReason, so a later tap overwrites it.
     */
    private String order_id;

    @Override
    protected void initWidget() {
        if (getArguments() != null) {
            // Type is read before initAdapter, so the same argument also sets the adapter's mode.
            type = getArguments().getInt("spell_pos");
        } else {
            type = 1;
        }
        initAdapter();
        // These hand-offs must come before super.initWidget so the inherited list logic works on
        // this fragment's views and adapter.
        rlRefreshLayout = smartRefresh;
        recyclerView = rvNews;
        adapter = mListAdapter;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object o, int pageNum, int pageSize) {
        // Kept so getOrderData knows whether to replace the rows or append to them.
        this.isRefresh = isRefresh;
        mPresenter.loadOrderData(isRefresh, smartRefresh, type, pageNum, pageSize);
    }


    @Override
    protected void initEventAndData() {

    }

    private void initAdapter() {
        mListAdapter = new SpellGroupAdapter(mDataList, type);
        rvNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvNews.setAdapter(mListAdapter);
        // Binding lets the adapter's child-click and view lookups work against this list.
        mListAdapter.bindToRecyclerView(rvNews);
        //设置item监听
        mListAdapter.setOnItemClickListener((adapter, view, i) -> {
            SpellGroupBean.DataBean dataBean = (SpellGroupBean.DataBean) adapter.getData().get(i);
            // Tapping a row opens its detail screen, keyed by the order id.
            ARouter.getInstance().build("/mine/MySpellOrderInfoActivity").withString("order_id", dataBean.getOrder_id()).navigation();
        });
        mListAdapter.setOnCommentClickListener(new SpellGroupAdapter.OnCommentClickListener() {
            @Override
            public void onClick(String id) {
                // The adapter reports the id to comment on, which is passed on as order_goods_id.
                ARouter.getInstance().build("/mine/OrderCommentActivity").withString("order_goods_id", id).navigation();
            }
        });
        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each branch routes by the tapped view's id; ids not listed here are ignored.
                final SpellGroupBean.DataBean dataBean = (SpellGroupBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_shop_name:
                        ARouter.getInstance().build("/home/ShopActivity").withString("merch_id", dataBean.getMerch_id()).navigation();
                        break;
                    case R.id.iv_delete://删除订单
                        popDelete(dataBean.getOrder_id());
                        break;
                    case R.id.tv_cancel://取消订单
                        popCancel(dataBean.getOrder_id());
                        break;
                    case R.id.tv_pay://继续支付
                        ARouter.getInstance().build("/home/OrderConfirmActivity5").withString("order_id", dataBean.getOrder_id()).navigation();
                        break;
                    case R.id.tv_receive://确认收货
                        // Confirms receipt without a dialog; receiveSuccess then reloads the list.
                        mPresenter.receiveOrder(dataBean.getOrder_id());
                        break;
                    case R.id.tv_courier://物流状态
                        ARouter.getInstance().build("/mine/CourierActivity").withString("order_id", dataBean.getOrder_id()).navigation();
                        break;
                    // The title comes from the first goods entry, so the order must contain at
                    // least one goods item.
                    case R.id.tv_yao://拼团详情
                        ARouter.getInstance().build("/mine/MySpellInfoActivity")
                                .withString("order_id", dataBean.getOrder_id())
                                .withString("group_id", dataBean.getGroup_id())
                                .withString("goods_name", dataBean.getOrder_goods().get(0).getTitle())
                                .withString("order_sn", dataBean.getOrder_sn())
                                .navigation();
                        break;
                    // Only stores the order and fetches reasons here; the refund itself is sent
                    // from the reason sheet.
                    case R.id.tv_apply_tui://申请退款
                        order_id = dataBean.getOrder_id();
                        mPresenter.cancelReason();
                        break;
                    case R.id.tv_cancel_tui://取消退款
                        // Withdraws a pending refund right away; cancelApplySuccess then reloads.
                        mPresenter.cancelApply(dataBean.getOrder_id());
                        break;
                    case R.id.tv_dui://兑换码
                        ARouter.getInstance().build("/mine/ExchangeActivity").withString("order_id", dataBean.getOrder_id()).navigation();

                        break;
                }
            }
        });
    }


    @Override
    protected void processLogic() {
    }

    @Override
    protected void setImmersionBar() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded on every resume, so the list reflects changes made on the screens
        // opened from it.
        getData();
    }

    private void getData() {
        // Flags a refresh and resets to page 1, so the response replaces the rows instead of
        // appending them.
        isRefresh = true;
        page = 1;
        mPresenter.loadOrderData(isRefresh, smartRefresh, type, page, pageSize);
    }


    @Override
    public SpellGroupContract.View createView() {
        return this;
    }

    @Override
    public SpellGroupContract.Presenter createPresenter() {
        return new SpellGroupPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_mine_order;
    }

    @Override
    public void getOrderData(SpellGroupBean bean) {
        // Uses the same paging rule as the retail list. A full first page enables load-more, and a
        // short page ends it (for example 4 rows with a page size of 10). An empty first page
        // shows the empty-state view.
        mDataList = bean.getData();
        if (isRefresh) {
            if (bean.getData().size() >= pageSize) {
                initLoadMore();
            }
        }
        if (isRefresh) {
            mListAdapter.setNewData(mDataList);
        } else {
            mListAdapter.addData(mDataList);
        }
        if (bean.getData().size() < pageSize) {
            mListAdapter.loadMoreEnd();
        } else {
            mListAdapter.loadMoreComplete();
        }
        if (bean.getData().size() <= 0) {
            if (page == 1) {
                if (mListAdapter != null) {
                    if (getEmptyView() != null) {
                        mListAdapter.setEmptyView(getEmptyView());
                    }
                }

            }
        }

    }

    @Override
    public void receiveSuccess() {
        // Each action callback shows a toast and then reloads page 1, because the affected order's
        // status or presence has changed.
        showToast("确认收货成功");
        getData();
    }

    @Override
    public void cancelOrderSuccess() {
        showToast("取消成功");
        getData();
    }

    @Override
    public void cancelReasonSuccess(CancelReasonBean bean) {
        showReason(bean);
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
        getData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 1;
        // A pull-down does the same reset to page 1 as getData.
        mPresenter.loadOrderData(isRefresh, smartRefresh, type, page, pageSize);
    }

    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }

    private void showReason(CancelReasonBean bean) {
        // Bottom sheet that lists cancel reasons. Its list is filled in onShowing, once the
        // layer's views exist.
        AnyLayer
                .with(getContext())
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
                    public void onShowing(AnyLayer anyLayer) {
                        RecyclerView recyclerView = (RecyclerView) anyLayer.getView(R.id.recyclerView);
                        ReasonAdapter adapter = new ReasonAdapter(bean.getData());
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(adapter);

                        // Binding lets getViewByPosition find row views in the click handler
                        // below.
                        adapter.bindToRecyclerView(recyclerView);
                        //设置item监听
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                CancelReasonBean.DataBean dataBean = (CancelReasonBean.DataBean) adapter.getData().get(position);
                                // Sends the stored order id with the chosen reason's id. The sheet
                                // closes right after, and applyRefundSuccess reloads the list.
                                mPresenter.applyRefund(order_id, dataBean.getId());
                                CheckBox cb_balance = (CheckBox) adapter.getViewByPosition(position, R.id.cb_balance);
                                // The checkbox may not be found for the row, so it is checked only
                                // when present.
                                if (cb_balance != null) {
                                    cb_balance.setChecked(true);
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
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // The close button only dismisses the sheet; no refund is sent.
                        anyLayer.dismiss();
                    }
                })
                .show();
    }


    /**
     * Centered confirmation dialog. Only the confirm button calls the presenter, after which
     * cancelOrderSuccess reloads the list.
     */
    public void popCancel(final String id) {
        AnyLayer
                .with(getContext())
                .contentView(R.layout.pop_base)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView tv_title = anyLayer.getView(R.id.tv_title);
                        TextView tv_text = anyLayer.getView(R.id.tv_text);
                        TextView bt_cancel = anyLayer.getView(R.id.bt_cancel);
                        TextView bt_confirm = anyLayer.getView(R.id.bt_confirm);

                        // The shared pop_base layout is filled with cancel-specific text each time
                        // the dialog shows.
                        tv_title.setVisibility(View.VISIBLE);
                        tv_text.setText("确定要取消订单吗");
                        bt_cancel.setText("取消");
                        bt_confirm.setText("确定");
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.bt_cancel, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.bt_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        mPresenter.cancelOrder(id);
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    /**
     * Same dialog as popCancel, but it confirms deletion through deleteOrder. Dismissing with the
     * cancel button, an outside touch or back sends nothing.
     */
    public void popDelete(final String id) {
        AnyLayer
                .with(getContext())
                .contentView(R.layout.pop_base)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView tv_title = anyLayer.getView(R.id.tv_title);
                        TextView tv_text = anyLayer.getView(R.id.tv_text);
                        TextView bt_cancel = anyLayer.getView(R.id.bt_cancel);
                        TextView bt_confirm = anyLayer.getView(R.id.bt_confirm);

                        tv_title.setVisibility(View.VISIBLE);
                        tv_text.setText("确定要删除订单吗");
                        bt_cancel.setText("取消");
                        bt_confirm.setText("确定");
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.bt_cancel, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.bt_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        mPresenter.deleteOrder(id);
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

}
