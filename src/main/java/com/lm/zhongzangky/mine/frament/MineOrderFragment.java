/*
 * Shows a paged, pull-to-refresh list of orders filtered by an integer read from the "pos"
 * argument, and turns taps on each row's buttons into presenter calls, confirmation dialogs or
 * navigation to other screens. Pages are requested through the presenter's loadOrderData and
 * arrive in getOrderData, which replaces or extends the adapter's data depending on isRefresh.
 * Each successful order action shows a toast and reloads page one, and so does each onResume.
 * Applying for a refund takes two steps: the order id is kept in a field while reasons are
 * fetched, and the reason picked in the bottom sheet is sent with that stored id.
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
import com.lm.zhongzangky.mine.adapter.OrderListAdapter;
import com.lm.zhongzangky.mine.adapter.ReasonAdapter;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.OrderListBean;
import com.lm.zhongzangky.mine.mvp.contract.OrderListContract;
import com.lm.zhongzangky.mine.mvp.presenter.MyOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * 订单列表
 *
 */
public class MineOrderFragment extends BaseMvpListFragment2<OrderListContract.View, OrderListContract.Presenter> implements OrderListContract.View {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private OrderListAdapter mListAdapter;
    /**
     * Backing list handed to the adapter at construction; getOrderData later reassigns this field
     * to each response's data, so it holds only the latest page, not everything shown.
     */
    private List<OrderListBean.DataBean> mOrderDataList = new ArrayList<>();
    /**
     * Filter from the "pos" argument, 0 when there are no arguments; it is passed both to the
     * adapter and to every loadOrderData call.
     */
    private int type;
    /**
     * Order chosen for a refund; it is written when the apply-refund button is tapped and read
     * when a reason is picked in showReason, so it must be set before cancelReason is called.
     */
    private String order_id;


    @Override
    public int getContentId() {
        return R.layout.fragment_mine_order;
    }

    @Override
    public OrderListContract.View createView() {
        return this;
    }


    /**
     * Reads the filter before initAdapter because the adapter is built with it, then assigns the
     * refresh layout, list and adapter to the inherited fields so they are in place when
     * super.initWidget() runs.
     */
    @Override
    protected void initWidget() {


        if (getArguments() != null) {
            type = getArguments().getInt("pos");
        } else {
            type = 0;
        }

        initAdapter();
        rlRefreshLayout = smartRefresh;
        recyclerView = rvNews;
        adapter = mListAdapter;

        super.initWidget();

    }

