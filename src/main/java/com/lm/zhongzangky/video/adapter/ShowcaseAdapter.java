/*
 * Binds one product card: the thumbnail is loaded into a rounded image, and the title, price text
 * and sales text go into their text views. The sales count is shown behind a fixed prefix, with no
 * number formatting done here.
 */
package com.lm.zhongzangky.video.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.lm.zhongzangky.video.bean.ShowcaseBean;

import java.util.List;

public class ShowcaseAdapter extends BaseQuickAdapter<ShowcaseBean.DataBean, BaseViewHolder> {

    public ShowcaseAdapter(List<ShowcaseBean.DataBean> list) {
        super(R.layout.item_showcase, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowcaseBean.DataBean item) {

        CustomRoundImageView custom = helper.getView(R.id.crv_img);
        // Glide.with(mContext) ties the load to the adapter's context.
        Glide.with(mContext).load(item.getThumb()).into(custom);

        helper.setText(R.id.tv_desc, item.getTitle())
                .setText(R.id.tv_price, item.getPrice_show())
                .setText(R.id.tv_sell, "已售" + item.getSales_show());
    }
}
