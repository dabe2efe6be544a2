/*
 * Binds one report reason: its title and a checkbox whose state comes from the item's check flag,
 * which the activity sets.
 */
package com.lm.zhongzangky.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.video.bean.VideoReportBean;

import java.util.List;

public class VideoReportAdapter extends BaseQuickAdapter<VideoReportBean.DataBean, BaseViewHolder> {

    public VideoReportAdapter(List<VideoReportBean.DataBean> list) {
        super(R.layout.item_video_report, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoReportBean.DataBean item) {

        helper.setText(R.id.tv_title, item.getTitle());

        // Both branches set the state, so a recycled row never keeps a check left over from
        // another item.
        if (item.isCheck()) {
            helper.setChecked(R.id.cb_box, true);
        } else {
            helper.setChecked(R.id.cb_box, false);
        }
    }
}