    /**
     * Paging callback: records whether this is a refresh so getOrderData can choose between
     * replacing and appending, then requests that page with the current filter.
     */
    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.loadOrderData(isRefresh, smartRefresh, type, page, pageSize);

    }


    /**
     * Wires the order list: a row tap opens order details, a comment tap opens the comment screen
     * with the order-goods id, and taps on a row's buttons are dispatched by view id in the switch
     * below.
     */
    private void initAdapter() {

        mListAdapter = new OrderListAdapter(mOrderDataList, type);
        rvNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvNews.setAdapter(mListAdapter);
        mListAdapter.setOnCommentClickListener(new OrderListAdapter.OnCommentClickListener() {
            @Override
            public void onClick(String orderGoodsId) {
                ARouter.getInstance().build("/mine/OrderCommentActivity").withString("order_goods_id", orderGoodsId).navigation();
            }
        });
        mListAdapter.bindToRecyclerView(rvNews);
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are read back from the adapter's own data, so the position matches what is
                // on screen after pages are appended.
                OrderListBean.DataBean dataBean = (OrderListBean.DataBean) adapter.getData().get(position);
                ARouter.getInstance().build("/mine/MineOrderInfoActivity").withString("order_id", dataBean.getOrder_id()).navigation();
            }
        });

        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean.DataBean dataBean = (OrderListBean.DataBean) adapter.getData().get(position);
                // Every case except the shop-name one uses the tapped row's order id; the shop
                // case sends the merchant id, and ids not listed do nothing.
                switch (view.getId()) {
                    // Delete and cancel only open confirmation dialogs here; the presenter is
                    // called from the dialog's confirm button.
                    case R.id.iv_delete://删除
                        popDelete(dataBean.getOrder_id());
                        break;
                    case R.id.tv_cancel://取消
                        popCancel(dataBean.getOrder_id());
                        break;
                    case R.id.tv_pay://付款
                        ARouter.getInstance().build("/home/OrderConfirmActivity5")
                                .withString("order_id", dataBean.getOrder_id())
                                .navigation();
                        break;
                    // Receive and cancel-refund call the presenter directly with no confirmation;
                    // their success callbacks reload the list.
                    case R.id.tv_receive://确认收货
                        mPresenter.receiveOrder(dataBean.getOrder_id());

                        break;
                    case R.id.tv_cancel_tui://取消退款
                        mPresenter.cancelApply(dataBean.getOrder_id());

                        break;
                    // A refund needs a reason first: the id is kept in the field, and the reasons
                    // request answers through cancelReasonSuccess, which opens showReason.
                    case R.id.tv_apply_tui://申请退款
                        order_id = dataBean.getOrder_id();
                        mPresenter.cancelReason();
                        break;
                    case R.id.tv_courier://物流跟踪
                        ARouter.getInstance().build("/mine/CourierActivity")
                                .withString("order_id", dataBean.getOrder_id())
                                .navigation();
                        break;
                    case R.id.tv_dui://兑换
                        ARouter.getInstance().build("/mine/ExchangeActivity")
                                .withString("order_id", dataBean.getOrder_id())
                                .navigation();

                        break;
                    case R.id.tv_shop_name://进入店铺
                        ARouter.getInstance().build("/home/ShopActivity")
                                .withString("merch_id", dataBean.getMerch_id())
                                .navigation();
                        break;
                }
            }
        });
    }

    /**
     * Centered confirmation dialog on the shared pop_base layout; only the confirm button calls
     * cancelOrder, using the order_id parameter captured by the listener, and the result comes
     * back through cancelOrderSuccess.
     */
    public void popCancel(String order_id) {

        AnyLayer.with(getContext())
                .contentView(R.layout.pop_base)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        // The title, message and button labels are filled in while the layer is
                        // showing, because the same layout serves the delete prompt as well.
                        TextView tv_title = anyLayer.getView(R.id.tv_title);
                        TextView tv_text = anyLayer.getView(R.id.tv_text);
                        TextView bt_cancel = anyLayer.getView(R.id.bt_cancel);
                        TextView bt_confirm = anyLayer.getView(R.id.bt_confirm);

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
                    public void onClick(AnyLayer anyLayer, View v) {
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.bt_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {

                        // The dialog closes without waiting for the request; the list is refreshed
                        // only in cancelOrderSuccess.
                        mPresenter.cancelOrder(order_id);
                        anyLayer.dismiss();

                    }
                })
                .show();
    }

    /**
     * Same dialog as popCancel with delete wording; confirming calls deleteOrder, and the outcome
     * arrives in deleteSuccess.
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
                    public void onClick(AnyLayer anyLayer, View v) {
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.bt_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {

                        mPresenter.deleteOrder(order_id);
                        anyLayer.dismiss();

                    }
                })
                .show();
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onResume() {
        // Reloads page one on every resume, so coming back from the detail, payment or comment
        // screens shows the current order states.
        super.onResume();
        getData();

    }

    @Override
    public OrderListContract.Presenter createPresenter() {
        return new MyOrderPresenter();
    }


    /**
     * 订单列表
     *
     * @param orderListBean
     */
    @Override
    public void getOrderData(OrderListBean orderListBean) {

        // Example with pageSize 10: a refresh returning 10 rows turns on load-more, replaces the
        // adapter data and marks loading complete; a later page of 4 rows is appended and
        // loadMoreEnd stops further paging.
        mOrderDataList = orderListBean.getData();
        // Load-more is turned on only by a refresh that returned a full page; a short first page
        // means there is nothing more to fetch.
        if (isRefresh && orderListBean.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mListAdapter.setNewData(mOrderDataList);
        } else {
            mListAdapter.addData(mOrderDataList);
        }
        if (orderListBean.getData().size() < pageSize) {
            mListAdapter.loadMoreEnd();

        } else {
            mListAdapter.loadMoreComplete();
        }
        // The empty view is set only when page one came back empty; each getEmptyView call
        // inflates a new view.
        if (orderListBean.getData().size() <= 0 && page == 1 && mListAdapter != null && getEmptyView() != null) {
            mListAdapter.setEmptyView(getEmptyView());

        }


    }

    /**
     * Resets paging to page one and requests a refresh; used by onResume and by every success
     * callback.
     */
    private void getData() {
        isRefresh = true;
        page = 1;
        mPresenter.loadOrderData(isRefresh, smartRefresh, type, page, pageSize);
    }


    /**
     * 原因
     *
     * @param cancelReasonBean
     */
    private void showReason(CancelReasonBean cancelReasonBean) {
        // Bottom sheet listing the fetched reasons; picking one sends applyRefund with the stored
        // order_id and that reason's id, ticks the row's checkbox when its view is found, and
        // closes the sheet.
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
                    public void onShowing(AnyLayer anyLayer) {

                        RecyclerView recyclerView = anyLayer.getView(R.id.recyclerView);
                        // A new reason adapter is built each time the sheet is shown, from this
                        // response's data.
                        ReasonAdapter reasonAdapter = new ReasonAdapter(cancelReasonBean.getData());
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(reasonAdapter);
                        reasonAdapter.bindToRecyclerView(recyclerView);
                        reasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                //点击事件
                                CancelReasonBean.DataBean dataBean = (CancelReasonBean.DataBean) adapter.getData().get(position);
                                mPresenter.applyRefund(order_id, dataBean.getId());
                                CheckBox cb_balance = (CheckBox) adapter.getViewByPosition(position, R.id.cb_balance);

                                // getViewByPosition can return null when the row view is not
                                // found, so the checkbox is ticked only when it exists.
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
                    public void onClick(AnyLayer anyLayer, View v) {
                        anyLayer.dismiss();
                    }
                })
                .show();

    }

    /**
     * 取消订单成功
     */
    @Override
    public void cancelOrderSuccess() {

        // Toasts, then reloads page one so the cancelled order's new state replaces its old row.
        showToast("取消成功");
        getData();
    }

    /**
     * 取消原因
     *
     * @param cancelReasonBean
     */
    @Override
    public void cancelReasonSuccess(CancelReasonBean cancelReasonBean) {
        // Reached after the apply-refund button triggered cancelReason; opens the reason picker,
        // which uses the stored order_id.
        showReason(cancelReasonBean);
    }

    /**
     * 删除
     */
    @Override
    public void deleteSuccess() {
        // Like the other success callbacks, this reloads from page one instead of removing the row
        // locally.
        showToast("删除成功");
        getData();
    }

    /**
     * 确认收货
     */
    @Override
    public void receiveSuccess() {
        showToast("确认收货成功");
        getData();
    }

    /**
     * 申请退款
     */
    @Override
    public void applyRefundSuccess() {
        showToast("申请退款已提交,请等待处理");
        getData();
    }

    /**
     * 取消退款
     */
    @Override
    public void cancelApplySuccess() {
        showToast("申请退款取消成功");
        getData();
    }

    private View getEmptyView() {

        // Inflated with a null parent, so the view gets no layout params from a container until
        // the adapter adds it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);


        return emptyView;
    }

    /**
     * Pull-to-refresh handler; does the same as getData inline, resetting to page one.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        isRefresh = true;
        page = 1;
        mPresenter.loadOrderData(isRefresh, smartRefresh, type, page, pageSize);

    }

    @Override
    protected void processLogic() {


    }


    @Override
    protected void setImmersionBar() {

    }

}
