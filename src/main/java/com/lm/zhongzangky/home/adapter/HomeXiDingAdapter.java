/*
 * Shows a row of titles from HomeTuiJianBean entries in the item_home_top layout, binding exactly
 * like HomeHeaderAdapter. The chosen entry gets color_ff4546, bold type and view_line, the rest
 * black plain text, and top_line is hidden only on the first row.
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

public class HomeXiDingAdapter extends BaseQuickAdapter<HomeTuiJianBean.DataBean, BaseViewHolder> {


    public HomeXiDingAdapter(@Nullable List<HomeTuiJianBean.DataBean> data) {
        super(R.layout.item_home_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTuiJianBean.DataBean item) {
        helper.setText(R.id.tv_text, item.getTitle());
        // Because convert reads isChoose on every bind, changing the selection means rewriting the
        // flags in the data list and calling a notify method. Each branch resets colour, typeface
        // and line, so reused holders match their item.
        if (item.isChoose()) {
            helper.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_ff4546))
                    .setTypeface(R.id.tv_text, Typeface.defaultFromStyle(Typeface.BOLD))
                    .setVisible(R.id.view_line, true);
        } else {
            helper.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.black))
                    .setTypeface(R.id.tv_text, Typeface.defaultFromStyle(Typeface.NORMAL))
                    .setVisible(R.id.view_line, false);
        }

        // getLayoutPosition 0 makes top_line invisible while keeping its space; other positions
        // show it.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.top_line, false);
        } else {
            helper.setVisible(R.id.top_line, true);

        }
    }
}
