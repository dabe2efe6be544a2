/*
 * Fills flash-sale list rows with a thumbnail, title, sale price, struck-through original price, a
 * discount text and the remaining stock. A progress bar shows the remaining stock against the
 * total stock.
 */
package com.lm.zhongzangky.active.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.SeckillBean;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class SeckillListAdapter extends BaseQuickAdapter<SeckillBean.DataBean, BaseViewHolder> {

    public SeckillListAdapter(List<SeckillBean.DataBean> productCategoryBeans) {
        super(R.layout.item_seckill_list, productCategoryBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillBean.DataBean item) {
        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) helper.getView(R.id.civ_img));
        // The strike and font tags become styled text through htmlDecode; an original price of 50
        // shows as ¥50, struck through in the light grey colour.
        String html01 = "<s><font color='#B3BEC6'>¥"+item.getOriginal_price()+"</font></s>";
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, "¥"+item.getSkill_price())
                .setText(R.id.tv_old_price, EncodeUtils.htmlDecode(html01))
                .setText(R.id.tv_sheng, item.getDiscounts())
                .setText(R.id.tv_num, "还剩"+item.getStock()+"件");

        // Stock and all_stock are both parsed as ints, so a non-integer string throws
        // NumberFormatException; for example, stock 20 of 80 fills a quarter of the bar.
        helper.setProgress(R.id.pb_ms, Integer.parseInt(item.getStock()), Integer.parseInt(item.getAll_stock()));		//设置进度
    }
}
