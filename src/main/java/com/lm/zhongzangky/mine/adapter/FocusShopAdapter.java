/*
 * Lists followed shops as swipeable rows showing logo, title and description, with a delete panel
 * on the right edge. Delete taps and row taps are reported through one listener set with
 * setOnClickDeleteListener. That listener is read at click time, so it may be set after the rows
 * are bound.
 */
package com.lm.zhongzangky.mine.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.mine.bean.FocusShopBean;

import java.util.List;

public class FocusShopAdapter extends BaseQuickAdapter<FocusShopBean.DataBean, BaseViewHolder> {
    public FocusShopAdapter(@Nullable List<FocusShopBean.DataBean> data) {
        super(R.layout.item_focus_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusShopBean.DataBean item) {
        int i = helper.getLayoutPosition();
        Glide.with(mContext).load(item.getLogo()).into((CircleImageView) helper.getView(R.id.civ_img));
        helper.setText(R.id.tv_text, item.getTitle()).setText(R.id.tv_collect_num, item.getDescription());
        SwipeLayout swipeLayout = (SwipeLayout) helper.getView(R.id.sl_layout);
        // PullOut mode slides the right panel in beside the surface, and addDrag makes ll_right
        // the panel revealed by right-edge drags.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.ll_right));
        // Tapping ll_dian opens the swipe panel from code, with the same result as dragging it.
        swipeLayout.findViewById(R.id.ll_dian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeLayout.open();
            }
        });

        //删除
        swipeLayout.findViewById(R.id.ll_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a delete tap does nothing and the row stays open;
                // otherwise the row is closed before the merch id is passed on.
                if (onClickDeleteListener != null) {
                    swipeLayout.close();
                    onClickDeleteListener.onDeleteClick(item.getMerch_id());
                }
            }
        });
        // A tap on the surface view passes the merch id and title to the listener's
        // onClickListener and leaves the swipe state unchanged.
        swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickDeleteListener != null) {
                    onClickDeleteListener.onClickListener(item.getMerch_id(), item.getTitle());
                }
            }
        });
    }

    /**
     * Shared by the click handlers of every row; null until setOnClickDeleteListener is called.
     */
    private onClickDeleteListener onClickDeleteListener;

    public void setOnClickDeleteListener(FocusShopAdapter.onClickDeleteListener onClickDeleteListener) {
        this.onClickDeleteListener = onClickDeleteListener;
    }

    /**
     * onDeleteClick receives the merch id of the row whose delete panel was tapped;
     * onClickListener receives that row's id and title after a surface tap.
     */
    public interface onClickDeleteListener {
        void onDeleteClick(String id);

        void onClickListener(String id, String name);
    }
}
