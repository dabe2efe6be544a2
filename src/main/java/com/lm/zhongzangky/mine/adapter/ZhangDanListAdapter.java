/*
 * Shows ZhangDanListBean.ListBean records as rows from the item_yue_list layout. BaseQuickAdapter
 * creates and recycles the views and calls convert once for each row it binds.
 */
package com.lm.zhongzangky.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.bean.ZhangDanListBean;

import java.util.List;

public class ZhangDanListAdapter extends BaseQuickAdapter<ZhangDanListBean.ListBean, BaseViewHolder> {
    public ZhangDanListAdapter(List<ZhangDanListBean.ListBean> data) {
        super(R.layout.item_yue_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhangDanListBean.ListBean item) {
        // Rows are recycled, so all three texts must be set here on every call, or a row would
        // keep text from the item it showed before.
        helper.setText(R.id.tv_name,item.getExtra())
                .setText(R.id.tv_time,item.getCreate_time())
                .setText(R.id.tv_size,item.getMoney());

    }
}
