/*
 * Shows the members of a group as item_spell_header_list avatars, each with an optional label
 * taken from the member's str value.
 */
package com.lm.zhongzangky.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.mine.bean.MySpellInfoBean;

import java.util.List;

public class MySpellInfoHeaderAdapter extends BaseQuickAdapter<MySpellInfoBean.JoinerBean, BaseViewHolder> {

    public MySpellInfoHeaderAdapter(@Nullable List<MySpellInfoBean.JoinerBean> data) {
        super(R.layout.item_spell_header_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySpellInfoBean.JoinerBean item) {
        Glide.with(mContext).load(item.getAvatar()).into((CircleImageView) helper.getView(R.id.civ_head));
        // TextUtils.isEmpty treats null and "" alike, so either one removes the label from the
        // layout; setting visibility in both branches stops recycled rows from showing a stale
        // label.
        if (TextUtils.isEmpty(item.getStr())){
            helper.setGone(R.id.tv_pin_zhu,false);
        }else {
            helper.setVisible(R.id.tv_pin_zhu,true)
                    .setText(R.id.tv_pin_zhu,item.getStr());
        }

    }
}
