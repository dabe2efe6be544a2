/*
 * Lists QuDaiSYBean identity entries as rows of the item_select_identity layout, each row showing
 * only the entry's title.
 */
package com.lm.zhongzangky.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.QuDaiSYBean;

import java.util.List;

public class SelectIdentityAdapter extends BaseQuickAdapter<QuDaiSYBean.IdentityBean, BaseViewHolder> {
    public SelectIdentityAdapter(List<QuDaiSYBean.IdentityBean> data) {
        super(R.layout.item_select_identity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuDaiSYBean.IdentityBean item) {

        // No child clicks are registered here, so a tap on a row reaches only the adapter's item
        // click listener.
        helper.setText(R.id.tv_title,item.getTitle());
    }
}
