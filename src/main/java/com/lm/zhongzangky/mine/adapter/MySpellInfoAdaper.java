/*
 * Draws recommended goods as item_home_list2 cards with a Glide image, title, description, price
 * and a sold count prefixed with "已售". The original price is shown struck through in grey, and a
 * commission block appears only when both checks below pass.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.bean.TuiJianBean;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class MySpellInfoAdaper extends BaseQuickAdapter<TuiJianBean.DataBean, BaseViewHolder> {

    public MySpellInfoAdaper(@Nullable List<TuiJianBean.DataBean> data) {
        super(R.layout.item_home_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiJianBean.DataBean item) {
        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) helper.getView(R.id.crv_img));
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_price, item.getPrice_show())
                .setText(R.id.tv_top_sell, "已售" + item.getSales_show());

        // The price is wrapped in s and font tags and turned into styled text by
        // EncodeUtils.htmlDecode, so an original price of 99 reads as a grey struck-through ¥99.
        helper.setText(R.id.tv_old_price, EncodeUtils.htmlDecode("<s><font color='#999999'>¥" + item.getOriginal_price() + "</font></s>"));
        // commission_show 0 hides the block. Otherwise a commission of exactly "0" also hides it,
        // and a value such as "3.5" shows "¥ 3.5" with commission_str.
        if (item.getCommission_show() == 0) {
            helper.setGone(R.id.ll_yong, false);
        } else if ("0".equals(item.getCommission())) {
            helper.setGone(R.id.ll_yong, false);
        } else {
            helper.setVisible(R.id.ll_yong, true)
                    .setText(R.id.tv_yongjin, "¥ " + item.getCommission())
                    .setText(R.id.tv_yong_text, item.getCommission_str());
        }
    }
}
