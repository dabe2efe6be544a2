/*
 * Binds the goods inside one order list entry: thumbnail, title, quantity, spec text, and a
 * comment button shown only when can_comment is 1. A tap on that button hands the goods'
 * order_goods_id to an OnCommentClick callback set through setOnCommentClick.
 */
package com.lm.zhongzangky.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.OrderListBean;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class MineOrderItemAdapter extends BaseQuickAdapter<OrderListBean.DataBean.OrderGoodsBean, BaseViewHolder> {

    /**
     * Null until setOnCommentClick is called; each tap reads it through the getter, so it may be
     * set after binding.
     */
    private OnCommentClick onCommentClick;

    public MineOrderItemAdapter(@Nullable List<OrderListBean.DataBean.OrderGoodsBean> data) {
        super(R.layout.item_mine_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.OrderGoodsBean item) {
        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) helper.getView(R.id.civ_img));
        // The quantity line below prefixes x, so a num of 2 shows as x2.
        TextView tv_comment = helper.getView(R.id.tv_comment);
        helper.setText(R.id.tv_goods_name, item.getTitle())
                .setText(R.id.tv_num, "x" + item.getNum())
                .setText(R.id.tv_sku, item.getSpec_item_title());
        // A value other than 1 makes the button GONE so it takes no layout space; both branches
        // are set because holders are reused.
        if (item.getCan_comment() == 1) {
            helper.setVisible(R.id.tv_comment, true);
        } else {
            helper.setGone(R.id.tv_comment, false);
        }

        // A fresh listener is attached on every bind, so a tap always reports the item currently
        // held by this view holder.
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no callback has been set, the tap is ignored.
                if (getOnCommentClick() != null) {
                    getOnCommentClick().onClick(item.getOrder_goods_id());
                }
            }
        });
    }

    public OnCommentClick getOnCommentClick(){
        return onCommentClick;
    }

    public void setOnCommentClick(OnCommentClick onCommentClick){
        this.onCommentClick = onCommentClick ;
    }

    /**
     * Receives the order_goods_id of the goods line whose comment button was tapped.
     */
    public interface OnCommentClick{
        void onClick(String order_goods_id);
    }
}
