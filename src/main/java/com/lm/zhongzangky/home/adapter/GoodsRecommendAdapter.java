/*
 * Binds recommended goods to item_goods_recommend rows. Glide loads the thumbnail into a rounded
 * image, the title, description, display price and shop title are set as text, and the recommend
 * value is shown as a star rating.
 */
package com.lm.zhongzangky.home.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.GoodsInfoBean;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class GoodsRecommendAdapter extends BaseQuickAdapter<GoodsInfoBean.RecommendBean, BaseViewHolder> {



    public GoodsRecommendAdapter(@Nullable List<GoodsInfoBean.RecommendBean> data) {
        super(R.layout.item_goods_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoBean.RecommendBean item) {
        ScaleRatingBar mRatingBar = helper.getView(R.id.rating_bar);
        CustomRoundImageView mImage = helper.getView(R.id.crv_img);
        Glide.with(mContext).load(item.getThumb()).into(mImage);
        // addOnClickListener registers ll_enter_shop as a child click target. Taps on it are
        // delivered to the adapter's item-child click listener together with the row position.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_price, item.getPrice_show())
                .setText(R.id.tv_shop_name, item.getMerch_title())
                .addOnClickListener(R.id.ll_enter_shop);
        // The rating bar is made non-clickable so it only shows the recommend score.
        mRatingBar.setRating(item.getRecommend());
        mRatingBar.setClickable(false);
    }
}
