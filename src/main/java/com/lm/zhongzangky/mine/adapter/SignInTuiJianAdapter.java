/*
 * Shows recommended product cards in the item_home_list2 layout: thumbnail, name, description,
 * price, sales count, a struck-out original price, and a commission block shown only when
 * commission is enabled and non-zero.
 */
package com.lm.zhongzangky.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.bean.TuiJianBean;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class SignInTuiJianAdapter extends BaseQuickAdapter<TuiJianBean.DataBean, BaseViewHolder> {
    public SignInTuiJianAdapter(List<TuiJianBean.DataBean> data) {
        super(R.layout.item_home_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiJianBean.DataBean item) {

        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) helper.getView(R.id.crv_img));

        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_price, item.getPrice_show())
                .setText(R.id.tv_top_sell, "已售" + item.getSales_show());

        // An original price of 120 becomes <s><font color='#999999'>¥120</font></s> and passes
        // through htmlDecode so the grey and strike tags take effect.
        helper.setText(R.id.tv_old_price, EncodeUtils.htmlDecode("<s><font color='#999999'>¥" + item.getOriginal_price() + "</font></s>"));

        // ll_yong is hidden when commission_show is 0 or the commission string is exactly "0".
        // Otherwise it shows "¥ " plus the commission, with commission_str as its label.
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
