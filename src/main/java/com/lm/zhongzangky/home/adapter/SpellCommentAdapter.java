/*
 * Binds each comment entry to an avatar loaded by Glide, the nickname, creation time, comment text
 * and a star rating bar set from the star value.
 */
package com.lm.zhongzangky.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.SpellInfoBean;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class SpellCommentAdapter extends BaseQuickAdapter<SpellInfoBean.CommentDataBean, BaseViewHolder> {

    public SpellCommentAdapter(List<SpellInfoBean.CommentDataBean> itemBeanList) {
        super(R.layout.item_all_comment, itemBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpellInfoBean.CommentDataBean item) {
        CircleImageView civImg = helper.getView(R.id.civ_head);
        Glide.with(mContext).load(item.getAvatar()).into(civImg);
        ScaleRatingBar ratingBar = (ScaleRatingBar) helper.getView(R.id.rating_bar);

        helper.setText(R.id.tv_comment_name, item.getNickname())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_comment_text, item.getContent());

        // The bar is made non-clickable after the rating is set, so it serves as a display of the
        // comment's stars.
        ratingBar.setRating(item.getStar());
        ratingBar.setClickable(false);
    }
}
