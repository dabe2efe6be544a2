/*
 * Fills item_shouyi_list rows from ShouYiListBean entries: title, device name, creation time and
 * money, each placed as-is in its own text view.
 */
package com.lm.zhongzangky.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.ShouYiListBean;

import java.util.List;

public class ShouYiListAdapter extends BaseQuickAdapter<ShouYiListBean.ListBean, BaseViewHolder> {
    public ShouYiListAdapter(List<ShouYiListBean.ListBean> data) {
        super(R.layout.item_shouyi_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouYiListBean.ListBean item) {

        // No prefix, unit or formatting is added here, so the bean values must already be ready
        // for display.
        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_device_name,item.getDevice_name())
                .setText(R.id.tv_time,item.getCreate_time())
                .setText(R.id.tv_size,item.getMoney());
    }
}
