/*
 * Fills each item_my_ling row with the record's device address, creation time and num value. It
 * registers no child clicks, so taps reach the host only through the adapter's item listeners.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.MyLingBean;

import java.util.List;

public class MyLingAdapter extends BaseQuickAdapter<MyLingBean.ListBean, BaseViewHolder> {
    public MyLingAdapter(@Nullable List<MyLingBean.ListBean> data) {
        super(R.layout.item_my_ling, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLingBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getDevice_address())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_budai, item.getNum());
    }
}
