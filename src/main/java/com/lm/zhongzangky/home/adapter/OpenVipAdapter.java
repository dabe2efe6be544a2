/*
 * Binds each InterestsBean entry of an OpenVipBean to an item_open_vip row. Glide loads its thumb
 * into an ImageView, and the title and desc are set into the two text views.
 */
package com.lm.zhongzangky.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.video.bean.OpenVipBean;

import java.util.List;

public class OpenVipAdapter extends BaseQuickAdapter<OpenVipBean.InterestsBean, BaseViewHolder> {
    public OpenVipAdapter(@Nullable List<OpenVipBean.InterestsBean> data) {
        super(R.layout.item_open_vip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenVipBean.InterestsBean item) {
        ImageView mImg = helper.getView(R.id.tv_img);
        Glide.with(mContext).load(item.getThumb()).into(mImg);
        helper.setText(R.id.tv_desc01, item.getTitle())
                .setText(R.id.tv_desc02, item.getDesc());

    }
}
