/*
 * Renders a vertical category list in which one row, tracked by position, is highlighted with a
 * marker view, a distinct text color and a white background. Selecting a position stores it,
 * scrolls the list toward centering that row, and rebinds every row so the old highlight is
 * cleared.
 */
package com.lm.zhongzangky.home.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.SortShopLeftBean;

import java.util.List;

public class SortLeftAdapter extends BaseQuickAdapter<SortShopLeftBean, BaseViewHolder> {
    /**
     * Index of the highlighted row; 0 highlights the first row before any selection.
     */
    private int selectedPosition = 0;
    private RecyclerView recyclerView;

    public SortLeftAdapter(List<SortShopLeftBean> itemBeanList, RecyclerView recyclerView) {
        super(R.layout.item_sort_left, itemBeanList);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortShopLeftBean item) {
        helper.setText(R.id.tv_left, item.getTitle());

        // Compared with the holder's adapter position, so the highlight follows the row's place in
        // the list rather than the bean.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setGone(R.id.v_left, true)
                    .setTextColor(R.id.tv_left, mContext.getResources().getColor(R.color.color_4545))
                    .setBackgroundColor(R.id.rl_layout, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setGone(R.id.v_left, false)
                    .setTextColor(R.id.tv_left, mContext.getResources().getColor(R.color.color_1c1c))
                    .setBackgroundColor(R.id.rl_layout, mContext.getResources().getColor(R.color.transparent));
        }
    }


    public void getSelectedPosition(int position) {
        selectedPosition = position;
        moveToMiddle(selectedPosition);
        // A full refresh is needed because both the old and the new highlighted rows must be
        // rebound.
        notifyDataSetChanged();
    }

    /**
     * Needs a LinearLayoutManager on the given RecyclerView, or the cast fails. Example: visible
     * rows 4 to 10 give middle 7; target 12 gives distance 5, and with at least 6 attached
     * children the list scrolls by the top of attached child 5, moving the middle about five rows
     * forward; otherwise it jumps straight to the target.
     */
    public void moveToMiddle(int position) {
        int firstiItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int middlePosition = (firstiItem + lastItem) / 2;
        int itemPosition = position - middlePosition;

        if (itemPosition < 0) {
            itemPosition = -itemPosition;
        }
        if (itemPosition >= recyclerView.getChildCount()) {
            recyclerView.scrollToPosition(position);
        } else {
            // Targets above the middle scroll the other way, hence the negated top.
            if (position < middlePosition) {
                recyclerView.scrollBy(0, -recyclerView.getChildAt(itemPosition).getTop());
            } else {
                recyclerView.scrollBy(0, recyclerView.getChildAt(itemPosition).getTop());
            }
        }
    }
}
