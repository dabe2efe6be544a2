/*
 * Renders each PayListBean entry as a row of the shared item_order_confirm_pay layout. It shows
 * the title text, an icon fetched by Glide, and an iv_select marker whose drawable follows the
 * item's select flag. The tv_hint view of that layout is always hidden here.
 */
package com.lm.zhongzangky.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.bean.FuKuanMessBean;

import java.util.List;

public class FuKuanPayTypeAdapter extends BaseQuickAdapter<FuKuanMessBean.PayInfoBean.PayListBean, BaseViewHolder> {


    public FuKuanPayTypeAdapter(@Nullable List<FuKuanMessBean.PayInfoBean.PayListBean> data) {
        super(R.layout.item_order_confirm_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuKuanMessBean.PayInfoBean.PayListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        TextView mHint = helper.getView(R.id.tv_hint);
        mHint.setVisibility(View.GONE);
        ImageView mImg = helper.getView(R.id.iv_img);
        ImageView mSelect = helper.getView(R.id.iv_select);

        Glide.with(mContext).load(item.getIcon()).into(mImg);
        // Both branches set a drawable, so a recycled row never shows the previous entry's marker:
        // bg_confirm10 when select is true, bg_confirm09 otherwise. Because the flag is read on
        // every bind, changing the selection needs the flags updated in the data plus a notify
        // call.
        if (item.getSelect()) {
            mSelect.setImageResource(R.drawable.bg_confirm10);
        } else {
            mSelect.setImageResource(R.drawable.bg_confirm09);
        }
    }
}
