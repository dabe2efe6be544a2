/*
 * Renders a vertical list of category titles with one highlighted row: a visible marker view,
 * highlight text color and white background. Every other row gets a hidden marker and a
 * transparent background. Choosing a row records its position, scrolls the list toward centering
 * it and redraws all rows.
 */
package com.lm.zhongzangky.home.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.SortThingLeftBean;

import java.util.List;

public class ThingLeftAdapter extends BaseQuickAdapter<SortThingLeftBean, BaseViewHolder> {
    /**
     * Position of the highlighted row, starting at the first row.
     */
    private int selectedPosition = 0;
    private RecyclerView recyclerView;

    public ThingLeftAdapter(List<SortThingLeftBean> itemBeanList, RecyclerView recyclerView) {
        super(R.layout.item_sort_left, itemBeanList);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortThingLeftBean item) {
        helper.setText(R.id.tv_left, item.getTitle());

        // The highlight depends on the holder's adapter position, so it stays with the list slot
        // rather than with a bean.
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
        // All rows are rebound so the row highlighted before loses its styling.
        notifyDataSetChanged();
    }

    /**
     * The cast requires a LinearLayoutManager. Example: visible rows 0 to 8 give middle 4; target
     * 1 gives distance 3, and with more than 3 attached children the list scrolls back by the top
     * of attached child 3. A distance at or beyond the attached child count falls back to
     * scrollToPosition.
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
