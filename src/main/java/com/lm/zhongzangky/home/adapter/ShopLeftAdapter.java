/*
 * Renders the left category list of the shop screen and highlights one selected row with black
 * text on white. The other rows show grey text on a light grey background. getSelectedPosition
 * stores the new index, scrolls the list toward that row, and redraws every row so the highlight
 * moves. The RecyclerView passed to the constructor must use a LinearLayoutManager, because
 * moveToMiddle casts its layout manager to that type.
 */
package com.lm.zhongzangky.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.ShopCategoryBean;

import java.util.List;

public class ShopLeftAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ShopCategoryBean, BaseViewHolder> {

    private RecyclerView recyclerView;
    /**
     * Adapter index of the highlighted row; it starts at 0, so the first category is highlighted
     * before any selection.
     */
    private int selectedPosition = 0;

    public ShopLeftAdapter(@Nullable List<ShopCategoryBean> data, RecyclerView recyclerView) {
        super(R.layout.item_shop_left_list, data);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCategoryBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getThumb()).into(iv_img);


        helper.setText(R.id.tv_left_text, item.getTitle());

        // getAdapterPosition() is compared at bind time, which is why notifyDataSetChanged is
        // needed after the index changes.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_left_text, mContext.getResources().getColor(R.color.black))
                    .setBackgroundColor(R.id.ll_back, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setTextColor(R.id.tv_left_text, mContext.getResources().getColor(R.color.color_999999))
                    .setBackgroundColor(R.id.ll_back, mContext.getResources().getColor(R.color.color_f8f8f8));
        }


    }

    /**
     * 用此方法选择位置
     */
    public void getSelectedPosition(int positions) {
        selectedPosition = positions;
        // The scroll runs before notifyDataSetChanged, so it measures the children currently on
        // screen.
        moveToMiddle(selectedPosition);
        notifyDataSetChanged();
    }

    public void moveToMiddle(int position) {
        int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Example: rows 0 to 9 are visible, so middle is 4; for position 7, mover is 3, and for
        // position 2 it is 2.
        int middle = (firstItem + lastItem) / 2;
        int mover;


        mover = position - middle;
        if (mover < 0) {
            mover = -mover;
        }

        // mover is used as a child index among the visible views. When it reaches the child count,
        // no such child exists and the list jumps straight to the position.
        if (mover >= recyclerView.getChildCount()) {
            recyclerView.scrollToPosition(position);
        } else {
            if (position < middle) {
                // Targets above the middle scroll up by the top offset of child mover, and targets
                // below scroll down by it. Example: position 7 scrolls down by
                // getChildAt(3).getTop().
                recyclerView.scrollBy(0, -recyclerView.getChildAt(mover).getTop());
            } else {
                recyclerView.scrollBy(0, recyclerView.getChildAt(mover).getTop());
            }

        }
    }
}
