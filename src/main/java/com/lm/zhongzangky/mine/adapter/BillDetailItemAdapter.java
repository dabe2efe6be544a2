/*
 * Binds one child entry of a bill detail group, its title and money, into item_bill_detail_item;
 * BillDetailAdatper creates one of these for each outer row's nested list.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.BillDetailBean;

import java.util.List;

public class BillDetailItemAdapter extends BaseQuickAdapter<BillDetailBean.DataBean.ChildBean, BaseViewHolder> {
    public BillDetailItemAdapter(@Nullable List<BillDetailBean.DataBean.ChildBean> data) {
        super(R.layout.item_bill_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailBean.DataBean.ChildBean item) {
        helper.setText(R.id.tv_name, item.getTitle()).setText(R.id.tv_price, item.getMoney());
    }
}
