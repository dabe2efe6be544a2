/*
 * Lists the goods of one order as item_mine_order_info rows with the image, title, quantity as "x"
 * plus num, price as "¥" plus price, and spec title. A comment button on each line is reported to
 * the host as a child click.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.MySpellOrderInfoBean;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class MySpellOrderInfoAdapter extends BaseQuickAdapter<MySpellOrderInfoBean.OrderGoodsBean, BaseViewHolder> {

    public MySpellOrderInfoAdapter(@Nullable List<MySpellOrderInfoBean.OrderGoodsBean> data) {
        super(R.layout.item_mine_order_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySpellOrderInfoBean.OrderGoodsBean item) {
        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) helper.getView(R.id.civ_img));
        helper.setText(R.id.tv_goods_name, item.getTitle())
                .setText(R.id.tv_goods_num, "x" + item.getNum())
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_size, item.getSpec_item_title())
                .addOnClickListener(R.id.tv_comment);
        // can_comment 1 shows the button. Any other value removes it from the layout, so the click
        // registered above cannot fire on that row.
        if (item.getCan_comment() == 1) {
            helper.setVisible(R.id.tv_comment, true);
        } else {
            helper.setGone(R.id.tv_comment, false);
        }
    }
}
