/*
 * Binds tracking timeline entries, their text and time, and toggles the connector lines above and
 * below each node so the first node has no top line and the last has no bottom line.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.CourierBean;

import java.util.List;

public class CourierAdapter extends BaseQuickAdapter<CourierBean.DataBean, BaseViewHolder> {

    public CourierAdapter(@Nullable List<CourierBean.DataBean> data) {
        super(R.layout.item_courier, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourierBean.DataBean item) {
        helper.setText(R.id.tv_text, item.getContext()).setText(R.id.tv_time, item.getTime());
        // With a single entry the position 0 branch wins, so that entry keeps its bottom line;
        // each branch sets both lines because holders are reused.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.tv_line_top, false).setVisible(R.id.tv_line_buttom, true);
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.tv_line_buttom, false).setVisible(R.id.tv_line_top, true);
        } else {
            helper.setVisible(R.id.tv_line_top, true).setVisible(R.id.tv_line_buttom, true);
        }
    }
}
