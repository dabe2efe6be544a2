/*
 * Shows each goods line on the order-confirm screen, with image, title, optional spec label, and a
 * count that the minus and plus buttons change. Each click reads the current count back from the
 * count TextView, checks it against the item's enable flag, minimum, maximum and stock, and shows
 * a toast when a limit is hit. A change that passes updates the TextView and the minus icon,
 * reports goods id, new count and row position to the registered OnListItemClickListener, and then
 * stores the count in the item.
 */
package com.lm.zhongzangky.home.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;

import java.util.List;

public class OrderConfirmListItemAdapter extends BaseQuickAdapter<OrderConfirmBean.MerchGoodsBean.GoodsBean, BaseViewHolder> {
    public OrderConfirmListItemAdapter(List<OrderConfirmBean.MerchGoodsBean.GoodsBean> data) {
        super(R.layout.item_order_confirm_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmBean.MerchGoodsBean.GoodsBean item) {
        Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_goods));
        ImageView iv_jian = helper.getView(R.id.iv_jian);
        ImageView iv_jia = helper.getView(R.id.iv_jia);
        TextView tv_num = helper.getView(R.id.tv_num);
        // The count text comes from item.getNum() on every bind, so a rebind resets the TextView
        // to whatever the item last stored.
        helper.setText(R.id.tv_goods_name, item.getTitle())
                .setText(R.id.tv_num, item.getNum());

        // getNum() must hold an integer string or parseInt throws; a count above 1 gets
        // bg_confirm04 on the minus button, and 1 or less gets bg_confirm11.
        if (Integer.parseInt(item.getNum()) > 1) {
            Glide.with(mContext).load(R.drawable.bg_confirm04).into(iv_jian);
        } else {
            Glide.with(mContext).load(R.drawable.bg_confirm11).into(iv_jian);
        }

        // setGone(..., false) makes the spec label GONE when the title is null or empty, so it
        // takes no space in the row.
        if (TextUtils.isEmpty(item.getSpec_item_title())) {
            helper.setGone(R.id.tv_size, false);
        } else {
            helper.setText(R.id.tv_size, item.getSpec_item_title())
                    .setVisible(R.id.tv_size, true);
        }


        iv_jian.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if (item.isEnableClick()) {
                    // The count is read from the on-screen text, not from the item, so it reflects
                    // earlier clicks in this bound row.
                    int i = Integer.parseInt(tv_num.getText().toString().trim());
                    i--;
                    // The minus icon is chosen from the decremented value before the minimum
                    // check, so it changes even when the toast below rejects the change.
                    if (i > 1) {
                        Glide.with(mContext).load(R.drawable.bg_confirm04).into(iv_jian);
                    } else {
                        Glide.with(mContext).load(R.drawable.bg_confirm11).into(iv_jian);
                    }

                    // Example: the count shows "2" and min_buy is 1, so i becomes 1; 1 < 1 is
                    // false, so the text becomes "1" and onMinusClick gets "1".
                    if (i < item.getMin_buy()) {
                        ToastUtils.showShort("最少购买" + item.getMin_buy() + "件");
                    } else {
                        tv_num.setText(String.valueOf(i));

                        if (getOnListItemClickListener() != null) {
                            // getLayoutPosition() is read when the click happens, so it gives the
                            // row's current position rather than its position at bind time.
                            getOnListItemClickListener().onMinusClick(item.getGoods_id(), String.valueOf(i), helper.getLayoutPosition());
                            // The item's num is written only when a listener is set, and only
                            // after the callback has run.
                            item.setNum(String.valueOf(i));
                        }
                    }

                } else {
                    ToastUtils.showShort("已生成订单,信息不可修改");
                }

            }
        });
        iv_jia.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if (item.isEnableClick()) {
                    int i = Integer.parseInt(tv_num.getText().toString().trim());
                    i++;
                    // A max_buy of 0 means no upper limit. Example: the count shows "5" and
                    // max_buy is 5, so i becomes 6 and the toast shows before return.
                    if (item.getMax_buy() != 0) {
                        if (i > item.getMax_buy()) {
                            ToastUtils.showShort("最多购买" + item.getMax_buy() + "件");
                            return;
                        }
                    }
                    // The stock check runs after the max check. A count that passes both also
                    // updates the minus icon, using the same above-1 rule.
                    if (i > item.getStock()) {
                        ToastUtils.showShort("库存不足了");
                    } else {
                        if (i > 1) {
                            Glide.with(mContext).load(R.drawable.bg_confirm04).into(iv_jian);
                        } else {
                            Glide.with(mContext).load(R.drawable.bg_confirm11).into(iv_jian);
                        }
                        tv_num.setText(String.valueOf(i));
                        if (getOnListItemClickListener() != null) {
                            getOnListItemClickListener().onAddClick(item.getGoods_id(), String.valueOf(i), helper.getLayoutPosition());
                            item.setNum(String.valueOf(i));
                        }
                    }
                } else {
                    ToastUtils.showShort("已生成订单,信息不可修改");
                }
            }
        });

    }

    private OnListItemClickListener onListItemClickListener;

    public OnListItemClickListener getOnListItemClickListener() {
        return onListItemClickListener;
    }

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

    /**
     * The count is passed as a decimal string, and selfPosition is the row's layout position at
     * click time.
     */
    public interface OnListItemClickListener {
        void onAddClick(String goods_id, String num, int selfPosition);

        void onMinusClick(String goods_id, String num, int selfPosition);
    }
}
