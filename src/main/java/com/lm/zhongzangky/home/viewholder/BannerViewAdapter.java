/*
 * Adapter for a banner carousel. Every page inflates item_banner, and bindData loads the item's
 * image URL into the rounded image view with Glide, using the context passed to the constructor.
 */
package com.lm.zhongzangky.home.viewholder;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerViewAdapter extends BaseBannerAdapter<BannerBean.DataBean> {

    private Context ctx;
    public BannerViewAdapter(Context context) {
        this.ctx=context;
    }

    @Override
    protected void bindData(BaseViewHolder<BannerBean.DataBean> holder, BannerBean.DataBean data, int position, int pageSize) {
        // 绑定数据
        CustomRoundImageView cover = holder.itemView.findViewById(R.id.banner_image);
        // The image view is looked up again on every bind instead of being kept in the holder.
        Glide.with(ctx).load(data.getImg_url()).into(cover);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}
