/*
 * Shows the comments embedded in a goods detail record using the same item_all_comment row layout.
 * Glide puts the avatar into a round image, the name, time and text are set as plain strings, and
 * the star score goes into a rating bar.
 */
package com.lm.zhongzangky.home.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.home.bean.GoodsInfoBean;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<GoodsInfoBean.CommentDataBean, BaseViewHolder> {


    public CommentAdapter(@Nullable List<GoodsInfoBean.CommentDataBean> data) {
        super(R.layout.item_all_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoBean.CommentDataBean item) {
        CircleImageView mCivHead = helper.getView(R.id.civ_head);
        ScaleRatingBar mRatingBar = helper.getView(R.id.rating_bar);
        Glide.with(mContext).load(item.getAvatar()).into(mCivHead);
        helper.setText(R.id.tv_comment_name, item.getNickname())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_comment_text, item.getContent());
        // The rating is set on each bind so recycled rows pick up the new score, and the bar is
        // made non-clickable so it only displays that value. The field mapping matches
        // AllCommentAdapter, so change both when the shared layout changes.
        mRatingBar.setRating(item.getStar());
        mRatingBar.setClickable(false);
    }
}
