/*
 * Renders bill detail groups. Each outer row shows a title and a money value and hosts a nested
 * RecyclerView. That nested list's rows come from a BillDetailItemAdapter built over the group's
 * child list.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.BillDetailBean;

import java.util.List;

public class BillDetailAdatper extends BaseQuickAdapter<BillDetailBean.DataBean, BaseViewHolder> {
    public BillDetailAdatper(@Nullable List<BillDetailBean.DataBean> data) {
        super(R.layout.item_bill_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailBean.DataBean item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_detail);
        helper.setText(R.id.tv_money, item.getMoney()).setText(R.id.tv_title, item.getTitle());
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous group's children.
        BillDetailItemAdapter billDetailItemAdapter=new BillDetailItemAdapter(item.getChild());
        // Turns off nested scrolling so the inner list does not take part in nested scrolling with
        // the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(billDetailItemAdapter);

        // The top row hides tv_line with GONE and every other row makes it visible again; both
        // branches are needed because view holders are reused.
        if (helper.getLayoutPosition()==0){
            helper.setGone(R.id.tv_line,false);
        }else {
            helper.setVisible(R.id.tv_line,true);
        }
    }
}
