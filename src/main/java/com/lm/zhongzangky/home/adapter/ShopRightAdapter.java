/*
 * Renders the right side of the shop screen as one section per category, a title with a nested
 * vertical list of that category's goods. Each bind builds a fresh ShopRightGoodsAdapter for the
 * section and forwards its add, minus, choose and item clicks unchanged to the OnTabClickListener
 * set on this adapter. getSelectedPosition scrolls so a chosen section sits at the top, which lets
 * a category list elsewhere drive this list.
 */
package com.lm.zhongzangky.home.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.ShopCategoryBean;
import com.lm.zhongzangky.home.bean.ShopGoodsBean;

import java.util.List;

public class ShopRightAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ShopCategoryBean, BaseViewHolder> {
    private RecyclerView recyclerView;

    public ShopRightAdapter(@Nullable List<ShopCategoryBean> data, RecyclerView recyclerView) {
        super(R.layout.item_shop_right_text, data);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCategoryBean item) {
        helper.setText(R.id.tv_text, item.getTitle());

        List<ShopGoodsBean> dataX = item.getGoods();
        RecyclerView recy_goods = helper.getView(R.id.iv_goods);
        // A new nested adapter and layout manager are created on every bind, so any state they
        // hold is lost when the section is rebound.
        ShopRightGoodsAdapter adapter = new ShopRightGoodsAdapter(dataX);
        recy_goods.setLayoutManager(new LinearLayoutManager(mContext));
        recy_goods.setHasFixedSize(true);//固定大小
        // Nested scrolling is off, so the outer list scrolls the whole section, and up to 200
        // goods views are cached off-screen.
        recy_goods.setItemViewCacheSize(200);//缓存item数量
        recy_goods.setNestedScrollingEnabled(false);//禁止嵌套滑动
        recy_goods.setAdapter(adapter);


        //点击事件
        adapter.setGoodsTabClickListener(new ShopRightGoodsAdapter.OnGoodsTabClickListener() {
            @Override
            public void onAddClick(int num, String goods_id, View animView) {
                // The outer listener is looked up at click time, so it may be set or replaced
                // after the rows are bound; with none set, clicks are dropped.
                if (getTabClickListener() != null) {
                    getTabClickListener().onAddClick(num, goods_id, animView);
                }
            }

            @Override
            public void onMinusClick(int num, String goods_id, View animView) {
                if (getTabClickListener() != null) {
                    getTabClickListener().onMinusClick(num, goods_id, animView);
                }
            }

            @Override
            public void onChooseClick(int num, String goods_id, String sku) {
                if (getTabClickListener() != null) {
                    getTabClickListener().onChooseClick(num, goods_id, sku);
                }
            }

            @Override
            public void onItemClick(String goods_id) {
                if(getTabClickListener()!=null){
                    getTabClickListener().onItemClick(goods_id);
                }
            }
        });

    }


    /**
     * The section at the given adapter position is aligned to the top edge with zero offset;
     * notifyDataSetChanged then rebinds all sections and rebuilds their nested adapters.
     */
    public void getSelectedPosition(int positions) {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(positions, 0);
        notifyDataSetChanged();
    }


    private OnTabClickListener tabClickListener;

    public OnTabClickListener getTabClickListener() {
        return tabClickListener;
    }

    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public interface OnTabClickListener {
        void onAddClick(int num, String goods_id, View animView);

        void onMinusClick(int num, String goods_id, View animView);

        void onChooseClick(int num, String goods_id, String sku);

        void onItemClick(String goods_id);
    }

}
