/*
 * Lists people in item_my_retail rows, loading each avatar with Glide into the circular civ_head
 * image and showing the nickname and creation time.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.mine.bean.MyRetailListBean;

import java.util.List;

public class MyRetailAdapter extends BaseQuickAdapter<MyRetailListBean.DataBean, BaseViewHolder> {

    public MyRetailAdapter(@Nullable List<MyRetailListBean.DataBean> data) {
        super(R.layout.item_my_retail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRetailListBean.DataBean item) {
        // The view is cast to CircleImageView, so civ_head in item_my_retail must be of that type
        // or binding throws ClassCastException.
        Glide.with(mContext).load(item.getAvatar()).into((CircleImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_name,item.getNickname())
                .setText(R.id.tv_time,item.getCreate_time());
    }
}
