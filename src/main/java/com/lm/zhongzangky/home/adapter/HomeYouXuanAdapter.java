/*
 * Binds home list goods to item_home_list rows. The thumbnail comes through Glide, and title,
 * description, distance, sales and display price are set as text. It adds a grey struck-through
 * original price from HTML and a commission block controlled by commission_show and the commission
 * string. The price and commission logic matches HomeJiYouAdapter.
 */
package com.lm.zhongzangky.home.adapter;

import android.os.Build;
import android.text.Html;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.HomeYouXuanBean;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class HomeYouXuanAdapter extends BaseQuickAdapter<HomeYouXuanBean.DataBean, BaseViewHolder> {


    public HomeYouXuanAdapter(@Nullable List<HomeYouXuanBean.DataBean> data) {
        super(R.layout.item_home_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeYouXuanBean.DataBean item) {
        CustomRoundImageView mImage = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getThumb()).into(mImage);
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_distance, item.getDistance())
                .setText(R.id.tv_sell_num, item.getSales_show())
                .setText(R.id.tv_price, item.getPrice_show());

        // Strike and font tags render the original price crossed out in grey, so an original price
        // of 120 shows as ¥120 with a line through it.
        String desc = "<s><font color='#999999'>"+"¥" + item.getOriginal_price()+"</font></s>";
        // The two-argument fromHtml exists from API 24; below that the single-argument version is
        // used.
        if (Build.VERSION.SDK_INT >= 24) {
            helper.setText(R.id.tv_old_price, Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT));
        } else {
            helper.setText(R.id.tv_old_price, Html.fromHtml(desc));
        }


        // ll_yong is removed with setGone(false) when commission_show is 0 or commission is
        // exactly "0". Otherwise it becomes visible with "¥ " before the amount, so "12" shows "¥
        // 12", and commission_str is set as its label.
        if(item.getCommission_show() == 0){
            helper.setGone(R.id.ll_yong, false);
        }else{
            if("0".equals(item.getCommission())){
                helper.setGone(R.id.ll_yong, false);
            }else{
                helper.setVisible(R.id.ll_yong, true)
                        .setText(R.id.tv_yongjin, "¥ " + item.getCommission())
                        .setText(R.id.tv_yong_text, item.getCommission_str());
            }

        }

    }
}
