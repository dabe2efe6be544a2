/*
 * Binds one payment-method row: the title, a tips line shown only when the tips are non-empty, the
 * icon loaded by Glide, and a selection indicator that follows the item's select flag. The adapter
 * only renders that flag; it does not change the selection itself.
 */
package com.lm.zhongzangky.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;

import java.util.List;

public class OrderConfirmPayTypeAdapter extends BaseQuickAdapter<OrderConfirmBean.PayListBean, BaseViewHolder> {

    public OrderConfirmPayTypeAdapter(@Nullable List<OrderConfirmBean.PayListBean> data) {
        super(R.layout.item_order_confirm_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmBean.PayListBean item) {

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_hint, item.getTips());
        TextView textView = helper.getView(R.id.tv_hint);
        // Visibility is set in both branches because recycled rows may carry the state of a
        // different item.
        if (TextUtils.isEmpty(item.getTips())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_select = helper.getView(R.id.iv_select);

        Glide.with(mContext).load(item.getIcon()).into(iv_img);
        // bg_confirm10 marks the selected method and bg_confirm09 an unselected one.
        if (item.getSelect()) {
            iv_select.setImageResource(R.drawable.bg_confirm10);
        } else {
            iv_select.setImageResource(R.drawable.bg_confirm09);
        }


    }
}
