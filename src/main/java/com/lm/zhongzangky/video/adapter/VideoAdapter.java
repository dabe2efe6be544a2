/*
 * Binds one video tile: the thumbnail goes into the background image, the author's avatar into the
 * head image, and the creation time as text. No listeners are set here, so clicks must be handled
 * through the adapter's own item listener.
 */
package com.lm.zhongzangky.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.video.bean.VideoBean;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoBean.DataBean, BaseViewHolder> {

    public VideoAdapter(List<VideoBean.DataBean> list) {
        super(R.layout.item_fragment_video, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.DataBean item) {

        ImageView ivBack = helper.getView(R.id.iv_back);
        ImageView civHead = helper.getView(R.id.civ_head);
        TextView tvTime = helper.getView(R.id.tv_time);

        Glide.with(mContext).load(item.getThumb()).into(ivBack);

        // Shown as the string the bean holds, with no formatting.
        tvTime.setText(item.getCreate_time());

        Glide.with(mContext).load(item.getAvatar()).into(civHead);
    }
}
