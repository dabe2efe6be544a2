/*
 * Shows each goods entry of an order in an item_order_confirm_item row. Glide loads the thumbnail,
 * the title is set, the quantity gets an x prefix, and the spec title appears when one exists. The
 * iv_jian and iv_jia views of the shared layout are removed on every bind.
 */
package com.lm.zhongzangky.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.OrderConfirmBean2;

import java.util.List;

public class OrderConfirmAdapter2 extends BaseQuickAdapter<OrderConfirmBean2.MerchGoodsBean.GoodsBean, BaseViewHolder> {


    public OrderConfirmAdapter2(@Nullable List<OrderConfirmBean2.MerchGoodsBean.GoodsBean> data) {
        super(R.layout.item_order_confirm_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmBean2.MerchGoodsBean.GoodsBean item) {
        ImageView mImg = helper.getView(R.id.iv_goods);
        Glide.with(mContext).load(item.getThumb()).into(mImg);
        // A num of 2 shows as "x2", and setGone(false) takes iv_jian and iv_jia out of the layout.
        helper.setText(R.id.tv_goods_name, item.getTitle())
                .setText(R.id.tv_num, "x"+item.getNum())
                .setGone(R.id.iv_jian, false)
                .setGone(R.id.iv_jia, false);
        // TextUtils.isEmpty treats null and "" alike, so either removes tv_size. Otherwise the
        // text is filled and shown, which also restores it on a holder recycled from a row without
        // a spec.
        if(TextUtils.isEmpty(item.getSpec_item_title())){
            helper.setGone(R.id.tv_size, false);
        }else{
            helper.setText(R.id.tv_size, item.getSpec_item_title())
                  .setVisible(R.id.tv_size, true);
        }

    }
}
