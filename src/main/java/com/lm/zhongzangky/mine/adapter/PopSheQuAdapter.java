/*
 * Lists nearby communities as item_pop_shequ rows with title and distance text, and reports taps
 * on the tv_enter button as child clicks so the host can act on the chosen row's position.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.BindWuYeBean;

import java.util.List;

public class PopSheQuAdapter extends BaseQuickAdapter<BindWuYeBean.DataBean, BaseViewHolder> {

    public PopSheQuAdapter(@Nullable List<BindWuYeBean.DataBean> data) {
        super(R.layout.item_pop_shequ, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindWuYeBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_dis,item.getDistance())
                .addOnClickListener(R.id.tv_enter);
    }
}
