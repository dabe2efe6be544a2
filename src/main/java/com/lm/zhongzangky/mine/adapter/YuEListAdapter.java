/*
 * Fills item_yue_list rows from YueListBean entries, showing each entry's type, creation time and
 * money amount.
 */
package com.lm.zhongzangky.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.YueListBean;

import java.util.List;

public class YuEListAdapter extends BaseQuickAdapter<YueListBean.ListBean, BaseViewHolder> {
    public YuEListAdapter(List<YueListBean.ListBean> data) {
        super(R.layout.item_yue_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YueListBean.ListBean item) {

        // The type value is shown unchanged as the row's name, and no sign or currency is added to
        // money here.
        helper.setText(R.id.tv_name, item.getType())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_size, item.getMoney());

    }
}
