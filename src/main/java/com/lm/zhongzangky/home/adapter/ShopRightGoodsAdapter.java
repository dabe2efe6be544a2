/*
 * Binds shop goods rows: image, title, description, sales, price and an optional struck-out old
 * price, plus one of two quantity controls chosen by the item's spec flag. Quantity changes are
 * kept in the row's count text view and reported to the listener with the goods id. Image and text
 * taps report a plain item tap. The listener is looked up at click time, so it may be set after
 * the list is bound.
 */
package com.lm.zhongzangky.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.common.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.home.bean.ShopGoodsBean;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class ShopRightGoodsAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {
    /**
     * Receiver of every row action; while it is null, taps still update the on-screen count but
     * report nothing.
     */
    public OnGoodsTabClickListener goodsTabClickListener;

    public ShopRightGoodsAdapter(List<ShopGoodsBean> itemBeanList) {
        super(R.layout.item_shop_right_goods, itemBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
        CustomRoundImageView civImg = helper.getView(R.id.civ_img);
        Glide.with(mContext).load(item.getThumb()).into(civImg);
        ImageView ivJia = helper.getView(R.id.iv_jia);
        ImageView ivJian = helper.getView(R.id.iv_jian);
        TextView tvChoose = helper.getView(R.id.tv_choose);
        LinearLayout llJian = helper.getView(R.id.ll_jian);
        TextView tvAddNum = helper.getView(R.id.tv_add_num);
        RelativeLayout rlChoose = helper.getView(R.id.ll_choose);
        LinearLayout llText = helper.getView(R.id.ll_text);

        // The sales text is the bean value behind a fixed prefix.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_sell, "已售" + item.getSales_show())
                .setText(R.id.tv_price, item.getPrice())
                .addOnClickListener(R.id.tv_choose)
                .addOnClickListener(R.id.iv_jian)
                .addOnClickListener(R.id.iv_jia);

        // Only the exact strings "0", "0.0" and "0.00" count as no old price and hide it; any
        // other value, such as "0.000", is shown as a grey struck-through ¥ amount built from
        // HTML.
        if ("0".equals(item.getOriginal_price()) || "0.0".equals(item.getOriginal_price()) || "0.00".equals(item.getOriginal_price())) {
            helper.setGone(R.id.tv_old_price, false);
        } else {
            helper.setVisible(R.id.tv_old_price, true)
                    .setText(R.id.tv_old_price, EncodeUtils.htmlDecode("<s><font color='#999999'>¥" + item.getOriginal_price() + "</font></s>"));
        }

        // A spec flag of 0 shows the plus/minus stepper; any other value shows the choose button
        // with a count badge. In both branches getNum must be an integer string, as
        // Integer.parseInt throws otherwise, and the minus group or badge shows only when the
        // count is above 0.
        if (item.getUse_spec() == 0) {
            helper.setVisible(R.id.ll_add, true).setGone(R.id.ll_choose, false);
            if (Integer.parseInt(item.getNum()) > 0) {
                helper.setVisible(R.id.ll_jian, true).setText(R.id.tv_add_num, item.getNum());
            } else {
                helper.setGone(R.id.ll_jian, false);
            }
        } else {
            helper.setVisible(R.id.ll_choose, true).setGone(R.id.ll_add, false);
            if (Integer.parseInt(item.getNum()) > 0) {
                helper.setVisible(R.id.tv_choose_num, true)
                        .setText(R.id.tv_choose_num, item.getNum());
            } else {
                helper.setVisible(R.id.tv_choose_num, false);
            }
        }

        // The plus tap reads the count from the row's text, not from the bean, so repeated taps
        // build on the last shown value.
        ivJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(tvAddNum.getText().toString().trim());
                // Going from 0 to 1 reveals the minus group, which stays hidden while the count is
                // 0.
                if (num == 0) {
                    llJian.setVisibility(View.VISIBLE);
                }
                num++;
                //大于最大购买数量
                if (item.getMax_buy() != 0 && num > item.getMax_buy()) {
                    ToastUtil.showToast(mContext, "到达最大购买数量");
                    return;
                }
                tvAddNum.setText(num + "");
                if (getGoodsTabClickListener() != null) {
                    getGoodsTabClickListener().onAddClick(num, item.getGoods_id(), v);
                }
            }
        });

        // The minus tap lowers the shown count by one, hides the minus group once it reaches 0,
        // and reports the new count.
        ivJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(tvAddNum.getText().toString().trim());
                num--;
                tvAddNum.setText(num + "");
                if (num == 0) {
                    llJian.setVisibility(View.GONE);
                }
                if (getGoodsTabClickListener() != null) {
                    getGoodsTabClickListener().onMinusClick(num, item.getGoods_id(), v);
                }
            }
        });

        // Unlike the stepper, the choose tap sends the count stored in the bean, with goods id and
        // title.
        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getGoodsTabClickListener() != null) {
                    getGoodsTabClickListener().onChooseClick(Integer.parseInt(item.getNum()), item.getGoods_id(), item.getTitle());
                }
            }
        });

        // Taps on the image and on the text block both report the same item tap with the goods id.
        civImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getGoodsTabClickListener() != null) {
                    getGoodsTabClickListener().onItemClick(item.getGoods_id());
                }
            }
        });

        llText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getGoodsTabClickListener() != null) {
                    getGoodsTabClickListener().onItemClick(item.getGoods_id());
                }
            }
        });

    }


    public OnGoodsTabClickListener getGoodsTabClickListener() {
        return goodsTabClickListener;
    }

    public void setGoodsTabClickListener(OnGoodsTabClickListener goodsTabClickListener) {
        this.goodsTabClickListener = goodsTabClickListener;
    }

    /**
     * Callbacks for row actions; plus and minus pass the count after the change and the tapped
     * view.
     */
    public interface OnGoodsTabClickListener {
        void onMinusClick(int num, String goods_id, View v);

        void onAddClick(int num, String goods_id, View v);

        void onItemClick(String goods_id);

        void onChooseClick(int num, String goods_id, String name);
    }
}
