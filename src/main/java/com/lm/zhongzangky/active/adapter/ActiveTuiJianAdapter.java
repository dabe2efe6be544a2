/*
 * Binds each group-buy item into an item_fragment_active row. It loads the thumbnail with Glide
 * and fills in the title, description, group price, sales count and group size. It also shows the
 * original price struck through in grey.
 */
package com.lm.zhongzangky.active.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.ActiveGroupBean;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class ActiveTuiJianAdapter extends BaseQuickAdapter<ActiveGroupBean.DataBean, BaseViewHolder> {

    public ActiveTuiJianAdapter(List<ActiveGroupBean.DataBean> data) {
        // Every row uses the same layout, and the base adapter holds the given list as its data.
        super(R.layout.item_fragment_active, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveGroupBean.DataBean item) {
        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) helper.getView(R.id.crv_img));

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_price, "¥"+ item.getGroup_price())
                .setText(R.id.tv_pin_num, "已拼"+item.getSales_show()+"件")
                .setText(R.id.tv_tuan_num, item.getGroup_num()+"人团");
        // Wraps the price in strike and font tags; for an original price of 99 this gives ¥99
        // struck in grey. The tags only take effect after htmlDecode turns the markup into styled
        // text.
        String html01 = "<s><font color='#999999'>¥"+ item.getOriginal_price()+"</font></s>";
        helper.setText(R.id.tv_old_price, EncodeUtils.htmlDecode(html01));
    }
}
