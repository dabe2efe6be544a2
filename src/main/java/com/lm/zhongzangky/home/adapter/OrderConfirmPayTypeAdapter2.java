/*
 * Binds payment-method rows for OrderConfirmBean2 data in the same item_order_confirm_pay layout:
 * title, tips that are hidden when empty, icon, and a selection indicator. The layout and logic
 * match the OrderConfirmBean adapter; only the bean type differs.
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
import com.lm.zhongzangky.home.bean.OrderConfirmBean2;

import java.util.List;

public class OrderConfirmPayTypeAdapter2 extends BaseQuickAdapter<OrderConfirmBean2.PayListBean, BaseViewHolder> {

    public OrderConfirmPayTypeAdapter2(@Nullable List<OrderConfirmBean2.PayListBean> data) {
        super(R.layout.item_order_confirm_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmBean2.PayListBean item) {

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_hint, item.getTips());
        TextView textView = helper.getView(R.id.tv_hint);
        // Both branches set visibility so that a recycled row never keeps the GONE or VISIBLE
        // state of the item it showed before.
        if (TextUtils.isEmpty(item.getTips())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_select = helper.getView(R.id.iv_select);

        Glide.with(mContext).load(item.getIcon()).into(iv_img);
        // The select flag picks the image: bg_confirm10 when true, bg_confirm09 when false.
        if (item.getSelect()) {
            iv_select.setImageResource(R.drawable.bg_confirm10);
        } else {
            iv_select.setImageResource(R.drawable.bg_confirm09);
        }


    }
}
