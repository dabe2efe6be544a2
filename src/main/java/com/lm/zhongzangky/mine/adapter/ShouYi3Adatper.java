/*
 * Binds each Sec3Bean into an item_shouyi3 cell with its title and an icon loaded by Glide from
 * the bean's icon value.
 */
package com.lm.zhongzangky.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.QuDaiSYBean;

import java.util.List;

public class ShouYi3Adatper extends BaseQuickAdapter<QuDaiSYBean.Sec3Bean, BaseViewHolder> {
    public ShouYi3Adatper(List<QuDaiSYBean.Sec3Bean> data) {
        super(R.layout.item_shouyi3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuDaiSYBean.Sec3Bean item) {

        helper.setText(R.id.tv_title,item.getTitle());

        ImageView imageView = helper.getView(R.id.iv_img);
        // Glide ties the load to the adapter's context and replaces any earlier request on this
        // recycled ImageView, so an old icon does not land on a reused cell.
        Glide.with(mContext).load(item.getIcon()).into(imageView);

    }
}
