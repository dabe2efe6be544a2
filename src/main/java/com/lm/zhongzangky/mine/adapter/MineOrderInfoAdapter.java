/*
 * Binds each goods line of an order detail: thumbnail, title, quantity as x plus the count, price
 * prefixed with ¥, spec text, and a comment button.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.MineOrderInfoBean;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

/*
* 订单详情
* */
public class MineOrderInfoAdapter extends BaseQuickAdapter<MineOrderInfoBean.OrderGoodsBean, BaseViewHolder> {
    public MineOrderInfoAdapter(@Nullable List<MineOrderInfoBean.OrderGoodsBean> data) {
        super(R.layout.item_mine_order_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineOrderInfoBean.OrderGoodsBean item) {
        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) helper.getView(R.id.civ_img));
        // Registering tv_comment as a child click view routes its taps to the item child click
        // listener that the caller sets on this adapter.
        helper.setText(R.id.tv_goods_name, item.getTitle()).setText(R.id.tv_goods_num, "x"+item.getNum()).setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_size, item.getSpec_item_title()).addOnClickListener(R.id.tv_comment);
        // The comment button shows only when can_comment is 1; any other value makes it GONE so it
        // takes no space.
        if(item.getCan_comment()==1){
            helper.setVisible(R.id.tv_comment,true);
        }else {
            helper.setGone(R.id.tv_comment,false);
        }
    }
}
