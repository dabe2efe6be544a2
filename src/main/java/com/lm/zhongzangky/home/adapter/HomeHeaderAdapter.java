/*
 * Draws one title entry per row. The chosen entry gets color_ff4546 bold text with its view_line
 * shown, and the others get black normal text with view_line hidden. The top_line divider is
 * hidden on the first row only.
 */
package com.lm.zhongzangky.home.adapter;

import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.HomeTuiJianBean;

import java.util.List;

public class HomeHeaderAdapter extends BaseQuickAdapter<HomeTuiJianBean.DataBean, BaseViewHolder> {


    public HomeHeaderAdapter(@Nullable List<HomeTuiJianBean.DataBean> data) {
        super(R.layout.item_home_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTuiJianBean.DataBean item) {
        helper.setText(R.id.tv_text, item.getTitle());
        // isChoose is read on each bind, so moving the selection means updating the flags on the
        // list items and notifying the adapter. Both branches set colour, typeface and line, so
        // recycled rows carry no stale style.
        if(item.isChoose()){
            helper.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_ff4546))
                    .setTypeface(R.id.tv_text, Typeface.defaultFromStyle(Typeface.BOLD))
                    .setVisible(R.id.view_line, true);
        }else{
            helper.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.black))
                    .setTypeface(R.id.tv_text, Typeface.defaultFromStyle(Typeface.NORMAL))
            .setVisible(R.id.view_line, false);
        }

        // Position 0 gets an invisible top_line, which still keeps its space; every later row
        // shows it.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.top_line, false);
        } else {
            helper.setVisible(R.id.top_line, true);

        }
    }
}
