/*
 * Fills each item_home_video tile with the author's avatar and the video thumbnail, both loaded
 * asynchronously by Glide into their round views. The author's nickname and the video title are
 * set as text.
 */
package com.lm.zhongzangky.home.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.lm.zhongzangky.video.bean.VideoBean;

import java.util.List;

public class HomeVideoAdapter extends BaseQuickAdapter<VideoBean.DataBean, BaseViewHolder> {


    public HomeVideoAdapter(@Nullable List<VideoBean.DataBean> data) {
        super(R.layout.item_home_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.DataBean item) {
        CircleImageView mHead = helper.getView(R.id.civ_head);
        CustomRoundImageView mImage = helper.getView(R.id.civ_img);
        // Both loads are tied to the adapter's mContext. Loading into the same view again on
        // rebinding replaces any request a recycled tile still had running.
        Glide.with(mContext).load(item.getAvatar()).into(mHead);
        Glide.with(mContext).load(item.getThumb()).into(mImage);
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_desc, item.getTitle());
    }
}
