/*
 * Renders orders as item_mine_order cards. Each card holds the shop name, goods count, order price
 * and a nested list of its goods built with MineOrderItemAdapter. The order's status, and for some
 * statuses its type, decides which action buttons appear, while refund eligibility separately
 * controls the apply-refund button. All buttons are reported through the library's child-click
 * mechanism. Comment taps inside the nested list are relayed with the goods id through
 * OnCommentClickListener.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.mine.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {

    private int tag;

    /**
     * Receiver for comment taps from nested goods rows; while it is null those taps are dropped.
     */
    private OnCommentClickListener onCommentClickListener;

    public OrderListAdapter(@Nullable List<OrderListBean.DataBean> data, int tag) {
        super(R.layout.item_mine_order, data);
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean item) {
        // The count is written as HTML so the number is drawn dark; with nums 3 it reads "共 3 件商品"
        // once decoded below.
        String s = "共 <font color='#101010'>" + item.getNums() + "</font> 件商品";
        RecyclerView rvGoods = (RecyclerView) helper.getView(R.id.rv_goods);
        // A new nested adapter is made on every bind because each order carries its own goods
        // list.
        MineOrderItemAdapter itemAdapter = new MineOrderItemAdapter(item.getOrder_goods());
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling and focus are turned off so the inner list sizes inside the outer card
        // and does not take focus or scroll on its own.
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setFocusableInTouchMode(false);
        rvGoods.setFocusable(false);
        rvGoods.setHasFixedSize(true);
        rvGoods.setAdapter(itemAdapter);
        // A tap on any goods row is reported as an item click on the outer order, using the outer
        // holder's layout position and not the inner goods position.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> setOnItemClick(helper.getView(helper.getLayoutPosition()), helper.getLayoutPosition()));
        itemAdapter.setOnCommentClick(new MineOrderItemAdapter.OnCommentClick() {
            @Override
            public void onClick(String goodsId) {
                // The listener is read through the getter at tap time, so one set after binding
                // still receives the goods id.
                if (getOnCommentClickListener() != null) {
                    getOnCommentClickListener().onClick(goodsId);
                }
            }
        });
        helper.setText(R.id.tv_shop_name, item.getMerch_title())
                .setText(R.id.tv_goods_num, EncodeUtils.htmlDecode(s))
                .setText(R.id.tv_money, "订单金额 ¥" + item.getOrder_price());
        // Every branch sets all seven action views, so a recycled card never keeps buttons from
        // the order it showed before. Status 0 offers cancel and pay. Status 1 offers tv_dui for
        // type 1 and nothing for other types. Status 2 offers tv_dui and receive for type 1, or
        // receive and courier otherwise.
        if (item.getStatus() == 0) {
            helper.setVisible(R.id.tv_cancel, true)
                    .setVisible(R.id.tv_pay, true)
                    .setGone(R.id.tv_receive, false)
                    .setGone(R.id.tv_dui, false)
                    .setGone(R.id.tv_courier, false)
                    .setGone(R.id.iv_delete, false)
                    .setGone(R.id.tv_cancel_tui, false);
        } else if (item.getStatus() == 1) {
            if (item.getType() == 1) {
                helper.setGone(R.id.tv_cancel, false)
                        .setVisible(R.id.tv_dui, true)
                        .setGone(R.id.tv_receive, false)
                        .setGone(R.id.tv_pay, false)
                        .setGone(R.id.tv_courier, false)
                        .setGone(R.id.iv_delete, false)
                        .setGone(R.id.tv_cancel_tui, false);
            } else {
                helper.setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_dui, false)
                        .setGone(R.id.tv_receive, false)
                        .setGone(R.id.tv_pay, false)
                        .setGone(R.id.tv_courier, false)
                        .setGone(R.id.iv_delete, false)
                        .setGone(R.id.tv_cancel_tui, false);
            }
        } else if (item.getStatus() == 2) {
            if (item.getType() == 1) {
                helper.setGone(R.id.tv_cancel, false)
                        .setVisible(R.id.tv_dui, true)
                        .setVisible(R.id.tv_receive, true)
                        .setGone(R.id.tv_pay, false)
                        .setGone(R.id.tv_courier, false)
                        .setGone(R.id.iv_delete, false)
                        .setGone(R.id.tv_cancel_tui, false);
            } else {
                helper.setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_dui, false)
                        .setVisible(R.id.tv_receive, true)
                        .setGone(R.id.tv_pay, false)
                        .setVisible(R.id.tv_courier, true)
                        .setGone(R.id.iv_delete, false)
                        .setGone(R.id.tv_cancel_tui, false);
            }
        } else if (item.getStatus() == 3) {
            // Status 3 offers tv_dui and delete for type 1, or courier and delete for other types.
            if (item.getType() == 1) {
                helper.setGone(R.id.tv_cancel, false)
                        .setVisible(R.id.tv_dui, true)
                        .setGone(R.id.tv_receive, false)
                        .setGone(R.id.tv_pay, false)
                        .setGone(R.id.tv_courier, false)
                        .setVisible(R.id.iv_delete, true)
                        .setGone(R.id.tv_cancel_tui, false);
            } else {
                helper.setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_dui, false)
                        .setGone(R.id.tv_receive, false)
                        .setGone(R.id.tv_pay, false)
                        .setVisible(R.id.tv_courier, true)
                        .setVisible(R.id.iv_delete, true)
                        .setGone(R.id.tv_cancel_tui, false);
            }
        } else if (item.getStatus() == -1) {
            // Status -1 allows only delete.
            helper.setGone(R.id.tv_cancel, false)
                    .setGone(R.id.tv_dui, false)
                    .setGone(R.id.tv_receive, false)
                    .setGone(R.id.tv_pay, false)
                    .setGone(R.id.tv_courier, false)
                    .setVisible(R.id.iv_delete, true)
                    .setGone(R.id.tv_cancel_tui, false);
        } else if (item.getStatus() == -2) {
            // Status -2 allows only tv_cancel_tui.
            helper.setGone(R.id.tv_cancel, false)
                    .setGone(R.id.tv_dui, false)
                    .setGone(R.id.tv_receive, false)
                    .setGone(R.id.tv_pay, false)
                    .setGone(R.id.tv_courier, false)
                    .setGone(R.id.iv_delete, false)
                    .setVisible(R.id.tv_cancel_tui, true);
        } else {
            // Any status not listed above, for example 4, falls back to delete only.
            helper.setGone(R.id.tv_cancel, false)
                    .setGone(R.id.tv_dui, false)
                    .setGone(R.id.tv_receive, false)
                    .setGone(R.id.tv_pay, false)
                    .setGone(R.id.tv_courier, false)
                    .setVisible(R.id.iv_delete, true)
                    .setGone(R.id.tv_cancel_tui, false);
        }

        // Refund eligibility is independent of status: can_refund 0 removes tv_apply_tui, and any
        // other value shows it.
        if (item.getCan_refund() == 0) {
            helper.setGone(R.id.tv_apply_tui, false);
        } else {
            helper.setVisible(R.id.tv_apply_tui, true);
        }

        // All nine ids are registered on every bind, whether visible or not. The host's
        // child-click listener tells them apart by view id, and views that are gone cannot be
        // tapped.
        helper.addOnClickListener(R.id.tv_shop_name)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_dui)
                .addOnClickListener(R.id.tv_receive)
                .addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.tv_courier)
                .addOnClickListener(R.id.tv_cancel_tui)
                .addOnClickListener(R.id.tv_apply_tui);
    }

    public OnCommentClickListener getOnCommentClickListener() {
        return onCommentClickListener;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public interface OnCommentClickListener {
        void onClick(String goodsId);
    }
}
