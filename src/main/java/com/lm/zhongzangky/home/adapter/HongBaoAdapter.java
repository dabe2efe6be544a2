/*
 * Binds each RedLogBean entry to an item_hongbao_info row. Glide loads the avatar into a rounded
 * image, and the nickname, create time and one_money values are set as text without extra
 * formatting.
 */
package com.lm.zhongzangky.home.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.HongBaoBean;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class HongBaoAdapter extends BaseQuickAdapter<HongBaoBean.RedLogBean, BaseViewHolder> {


    public HongBaoAdapter(@Nullable List<HongBaoBean.RedLogBean> data) {
        super(R.layout.item_hongbao_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HongBaoBean.RedLogBean item) {
        CustomRoundImageView mHead = helper.getView(R.id.crv_head);
        Glide.with(mContext).load(item.getAvatar()).into(mHead);
        helper.setText(R.id.name, item.getNickname())
        .setText(R.id.tv_time, item.getCreate_time())
        .setText(R.id.tv_jin, item.getOne_money());
    }
}
