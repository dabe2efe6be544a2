/*
 * Binds column menu items into item_mine_content_other_item with a title and a Glide-loaded image,
 * and shows a divider line only on the first twelve positions.
 */
package com.lm.zhongzangky.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.MineTotalBean;

import java.util.List;

public class MineColumnAdapter extends BaseQuickAdapter<MineTotalBean.MenuBean, BaseViewHolder> {
    public MineColumnAdapter(@Nullable List<MineTotalBean.MenuBean> data) {
        super(R.layout.item_mine_content_other_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineTotalBean.MenuBean item) {
        helper.setText(R.id.tv_order_item, item.getTitle());
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_order_item));
        // Position 11 still shows tv_line while position 12 hides it; the visible branch resets
        // lines on reused holders.
        if (helper.getLayoutPosition()> 11){
            helper.setVisible(R.id.tv_line, false);
        }else {
            helper.setVisible(R.id.tv_line, true);
        }
    }
}
