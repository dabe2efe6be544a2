/*
 * Binds goods lines of an exchange into item_exchange_goods: a thumbnail loaded by Glide into a
 * CustomRoundImageView, plus the title, spec text and quantity.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.ExchangeBean;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class ExchangeAdapter extends BaseQuickAdapter<ExchangeBean.GoodsBean, BaseViewHolder> {
    public ExchangeAdapter(@Nullable List<ExchangeBean.GoodsBean> data) {
        super(R.layout.item_exchange_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeBean.GoodsBean item) {
        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) helper.getView(R.id.civ_img));
        // The quantity is prefixed with x, so a num of 3 shows as x3.
        helper.setText(R.id.tv_goods_name, item.getTitle()).setText(R.id.tv_size, item.getSpec_item_title())
                .setText(R.id.tv_num, "x" + item.getNum());
    }
}
