/*
 * Shows a paged list of orders of type 6 and lets the user act on each one. The list base class
 * drives paging through loadListData once initWidget has given it the refresh layout, recycler
 * view and adapter. The presenter answers with dataSuccess, which fills or extends the adapter.
 * Row buttons either navigate to another route and mark the list for reload on return, or call the
 * presenter, whose success callbacks reload from page 1. A refund takes two steps: the reason list
 * is fetched and shown in a bottom sheet, and the picked reason is sent with the order id stored
 * in the first step.
 */
package com.lm.zhongzangky.mine.activity;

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
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.mine.adapter.OrderListAdapter;
import com.lm.zhongzangky.mine.adapter.ReasonAdapter;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.OrderListBean;
import com.lm.zhongzangky.mine.mvp.contract.AfterRefundContract;
import com.lm.zhongzangky.mine.mvp.presenter.AfterRefundPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/AfterRefundActivity")
public class AfterRefundActivity extends BaseMvpListActivity2<AfterRefundContract.View, AfterRefundContract.Presenter> implements AfterRefundContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    /**
     * Holds rows of OrderListBean.DataBean; it is built in initAdapter.
     */
    private OrderListAdapter mListAdapter;
    /**
     * Set before navigating away so onResume reloads the list. Nothing in this class sets it back
     * to false, so once it is set, every later resume reloads.
     */
    private boolean isNeedRefresh = false;
    /**
     * The order chosen with the refund button, kept until a reason is picked in showReason.
     */
    private String order_id;

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {
        // The base initWidget runs here once, before the shared list fields are assigned, and
        // again at the end, after they point at this screen's views.
        super.initWidget();
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // initAdapter has to run first; otherwise adapter would be assigned null.
        initAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = rvList;
        adapter = mListAdapter;
        super.initWidget();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void loadListData(final boolean isRefresh, Object o, int page, int total_page) {
        this.isRefresh = isRefresh;
        // 6 is the fixed order type this screen passes to the presenter; the adapter is built with
        // the same value.
        mPresenter.getData(6, page, total_page,
                isRefresh, srlLayout);
    }

    public void initAdapter() {
        mListAdapter = new OrderListAdapter(new

                ArrayList<OrderListBean.DataBean>(), 6);
        rvList.

                setLayoutManager(new

                        LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.

                setAdapter(mListAdapter);
        // Opens the comment screen for the tapped goods and marks the list for reload on return.
        mListAdapter.setOnCommentClickListener(new OrderListAdapter.OnCommentClickListener() {
            @Override
            public void onClick(String order_goods_id) {
                isNeedRefresh = true;
                ARouter.getInstance().

                        build("/mine/OrderCommentActivity").

                        withString("order_goods_id", order_goods_id).navigation();
            }
        });
        // Gives the adapter a reference to this recycler view, which its view-lookup helpers rely
        // on.
        mListAdapter.bindToRecyclerView(rvList);
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isNeedRefresh = true;
                // Items are the order beans added in dataSuccess, looked up by the tapped row's
                // position.
                final OrderListBean.DataBean bean = (OrderListBean.DataBean) adapter.getData().get(position);
                ARouter.getInstance().

                        build("/mine/MineOrderInfoActivity").

                        withString("order_id", bean.getOrder_id()).navigation();
            }
        });
        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final OrderListBean.DataBean bean = (OrderListBean.DataBean) adapter.getData().get(position);
                // Branches that navigate set isNeedRefresh. The presenter branches (receive,
                // delete, cancel, cancel refund) rely on their success callbacks to reload
                // instead.
                switch (view.getId()) {
                    case R.id.tv_receive:
                        mPresenter.receiveOrder(bean.getOrder_id());
                        break;
                    case R.id.tv_pay:
                        isNeedRefresh = true;
                        ARouter.getInstance().
                                build("/home/OrderConfirmActivity5").
                                withString("order_id", bean.getOrder_id()).navigation();
                        break;
                    case R.id.iv_delete:
                        popDelete(bean.getOrder_id());
                        break;
                    case R.id.tv_cancel:
                        popCancel(bean.getOrder_id());
                        break;
                    case R.id.tv_shop_name:
                        isNeedRefresh = true;
                        ARouter.getInstance().
                                build("/home/ShopActivity").
                                withString("merch_id", bean.getMerch_id()).navigation();
                        break;
                    case R.id.tv_courier:
                        isNeedRefresh = true;
                        ARouter.getInstance().
                                build("/mine/CourierActivity").
                                withString("order_id", bean.getOrder_id()).navigation();
                        break;

                    case R.id.tv_apply_tui:
                        // Stored here because the reason sheet opens later, from
                        // cancelReasonSuccess, and needs to know which order to refund.
                        order_id = bean.getOrder_id();
                        mPresenter.cancelReason();
                        break;
                    case R.id.tv_dui:
                        isNeedRefresh = true;
                        ARouter.getInstance().
                                build("/mine/ExchangeActivity").
                                withString("order_id", bean.getOrder_id()).navigation();
                        break;
                    case R.id.tv_cancel_tui:
                        mPresenter.cancelApply(bean.getOrder_id());
                        break;

                }
            }
        });
    }

    @Override
    public AfterRefundContract.Presenter createPresenter() {
        return new AfterRefundPresenter();
    }

    @Override
    public AfterRefundContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_after_refund;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefresh) {

            getData();
        }
    }

    /**
     * Reloads from the first page as a refresh, so dataSuccess replaces the adapter's data instead
     * of appending.
     */
    private void getData() {
        this.isRefresh = true;
        this.page = 1;
        mPresenter.getData(6, page, pageSize, isRefresh, srlLayout);
    }

    @Override
    public void dataSuccess(OrderListBean bean) {
        // Load-more is set up only on a refresh that filled a whole page, since a shorter first
        // page already holds everything.
        if (isRefresh && bean.getData().size() >= pageSize) {

            initLoadMore();
        }
        if (isRefresh) {
            mListAdapter.setNewData(bean.getData());
        } else {
            mListAdapter.addData(bean.getData());
        }
        if (bean.getData().size() < pageSize) {
            mListAdapter.loadMoreEnd();
        } else {
            mListAdapter.loadMoreComplete();
        }
        // Only page 1 can show the empty view; an empty later page just ends loading.
        if (bean.getData().size() <= 0 && page == 1) {
            if (mListAdapter != null && getEmptyView() != null) {
                mListAdapter.setEmptyView(getEmptyView());
            }
        }

    }

    /**
     * Inflates a new view with no parent on every call.
     */
    private View getEmptyView() {
        return LayoutInflater.from(
                getContext()).inflate(R.layout.view_deal_empty, null);
    }

    @Override
    public void cancelOrderSuccess() {
        // Each success callback below reloads from page 1 so the list shows the order's new state.
        showToast("取消成功");
        getData();
    }

    @Override
    public void cancelReasonSuccess(CancelReasonBean bean) {
        // Runs after cancelReason is requested from the refund button; the sheet uses the order_id
        // stored then.
        showReason(bean);
    }

    @Override
    public void deleteSuccess() {
        showToast("删除成功");
        getData();
    }

    @Override
    public void receiveSuccess() {
        showToast("确认收货成功");
        getData();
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

    /**
     * A bottom sheet listing refund reasons. Tapping a reason submits the refund at once, ticks
     * its check box and closes the sheet, while the close control only dismisses it.
     */
    private void showReason(CancelReasonBean bean) {
        AnyLayer.with(getContext()).

                contentView(R.layout.pop_apply_refund).

                backgroundColorRes(R.color.dialog_bg).

                gravity(Gravity.BOTTOM).

                cancelableOnTouchOutside(true).

                cancelableOnClickKeyBack(true).

                contentAnim(new LayerManager.IAnim() {
                    // 内容视图进入动画
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createBottomInAnim(contentView);
                    }

                    // 内容视图退出动画
                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createBottomOutAnim(contentView);
                    }
                }).
                onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        // The list is set up in onShowing, before the sheet animates in, so it is
                        // already filled when it appears.
                        RecyclerView reasonList = anyLayer.getView(R.id.recyclerView);
                        ReasonAdapter reasonAdapter = new ReasonAdapter(bean.getData());
                        reasonList.setLayoutManager(new
                                LinearLayoutManager(getContext()));
                        reasonList.setAdapter(reasonAdapter);
                        reasonAdapter.bindToRecyclerView(reasonList);
                        reasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                CancelReasonBean.DataBean dataBean = (CancelReasonBean.DataBean) adapter.getData().get(position);
                                // The reason's id is sent together with the order stored from the
                                // refund button; applyRefundSuccess then reloads the list.
                                mPresenter.applyRefund(order_id, dataBean.getId());
                                // getViewByPosition can return null when no view holder exists for
                                // that row, hence the check.
                                CheckBox checkBox = (CheckBox) adapter.getViewByPosition(position, R.id.cb_balance);
                                if (checkBox != null) {
                                    checkBox.setChecked(true);
                                }
                                anyLayer.dismiss();
                            }
                        });

                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                }).

                onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        anyLayer.dismiss();
                    }
                }).

                show();
    }

    /**
     * A centred confirmation before deleting. Only the confirm button calls deleteOrder, and
     * deleteSuccess then reloads the list.
     */
    public void popDelete(String order_id) {
        AnyLayer.with(getContext()).

                contentView(R.layout.pop_base).

                backgroundColorRes(R.color.dialog_bg).

                gravity(Gravity.CENTER).

                cancelableOnTouchOutside(true).

                cancelableOnClickKeyBack(true).

                onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        // The shared pop_base layout is filled with this dialog's text and button
                        // labels each time it shows.
                        TextView title = anyLayer.getView(R.id.tv_title);
                        TextView text = anyLayer.getView(R.id.tv_text);
                        TextView bt_cancel = anyLayer.getView(R.id.bt_cancel);
                        TextView bt_confirm = anyLayer.getView(R.id.bt_confirm);
                        title.setVisibility(View.VISIBLE);
                        text.setText("确定要删除订单吗");
                        bt_cancel.setText("取消");
                        bt_confirm.setText("确定");
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                }).

                onClick(R.id.bt_cancel, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        anyLayer.dismiss();
                    }
                }).

                onClick(R.id.bt_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {

                        // Sends the order_id parameter, not the field, so a pending refund choice
                        // is left untouched.
                        mPresenter.deleteOrder(order_id);
                        anyLayer.dismiss();
                    }
                }).

                show();
    }

    /**
     * Uses the same confirmation layout as popDelete, but confirm calls cancelOrder, and
     * cancelOrderSuccess reloads the list.
     */
    public void popCancel(String order_id) {
        AnyLayer.with(getContext()).

                contentView(R.layout.pop_base).

                backgroundColorRes(R.color.dialog_bg).

                gravity(Gravity.CENTER).

                cancelableOnTouchOutside(true).

                cancelableOnClickKeyBack(true).

                onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView title = anyLayer.getView(R.id.tv_title);
                        TextView text = anyLayer.getView(R.id.tv_text);
                        TextView bt_cancel = anyLayer.getView(R.id.bt_cancel);
                        TextView bt_confirm = anyLayer.getView(R.id.bt_confirm);
                        title.setVisibility(View.VISIBLE);
                        text.setText("确定要取消订单吗");
                        bt_cancel.setText("取消");
                        bt_confirm.setText("确定");
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                }).

                onClick(R.id.bt_cancel, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        anyLayer.dismiss();
                    }
                }).

                onClick(R.id.bt_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // The dialog closes right after the request is made, before any result
                        // comes back.
                        mPresenter.cancelOrder(order_id);
                        anyLayer.dismiss();
                    }
                }).

                show();
    }
}
