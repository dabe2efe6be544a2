/*
 * Binds each cell of the item-category grid to its title and a circular image loaded by Glide from
 * the thumb value, using the same cell layout as SortRightAdapter.
 */
package com.lm.zhongzangky.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.home.bean.SortThingRightBean;

import java.util.List;

public class ThingRightAdapter extends BaseQuickAdapter<SortThingRightBean, BaseViewHolder> {

    public ThingRightAdapter(List<SortThingRightBean> itemBeanList) {
        super(R.layout.item_sort_right, itemBeanList);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SortThingRightBean item) {
        helper.setText(R.id.tv_desc, item.getTitle());

        CircleImageView civImg = helper.getView(R.id.civ_img);
        Glide.with(mContext).load(item.getThumb()).into(civImg);
    }
}
