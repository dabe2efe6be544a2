/*
 * Binds the DiamondBean tier of ranked users into item_da_ren, filling nickname, invite count,
 * order count and order money, and striping rows by position.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.DaRenBean;

import java.util.List;

public class DaRenAdapter extends BaseQuickAdapter<DaRenBean.DiamondBean.DataBean, BaseViewHolder> {
    public DaRenAdapter(@Nullable List<DaRenBean.DiamondBean.DataBean> data) {
        super(R.layout.item_da_ren, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaRenBean.DiamondBean.DataBean item) {
        int i = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getNickname()).setText(R.id.tv_size, item.getInvite_num())
                .setText(R.id.tv_price, item.getOrder_num()).setText(R.id.tv_num, item.getOrder_money());
        // Both colours are set explicitly, so a reused holder never keeps the background of its
        // previous position.
        if (i % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_root, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setBackgroundColor(R.id.ll_root, ContextCompat.getColor(mContext, R.color.eeedee));
        }
    }
}
