/*
 * Renders sign-in milestone rows. Each row has an HTML line with the frozen coupon count and the
 * consecutive days it needs, in two colours, plus an achieved or not-achieved label taken from
 * is_achieve.
 */
package com.lm.zhongzangky.mine.adapter;

import android.os.Build;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.SignInfoBean;

import java.util.List;

public class SignInTopAdapter extends BaseQuickAdapter<SignInfoBean.ActivityBean, BaseViewHolder> {
    public SignInTopAdapter(List<SignInfoBean.ActivityBean> data) {
        super(R.layout.item_sign_jinbi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoBean.ActivityBean item) {

        // For coin 10 and day 7 the text reads 冻结金券10个 连续签到7天, with the labels in #333333 and the
        // numbers in #F74F49.
        String html = "<font color='#333333'>冻结金券</font><font color='#F74F49'>" + item.getCoin() + "个</font> " +
                "<font color='#333333'>连续签到</font><font color='#F74F49'>" + item.getDay() + "天</font>";
        // The fromHtml overload that takes a mode flag exists only from API 24 (N), so older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper.setText(R.id.tv_desc, Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            helper.setText(R.id.tv_desc, Html.fromHtml(html));
        }

        // Only 0 counts as not reached. Any other value shows 已达成.
        if (item.getIs_achieve() == 0) {
            helper.setText(R.id.tv_state, "未达成");
        } else {
            helper.setText(R.id.tv_state, "已达成");
        }

    }
}
