/*
 * A page adapter for the banner view that inflates item_banner for every page, loads the goods
 * thumbnail into the round image and shows the nickname as a visible caption.
 */
package com.lm.zhongzangky.active.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.DollarRallyBean;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerLaLiAdapter extends BaseBannerAdapter<DollarRallyBean.GoodsBean> {
    /**
     * Context used only to start the Glide image loads.
     */
    private Context ctx;

    public BannerLaLiAdapter(Context ctx) {
        this.ctx= ctx;
    }

    @Override
    protected void bindData(BaseViewHolder<DollarRallyBean.GoodsBean> holder, DollarRallyBean.GoodsBean data, int position, int pageSize) {
        CustomRoundImageView custom = holder.itemView.findViewById(R.id.banner_image);
        TextView text = holder.itemView.findViewById(R.id.tv_text);
        // Visibility is set explicitly on every bind, so each page shows its caption whatever
        // state its view held before.
        text.setVisibility(View.VISIBLE);
        Glide.with(ctx).load(data.getThumb()).into(custom);
        text.setText(data.getNickname());
    }


    @Override
    public int getLayoutId(int viewType) {
        // Every page uses one layout, whatever the viewType.
        return R.layout.item_banner;
    }
}
