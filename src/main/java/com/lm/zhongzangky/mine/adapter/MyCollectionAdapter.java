/*
 * Renders collected goods as swipeable item_my_collection rows, each with a Glide-loaded image,
 * title, description and price text. Tapping the dot control opens a right-hand panel. Tapping
 * that panel closes it and reports the goods id as a delete. Tapping the row surface reports the
 * goods id together with its activity type. Both reports go to one registered
 * onClickDeleteListener, and neither happens while none is set.
 */
package com.lm.zhongzangky.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.MyCollectionBean;

import java.util.List;

public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionBean.DataBean, BaseViewHolder> {

    /**
     * Single receiver for both the delete and the open callbacks; it stays null until
     * setOnClickDeleteListener is called.
     */
    private onClickDeleteListener onClickDeleteListener;

    public MyCollectionAdapter(@Nullable List<MyCollectionBean.DataBean> data) {
        super(R.layout.item_my_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionBean.DataBean item) {
        int layoutPosition = helper.getLayoutPosition();
        Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_text, item.getTitle())
                .setText(R.id.tv_collect_num, item.getDescription())
                .setText(R.id.tv_price, item.getPrice_show());
        SwipeLayout swipeLayout = ((SwipeLayout) helper.getView(R.id.sl_layout));
        // PullOut mode slides the hidden panel in beside the surface, and ll_right is registered
        // as the panel revealed by dragging from the right edge.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.ll_right));
        swipeLayout.findViewById(R.id.ll_dian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipeLayout.open();
            }
        });
        swipeLayout.findViewById(R.id.ll_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe closes only when a listener will handle the delete; with no listener
                // the tap leaves the panel open.
                if (onClickDeleteListener != null) {
                    swipeLayout.close();
                    onClickDeleteListener.onDeleteClick(item.getGoods_id());
                }
            }
        });
        swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickDeleteListener != null) {
                    onClickDeleteListener.onClickListener(item.getGoods_id(),item.getActivity_type());
                }
            }
        });
    }

    public void setOnClickDeleteListener(MyCollectionAdapter.onClickDeleteListener onClickDeleteListener) {
        this.onClickDeleteListener = onClickDeleteListener;
    }

    public interface onClickDeleteListener {
        void onDeleteClick(String id);
        void onClickListener(String id,int type);
    }
}
