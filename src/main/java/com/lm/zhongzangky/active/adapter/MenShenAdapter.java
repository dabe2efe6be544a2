/*
 * Fills leaderboard rows of item_menshen with each entry's avatar, rank, nickname, money value and
 * short title, loading the avatar into a circular image with Glide.
 */
package com.lm.zhongzangky.active.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.MenShenBean;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;

import java.util.List;

public class MenShenAdapter extends BaseQuickAdapter<MenShenBean.TopBean, BaseViewHolder> {
    public MenShenAdapter(List<MenShenBean.TopBean> data) {
        super(R.layout.item_menshen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenShenBean.TopBean item) {
        String url = item.getAvatar();
        Glide.with(mContext).load(url).into((CircleImageView) helper.getView(R.id.civ_head));
        // The setters are chained because each one returns the same holder; the values are shown
        // as given, with no formatting.
        helper.setText(R.id.tv_id, item.getRanking()).setText(R.id.tv_name, item.getNickname()).setText(R.id.tv_price, item.getMoney())
                .setText(R.id.tv_quan, item.getShort_title());

    }
}
