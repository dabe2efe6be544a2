/*
 * Shows one section per top-level category. Each section holds its child items in a nested
 * three-column grid, with a header image above the grid when the category has an ad value. An
 * outer position can be scrolled to the top of the list to match a selection elsewhere.
 */
package com.lm.zhongzangky.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.SortShopLeftBean;
import com.lm.zhongzangky.home.bean.SortShopRightBean;

import java.util.List;

public class SortRightListAdapter extends BaseQuickAdapter<SortShopLeftBean, BaseViewHolder> {

    private RecyclerView recyclerView;

    public SortRightListAdapter(List<SortShopLeftBean> itemBeanList, RecyclerView recyclerView) {
        super(R.layout.item_sort_right_list, itemBeanList);
        this.recyclerView =recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortShopLeftBean item) {
        // A new grid manager and SortRightAdapter are built on every bind, so a recycled row never
        // keeps the previous category's children or header.
        List<SortShopRightBean> list = item.getChild();
        RecyclerView rlvRightList = helper.getView(R.id.rlv_right_list);
        rlvRightList.setLayoutManager(new GridLayoutManager(mContext, 3));
        SortRightAdapter sortRightAdapter = new SortRightAdapter(list);
        // TextUtils.isEmpty treats null as empty too, so a header is added only for a non-empty ad
        // value.
        if (!TextUtils.isEmpty(item.getAd())) {
            View headerView = getHeaderView(item.getAd());
            sortRightAdapter.addHeaderView(headerView);
        }
        rlvRightList.setAdapter(sortRightAdapter);

    }


    public View getHeaderView(String url) {
        // Inflated without a parent, so it is not attached here; addHeaderView places it in the
        // inner adapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.header_sort_right, null);
        ImageView ivImg = view.findViewById(R.id.iv_img);
        Glide.with(mContext).load(url).into(ivImg);
        return view;
    }

    public void getSelectedPosition(int position) {
        ( (LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position,0);
        notifyDataSetChanged();
    }

}
