/*
 * Binds each subcategory cell to its title and a circular image loaded by Glide from the thumb
 * value. It is the grid adapter that SortRightListAdapter creates for each section.
 */
package com.lm.zhongzangky.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.home.bean.SortShopRightBean;

import java.util.List;

public class SortRightAdapter extends BaseQuickAdapter<SortShopRightBean, BaseViewHolder> {

    public SortRightAdapter(List<SortShopRightBean> itemBeanList) {
        super(R.layout.item_sort_right, itemBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortShopRightBean item) {
        helper.setText(R.id.tv_desc, item.getTitle());

        CircleImageView civImg = helper.getView(R.id.civ_img);
        Glide.with(mContext).load(item.getThumb()).into(civImg);

    }
}
