/*
 * Fills each address row with the place title, its distance converted by String.valueOf, and the
 * district name. It marks only the row at layout position 0 with the iv_dingwei icon.
 */
package com.lm.zhongzangky.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.ChooseAddressItemBean;

import java.util.List;

public class ChooseAddressAdapter extends BaseQuickAdapter<ChooseAddressItemBean, BaseViewHolder> {
    public ChooseAddressAdapter(@Nullable List<ChooseAddressItemBean> data) {
        super(R.layout.item_choose_address, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChooseAddressItemBean item) {
        baseViewHolder.setText(R.id.tv_address, item.getTitle())
                .setText(R.id.tv_distance, String.valueOf(item.getDistance()))
                .setText(R.id.tv_qu, item.getAdName());

        // Position 0 shows the icon. Any other position hides it with setGone(false), which takes
        // the view out of the layout. That branch also clears the icon from a recycled holder that
        // last sat at position 0.
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.setVisible(R.id.iv_dingwei, true);
        } else {
            baseViewHolder.setGone(R.id.iv_dingwei, false);
        }
    }
}
