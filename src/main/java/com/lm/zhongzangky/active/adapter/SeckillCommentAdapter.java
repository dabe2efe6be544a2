/*
 * Fills item_all_comment rows with a commenter's avatar, nickname, creation time and text, and
 * shows the star value on a read-only rating bar.
 */
package com.lm.zhongzangky.active.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.SeckillInfoBean;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class SeckillCommentAdapter extends BaseQuickAdapter<SeckillInfoBean.CommentDataBean, BaseViewHolder> {
    public SeckillCommentAdapter(List<SeckillInfoBean.CommentDataBean> data) {
        super(R.layout.item_all_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillInfoBean.CommentDataBean item) {
        Glide.with(mContext).load(item.getAvatar()).into((CircleImageView) helper.getView(R.id.civ_head));
        // Fetched before the text setters so the rating can be applied after them from the same
        // holder.
        ScaleRatingBar ratingBar = helper.getView(R.id.rating_bar);

        helper.setText(R.id.tv_comment_name, item.getNickname())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_comment_text, item.getContent());
        ratingBar.setRating(item.getStar());
        // Turning off clickability keeps the bar display-only, so taps do not change the shown
        // rating.
        ratingBar.setClickable(false);
    }
}
