/*
 * Lists the goods of one order in item_mine_order_goods rows, with thumbnail, title, quantity and
 * spec. A comment button shows only on goods that allow it, and a tap on it reports that goods'
 * order_goods_id to an optional OnCommentClick.
 */
package com.lm.zhongzangky.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.SpellGroupBean;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class SpellGroupItemAdapter extends BaseQuickAdapter<SpellGroupBean.DataBean.OrderGoodsBean, BaseViewHolder> {

    /**
     * Null until setOnCommentClick is called. SpellGroupAdapter installs its relay here right
     * after creating this adapter.
     */
    private OnCommentClick onCommentClick;

    public SpellGroupItemAdapter(List<SpellGroupBean.DataBean.OrderGoodsBean> data) {
        super(R.layout.item_mine_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpellGroupBean.DataBean.OrderGoodsBean item) {

        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) helper.getView(R.id.civ_img));

        TextView tvComment = helper.getView(R.id.tv_comment);

        // Quantity gets an x prefix, so num 2 shows as x2.
        helper.setText(R.id.tv_goods_name, item.getTitle())
                .setText(R.id.tv_num, "x" + item.getNum())
                .setText(R.id.tv_sku, item.getSpec_item_title());

        // Only can_comment == 1 shows the button. Any other value makes it gone.
        if (item.getCan_comment() == 1) {
            helper.setVisible(R.id.tv_comment, true);
        } else {
            helper.setGone(R.id.tv_comment, false);
        }

        // The listener is set again on every bind so it captures this row's item, and a recycled
        // view does not report the previous goods' id. The null check makes a tap do nothing
        // before a listener is set.
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnCommentClick() != null) {
                    getOnCommentClick().onClick(item.getOrder_goods_id());
                }
            }
        });


    }

    public OnCommentClick getOnCommentClick() {
        return onCommentClick;
    }

    public void setOnCommentClick(OnCommentClick onCommentClick) {
        this.onCommentClick = onCommentClick;
    }

    public interface OnCommentClick {
        void onClick(String orderGoodsId);
    }
}
