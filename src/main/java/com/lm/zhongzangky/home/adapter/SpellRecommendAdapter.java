/*
 * Binds each recommended goods entry to a rounded thumbnail, title, description, price text and
 * shop name, with a rating bar showing the recommend value. A tap on the enter-shop area goes to
 * the base adapter's item-child click listener rather than being handled here.
 */
package com.lm.zhongzangky.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.SpellInfoBean;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class SpellRecommendAdapter extends BaseQuickAdapter<SpellInfoBean.RecommendBean, BaseViewHolder> {

    public SpellRecommendAdapter(List<SpellInfoBean.RecommendBean> itemBeanList) {
        super(R.layout.item_goods_recommend, itemBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpellInfoBean.RecommendBean item) {
        CustomRoundImageView crvImg = helper.getView(R.id.crv_img);
        Glide.with(mContext).load(item.getThumb()).into(crvImg);
        ScaleRatingBar ratingBar = (ScaleRatingBar) helper.getView(R.id.rating_bar);

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_price, item.getPrice_show())
                .setText(R.id.tv_shop_name, item.getMerch_title())
                .addOnClickListener(R.id.ll_enter_shop);
        // The recommend value drives the rating bar, which is then made non-clickable so it only
        // displays.
        ratingBar.setRating(item.getRecommend());
        ratingBar.setClickable(false);
    }
}
