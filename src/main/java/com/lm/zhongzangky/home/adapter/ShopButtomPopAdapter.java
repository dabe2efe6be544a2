/*
 * Shows the goods in the cart's bottom popup, each with image, title, spec, price and an editable
 * count with plus and minus buttons. Clicks change only the count TextView and report the new
 * count to the OnButtomPopListener with the goods id and sku. The minus path also passes the row
 * position. The item's own num is never written here, so the next bind resets the count to
 * item.getNum().
 */
package com.lm.zhongzangky.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aliyun.common.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.CartBean;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

/**
 * 购物车底部弹窗适配器
 */
public class ShopButtomPopAdapter extends BaseQuickAdapter<CartBean.GoodsBean, BaseViewHolder> {

    public ShopButtomPopAdapter(@Nullable List<CartBean.GoodsBean> data) {
        super(R.layout.item_shop_buttom_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean.GoodsBean item) {
        ImageView iv_jia = helper.getView(R.id.iv_jia);//加号
        ImageView iv_jian = helper.getView(R.id.iv_jian);//减号
        TextView tv_add_num = helper.getView(R.id.tv_add_num);
        LinearLayout ll_jian = helper.getView(R.id.ll_jian);
        // The minus container is made visible on each bind because a recycled row may have been
        // hidden when its count reached 0.
        ll_jian.setVisibility(View.VISIBLE);

        //图片
        CustomRoundImageView ivImg = helper.getView(R.id.civ_img);
        Glide.with(mContext).load(item.getThumb()).into(ivImg);


        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getSpec_item_title())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_add_num, item.getNum());

        iv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed from the displayed text, so it includes earlier clicks in
                // this row; non-numeric text would make parseInt throw.
                int i = Integer.parseInt(tv_add_num.getText().toString().trim());
                i++;
                // A max_buy of 0 disables the limit. Example: the text shows "3" and max_buy is 3,
                // so i becomes 4 and the toast shows with no callback.
                if (item.getMax_buy() != 0) {
                    if (i > item.getMax_buy()) {
                        ToastUtil.showToast(mContext, "到达最大购买数量");
                        return;
                    }
                }
                tv_add_num.setText("" + i);

                if (getOnButtomPopListener() != null) {
                    getOnButtomPopListener().onAddClick(i, item.getGoods_id(), item.getSku());
                }
            }
        });

        //减少
        iv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = Integer.parseInt(tv_add_num.getText().toString().trim());
                i--;
                // Reaching 0 hides the minus container. The 0 is still written to the text and
                // passed to onMinusClick, so the listener decides whether to remove the row.
                if (i == 0) {
                    ll_jian.setVisibility(View.GONE);
                }
                tv_add_num.setText("" + i);

                if (getOnButtomPopListener() != null) {
                    // getLayoutPosition() is read at click time, giving the row's current position
                    // even after other rows were removed.
                    getOnButtomPopListener().onMinusClick(i, item.getGoods_id(), item.getSku(),helper.getLayoutPosition());
                }
            }
        });
    }


    /**
     * The listener is looked up on each click, so setting it after binding still takes effect.
     */
    public OnButtomPopListener onButtomPopListener;

    public OnButtomPopListener getOnButtomPopListener() {
        return onButtomPopListener;
    }

    public void setOnButtomPopListener(OnButtomPopListener onButtomPopListener) {
        this.onButtomPopListener = onButtomPopListener;
    }

    public interface OnButtomPopListener {
        void onAddClick(int num, String goods_id, String sku);

        void onMinusClick(int num, String goods_id, String sku, int self_position);
    }

}
