/*
 * Renders group-buy order cards. Each card holds a nested list of its goods, a header with shop
 * name, item count, amount and status text, and a set of action buttons chosen from the order's
 * status, group status and type. A tap on a goods row is forwarded to this adapter's item click
 * handling. A comment tap on a goods row is relayed to an optional OnCommentClickListener. Every
 * action button is reported through the base adapter's child click mechanism, so the host screen
 * decides what each one does.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.mine.bean.SpellGroupBean;

import java.util.List;

public class SpellGroupAdapter extends BaseQuickAdapter<SpellGroupBean.DataBean, BaseViewHolder> {
    private int type;

    /**
     * Optional. The inner relay checks it for null at click time, so it can be set or replaced
     * after the list is bound.
     */
    private OnCommentClickListener onCommentClickListener;

    public SpellGroupAdapter(List<SpellGroupBean.DataBean> data, int type) {
        // data becomes the list of order cards through the base constructor.
        super(R.layout.item_spell_group, data);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, SpellGroupBean.DataBean item) {

        // For nums 3 this becomes 共 <font color='#101010'>3</font> 件商品. It is passed through
        // htmlDecode below so the count is drawn in its own colour.
        String stProduct = "共 <font color='#101010'>" + item.getNums() + "</font> 件商品";

        // A new inner adapter, layout manager and set of flags are applied on every bind, because
        // a recycled card may have shown a different order's goods.
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        SpellGroupItemAdapter adapter = new SpellGroupItemAdapter(item.getOrder_goods());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, drags on the goods list scroll the outer list of orders.
        recyclerView.setNestedScrollingEnabled(false);
        // Keeping the inner list unfocusable stops it from taking focus on bind, which could make
        // the outer list jump to it.
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // A tap on any goods row is treated as a tap on the whole order card and passes the card's
        // layout position to the outer item click handling.
        adapter.setOnItemClickListener((adapter1, view, position) -> setOnItemClick(helper.getView(helper.getLayoutPosition()), helper.getLayoutPosition()));
        // Comment taps from the inner adapter carry the goods row's order_goods_id out through
        // this adapter's listener, and are dropped when no listener is set.
        adapter.setOnCommentClick(new SpellGroupItemAdapter.OnCommentClick() {
            @Override
            public void onClick(String orderGoodsId) {
                if (getOnCommentClickListener() != null) {
                    getOnCommentClickListener().onClick(orderGoodsId);
                }
            }
        });

        // For order_price 58 the amount reads 订单金额 ¥58. Each status branch below sets all nine
        // action views to visible or gone, so a recycled card never keeps buttons from an order
        // bound earlier.
        helper.setText(R.id.tv_shop_name, item.getMerch_title())
                .setText(R.id.tv_goods_num, EncodeUtils.htmlDecode(stProduct))
                .setText(R.id.tv_money, "订单金额 ¥" + item.getOrder_price())
                .setText(R.id.tv_top_text, item.getStatus_str());


        //订单状态 0未付款1待发货/待使用2待收货3已完成
        if (item.getStatus() == 0) {
            //0未付款
            helper.setVisible(R.id.tv_cancel, true)
                    .setGone(R.id.tv_apply_tui, false)
                    .setVisible(R.id.tv_pay, true)
                    .setGone(R.id.tv_receive, false)
                    .setGone(R.id.tv_dui, false)
                    .setGone(R.id.tv_courier, false)
                    .setGone(R.id.iv_delete, false)
                    .setGone(R.id.tv_yao, false)
                    .setGone(R.id.tv_cancel_tui, false);

        } else if (item.getStatus() == 1) {
            //1待发货/拼单中
            if (item.getGroup_status() == 0) {
                //拼单中
                helper.setGone(R.id.tv_apply_tui, false)
                        .setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_dui, false)
                        .setGone(R.id.tv_receive, false)
                        .setGone(R.id.tv_pay, false)
                        .setGone(R.id.tv_courier, false)
                        .setGone(R.id.iv_delete, false)
                        .setGone(R.id.tv_cancel_tui, false)
                        .setVisible(R.id.tv_yao, true);
            } else {
                //已拼单/待发货
                if (item.getType() == 1) {//兑换商品
                    // In status 1 once the group is formed, an exchange order (type 1) shows only
                    // tv_dui, while any other type shows none of the nine actions.
                    helper.setGone(R.id.tv_apply_tui, false)
                            .setGone(R.id.tv_cancel, false)
                            .setVisible(R.id.tv_dui, true)
                            .setGone(R.id.tv_receive, false)
                            .setGone(R.id.tv_pay, false)
                            .setGone(R.id.tv_courier, false)
                            .setGone(R.id.iv_delete, false)
                            .setGone(R.id.tv_yao, false)
                            .setGone(R.id.tv_cancel_tui, false);
                } else {
                    //实物商品

                    helper.setGone(R.id.tv_apply_tui, false)
                            .setGone(R.id.tv_cancel, false)
                            .setGone(R.id.tv_dui, false)
                            .setGone(R.id.tv_receive, false)
                            .setGone(R.id.tv_pay, false)
                            .setGone(R.id.tv_courier, false)
                            .setGone(R.id.iv_delete, false)
                            .setGone(R.id.tv_cancel_tui, false)
                            .setGone(R.id.tv_yao, false);
                }
            }
        } else if (item.getStatus() == 2) {
            //待收货
            if (item.getType() == 1) {
                // Status 2 follows the same rule for type 1 (only tv_dui), and other types show
                // tv_receive and tv_courier. In status 3 below, type 1 shows tv_dui with
                // iv_delete, and other types show tv_courier with iv_delete.
                helper.setGone(R.id.tv_apply_tui, false)
                        .setGone(R.id.tv_cancel, false)
                        .setVisible(R.id.tv_dui, true)
                        .setGone(R.id.tv_receive, false)
                        .setGone(R.id.tv_pay, false)
                        .setGone(R.id.tv_courier, false)
                        .setGone(R.id.iv_delete, false)
                        .setGone(R.id.tv_yao, false)
                        .setGone(R.id.tv_cancel_tui, false);

            } else {
                //实物商品
                helper.setGone(R.id.tv_apply_tui, false)
                        .setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_dui, false)
                        .setVisible(R.id.tv_receive, true)
                        .setGone(R.id.tv_pay, false)
                        .setVisible(R.id.tv_courier, true)
                        .setGone(R.id.iv_delete, false)
                        .setGone(R.id.tv_yao, false)
                        .setGone(R.id.tv_cancel_tui, false);
            }

        } else if (item.getStatus() == 3) {
            //3已完成
            if (item.getType() == 1) {
                //兑换商品
                helper.setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_apply_tui, false)
                        .setVisible(R.id.tv_dui, true)
                        .setGone(R.id.tv_receive, false)
                        .setGone(R.id.tv_pay, false)
                        .setGone(R.id.tv_courier, false)
                        .setVisible(R.id.iv_delete, true)
                        .setGone(R.id.tv_yao, false)
                        .setGone(R.id.tv_cancel_tui, false);
            } else {
                //实物商品
                helper.setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_apply_tui, false)
                        .setGone(R.id.tv_dui, false)
                        .setGone(R.id.tv_receive, false)
                        .setGone(R.id.tv_pay, false)
                        .setVisible(R.id.tv_courier, true)
                        .setVisible(R.id.iv_delete, true)
                        .setGone(R.id.tv_yao, false)
                        .setGone(R.id.tv_cancel_tui, false);
            }

        } else if (item.getStatus() == -1) {
            //已取消
            helper.setGone(R.id.tv_cancel, false)
                    .setGone(R.id.tv_apply_tui, false)
                    .setGone(R.id.tv_dui, false)
                    .setGone(R.id.tv_receive, false)
                    .setGone(R.id.tv_pay, false)
                    .setGone(R.id.tv_courier, false)
                    .setVisible(R.id.iv_delete, true)
                    .setGone(R.id.tv_yao, false)
                    .setGone(R.id.tv_cancel_tui, false);
        } else if (item.getStatus() == -2) {
            //已退款/取消退款
            helper.setGone(R.id.tv_cancel, false)
                    .setGone(R.id.tv_apply_tui, false)
                    .setGone(R.id.tv_dui, false)
                    .setGone(R.id.tv_receive, false)
                    .setGone(R.id.tv_pay, false)
                    .setGone(R.id.tv_courier, false)
                    .setGone(R.id.iv_delete, false)
                    .setVisible(R.id.tv_cancel_tui, true)
                    .setGone(R.id.tv_yao, false);

        } else {
            // Reached for any status other than 0, 1, 2, 3, -1 and -2, such as 4. It shows only
            // iv_delete, as a cancelled (-1) order does, while -2 above shows only tv_cancel_tui.
            helper.setGone(R.id.tv_cancel, false)
                    .setGone(R.id.tv_apply_tui, false)
                    .setGone(R.id.tv_dui, false)
                    .setGone(R.id.tv_receive, false)
                    .setGone(R.id.tv_pay, false)
                    .setGone(R.id.tv_courier, false)
                    .setVisible(R.id.iv_delete, true)
                    .setGone(R.id.tv_yao, false)
                    .setGone(R.id.tv_cancel_tui, false);
        }

        // All ten ids are registered on every bind whatever their visibility. The host tells them
        // apart by view id in its child click listener, and a gone view gets no taps.
        helper.addOnClickListener(R.id.tv_shop_name)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_dui)//兑换
                .addOnClickListener(R.id.tv_receive)
                .addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.tv_courier)
                .addOnClickListener(R.id.tv_cancel_tui)
                .addOnClickListener(R.id.tv_apply_tui)
                .addOnClickListener(R.id.tv_yao);
    }

    /**
     * Read at click time by the inner comment relay, so a tap sees the current value, which may be
     * null.
     */
    public OnCommentClickListener getOnCommentClickListener() {
        return onCommentClickListener;
    }

    /**
     * Replaces any earlier listener for all cards, including ones already bound, since the relay
     * looks it up on each tap.
     */
    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    /**
     * Receives the order_goods_id of the goods row whose comment button was tapped.
     */
    public interface OnCommentClickListener {
        void onClick(String orderGoodsId);
    }
}
