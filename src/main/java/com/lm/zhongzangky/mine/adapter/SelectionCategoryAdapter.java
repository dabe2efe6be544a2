/*
 * Draws category tabs from SelectionCategoryBean entries. The selected one shows the tv_line
 * indicator and a color_4545 title, while the others hide the indicator and use color_666666.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.SelectionCategoryBean;

import java.util.List;

public class SelectionCategoryAdapter extends BaseQuickAdapter<SelectionCategoryBean.DataBean, BaseViewHolder> {
    public SelectionCategoryAdapter(List<SelectionCategoryBean.DataBean> data) {
        super(R.layout.item_selection_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectionCategoryBean.DataBean item) {

        helper.setText(R.id.tv_title, item.getTitle());

        // Both branches set visibility and colour explicitly because a recycled row keeps the last
        // item's look. To move the selection, update each item's select flag and refresh the list.
        if (item.isSelect()) {
            helper.setVisible(R.id.tv_line, true)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_4545));
        } else {
            helper.setVisible(R.id.tv_line, false)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_666666));
        }

    }
}
