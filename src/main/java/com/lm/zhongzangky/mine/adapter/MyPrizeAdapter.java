/*
 * Shows each prize as an item_my_prize row with its Glide-loaded image, title and creation time,
 * and picks the row background from the prize's status.
 */
package com.lm.zhongzangky.mine.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.MyPrizeBean;

import java.util.List;

public class MyPrizeAdapter extends BaseQuickAdapter<MyPrizeBean.DataBean, BaseViewHolder> {

    public MyPrizeAdapter(@Nullable List<MyPrizeBean.DataBean> data) {
        super(R.layout.item_my_prize, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPrizeBean.DataBean item) {
        LinearLayout viewById = (LinearLayout) helper.getView(R.id.ll_root);
        Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,item.getCreate_time());
        // Status 0 gets bg_prize01 and any other value gets bg_prize02; setting a background in
        // both branches keeps a recycled row from carrying over the previous prize's look.
        if (item.getStatus() == 0){
            viewById.setBackgroundResource(R.drawable.bg_prize01);
        }else {
            viewById.setBackgroundResource(R.drawable.bg_prize02);
        }
    }
}
