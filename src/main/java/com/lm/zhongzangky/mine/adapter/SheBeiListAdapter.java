/*
 * Lists devices with their name and remaining stock. A tap on a row's tv_budai button is reported
 * to the listener supplied at construction, together with that row's adapter position.
 */
package com.lm.zhongzangky.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.SheBeiListBean;

import java.util.List;

public class SheBeiListAdapter extends BaseQuickAdapter<SheBeiListBean.ListBean, BaseViewHolder> {

    /**
     * Set once in the constructor and called without a null check, so a non-null listener must be
     * passed.
     */
    OnBuDaiListener listener;

    public SheBeiListAdapter(List<SheBeiListBean.ListBean> data, OnBuDaiListener listener) {
        super(R.layout.item_shebei_list, data);

        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SheBeiListBean.ListBean item) {

        helper.setText(R.id.tv_name, item.getDevice_name())
                .setText(R.id.tv_size, "剩余：" + item.getStock());

        ((TextView) helper.getView(R.id.tv_budai)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it stays correct
                // after rows shift. It can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                listener.onBuDai(helper.getAdapterPosition());
            }
        });
    }

    public interface OnBuDaiListener {
        void onBuDai(int position);
    }

}
