/*
 * Shows selectable product cards from SelectionBean data with a thumbnail, title, price,
 * commission, a struck-out original price and an add button whose taps go back to the owning
 * screen.
 */
package com.lm.zhongzangky.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.mine.bean.SelectionBean;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class SelectionAdapter extends BaseQuickAdapter<SelectionBean.DataBean, BaseViewHolder> {
    public SelectionAdapter(List<SelectionBean.DataBean> data) {
        super(R.layout.item_selection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectionBean.DataBean item) {

        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) helper.getView(R.id.iv_img));

        // Prices get a 元 suffix. An original price of 99 becomes "<s>99元</s>" and goes through
        // htmlDecode so the tag takes effect instead of showing as text. ll_add is a child click,
        // handled by the owner's child click listener.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, item.getPrice_show() + "元")
                .setText(R.id.tv_yongjin, item.getCommission())
                .setText(R.id.tv_old_price, EncodeUtils.htmlDecode("<s>" + item.getOriginal_price() + "元</s>"))
                .addOnClickListener(R.id.ll_add);
    }


}
