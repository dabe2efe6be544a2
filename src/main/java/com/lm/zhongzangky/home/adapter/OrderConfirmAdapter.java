/*
 * Lists an order's goods grouped by merchant. Each outer row shows the merchant title and holds a
 * nested RecyclerView backed by an OrderConfirmListItemAdapter built from that group's goods. Add
 * and minus callbacks from the nested rows are passed on, with product id, spec id and position,
 * to the single OnListClickListener set by the hosting screen. setUnEnableClick sets enableClick
 * to false on every goods entry and rebinds all rows.
 */
package com.lm.zhongzangky.home.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;

import java.util.List;

public class OrderConfirmAdapter extends BaseQuickAdapter<OrderConfirmBean.MerchGoodsBean, BaseViewHolder> {

    /**
     * Read when a click happens, not when a row is bound, so a listener set after the list is
     * shown still receives clicks. While it is null, forwarded clicks are dropped.
     */
    private OnListClickListener onListClickListener;

    public OrderConfirmAdapter(@Nullable List<OrderConfirmBean.MerchGoodsBean> data) {
        super(R.layout.item_order_confirm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmBean.MerchGoodsBean item) {
        // Each bind creates a new inner adapter and layout manager for this group's goods,
        // replacing whatever a recycled holder had. Nested scrolling is turned off so the inner
        // list moves with the outer one.
        RecyclerView mRecyclerView = helper.getView(R.id.rv_goods);
        List<OrderConfirmBean.MerchGoodsBean.GoodsBean> data = item.getGoods();
        OrderConfirmListItemAdapter adapter = new OrderConfirmListItemAdapter(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        helper.setText(R.id.tv_shop_name, item.getMerch_title());

        // The inner adapter's add and minus callbacks pass their three arguments through
        // unchanged; the outer group's index is not added.
        adapter.setOnListItemClickListener(new OrderConfirmListItemAdapter.OnListItemClickListener() {
            @Override
            public void onAddClick(String productId, String specId, int position) {
                if (getOnListClickListener() != null) {
                    getOnListClickListener().onAddClick(productId,specId, position);
                }
            }

            @Override
            public void onMinusClick(String productId, String specId,int position) {
                if (getOnListClickListener() != null) {
                    getOnListClickListener().onMinusClick(productId,specId, position);
                }
            }
        });
    }

    public OnListClickListener getOnListClickListener() {
        return onListClickListener;
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.onListClickListener = onListClickListener;
    }



    public interface OnListClickListener{
        void onAddClick(String productId, String specId,int position);
        void onMinusClick(String productId, String specId,int position);
    }

    /**
     * Marks every goods entry in every merchant group as not clickable, then calls
     * notifyDataSetChanged. That reruns convert, so each group's inner adapter is rebuilt from the
     * updated goods.
     */
    public void setUnEnableClick(){
        List<OrderConfirmBean.MerchGoodsBean> data = getData();
        for(int i=0;i<data.size();i++){
            List<OrderConfirmBean.MerchGoodsBean.GoodsBean> goodsBeans = data.get(i).getGoods();
            for (int j = 0; j < goodsBeans.size(); j++) {
                goodsBeans.get(j).setEnableClick(false);
            }
        }
        notifyDataSetChanged();
    }
}
