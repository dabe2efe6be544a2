/*
 * Binds the GoldBean tier of ranked users into item_da_ren, showing nickname, invite count, order
 * count and order money, with row backgrounds alternating between white and the eeedee colour.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.DaRenBean;

import java.util.List;

/*
 * 达人
 * */
public class DaRen01Adapter extends BaseQuickAdapter<DaRenBean.GoldBean.DataBean, BaseViewHolder> {
    public DaRen01Adapter(@Nullable List<DaRenBean.GoldBean.DataBean> data) {
        super(R.layout.item_da_ren, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaRenBean.GoldBean.DataBean item) {
        int i = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getNickname()).setText(R.id.tv_size, item.getInvite_num())
                .setText(R.id.tv_price, item.getOrder_num()).setText(R.id.tv_num, item.getOrder_money());
        // Even layout positions get white and odd ones eeedee, so positions 0, 1 and 2 read white,
        // eeedee, white.
        if (i % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_root, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setBackgroundColor(R.id.ll_root, ContextCompat.getColor(mContext, R.color.eeedee));
        }
    }
}
