/*
 * Fills recommended goods rows with a thumbnail, title, description, price text, shop name and a
 * read-only rating. It also registers the enter-shop area as a child click target, and the
 * adapter's item-child click listener then receives those clicks.
 */
package com.lm.zhongzangky.active.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.SeckillInfoBean;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class SeckillRecommendAdapter extends BaseQuickAdapter<SeckillInfoBean.RecommendBean, BaseViewHolder> {
    public SeckillRecommendAdapter(List<SeckillInfoBean.RecommendBean> data) {
        super(R.layout.item_goods_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillInfoBean.RecommendBean item) {
        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) helper.getView(R.id.crv_img));
        // Fetched first so the rating can be set once the text setters finish.
        ScaleRatingBar ratingBar = helper.getView(R.id.rating_bar);


        // addOnClickListener sends taps on ll_enter_shop to the item-child click listener, which
        // receives that view's id and the row position, and not to the whole-row click.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_price, item.getPrice_show())
                .setText(R.id.tv_shop_name, item.getMerch_title())
                .addOnClickListener(R.id.ll_enter_shop);

        // getRecommend supplies the star count, and the bar is made non-clickable so users cannot
        // change it.
        ratingBar.setRating(item.getRecommend());
        ratingBar.setClickable(false);
    }
}
