/*
 * Shows each cancel or refund reason as a single line of title text in item_pop_apply_refund. It
 * registers no child clicks, so choosing a reason relies on the adapter's item click listener.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;

import java.util.List;

public class ReasonAdapter extends BaseQuickAdapter<CancelReasonBean.DataBean, BaseViewHolder> {
    public ReasonAdapter(@Nullable List<CancelReasonBean.DataBean> data) {
        super(R.layout.item_pop_apply_refund, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelReasonBean.DataBean item) {
        helper.setText(R.id.tv_text, item.getTitle());
    }
}
