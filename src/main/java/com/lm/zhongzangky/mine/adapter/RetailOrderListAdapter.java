/*
 * Lists orders in item_fragment_retail_order rows as display-only text: the order number after
 * "订单编号:", the status string as received, the buyer nickname, the amount spent after "消费金额:", the
 * creation time and the commission. No clicks are registered on child views.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.RetailOrderBean;

import java.util.List;

public class RetailOrderListAdapter extends BaseQuickAdapter<RetailOrderBean.DataBean, BaseViewHolder> {

    public RetailOrderListAdapter(@Nullable List<RetailOrderBean.DataBean> data) {
        super(R.layout.item_fragment_retail_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetailOrderBean.DataBean item) {
        helper.setText(R.id.tv_order_sn, "订单编号:" + item.getOrder_sn())
                .setText(R.id.tv_state, item.getStatus())
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_consume, "消费金额:" + item.getShow_price())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money, item.getCommission());
    }
}
