/*
 * Binds each comment record to a row of the item_all_comment layout. Glide loads the avatar into a
 * round image, the name, time and text are set as plain text, and the star score fills a rating
 * bar.
 */
package com.lm.zhongzangky.home.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.home.bean.AllCommentBean;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class AllCommentAdapter extends BaseQuickAdapter<AllCommentBean.DataBean, BaseViewHolder> {


    public AllCommentAdapter(@Nullable List<AllCommentBean.DataBean> data) {
        super(R.layout.item_all_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCommentBean.DataBean item) {
        CircleImageView mCivHead = helper.getView(R.id.civ_head);
        ScaleRatingBar mRatingBar = helper.getView(R.id.rating_bar);
        Glide.with(mContext).load(item.getAvatar()).into(mCivHead);
        helper.setText(R.id.tv_comment_name, item.getNickname())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_comment_text, item.getContent());
        // The star value is written on every bind, so a recycled row never keeps the previous
        // comment's score. Turning off clicks leaves the bar as a display of that score only.
        mRatingBar.setRating(item.getStar());
        mRatingBar.setClickable(false);
    }
}
