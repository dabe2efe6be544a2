/*
 * Binds home list goods to item_home_list2 rows: thumbnail, title, description, display price, and
 * a sales count after a fixed prefix. It then adds a grey struck-through original price built from
 * HTML, and a commission block. That block is shown only when commission_show is non-zero and the
 * commission is not the string "0".
 */
package com.lm.zhongzangky.home.adapter;

import android.os.Build;
import android.text.Html;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.HomeJiYouBean;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class HomeJiYouAdapter extends BaseQuickAdapter<HomeJiYouBean.DataBean, BaseViewHolder> {


    public HomeJiYouAdapter(@Nullable List<HomeJiYouBean.DataBean> data) {
        super(R.layout.item_home_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeJiYouBean.DataBean item) {
        CustomRoundImageView mImage = helper.getView(R.id.crv_img);
        Glide.with(mContext).load(item.getThumb()).into(mImage);
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_price, item.getPrice_show())
                .setText(R.id.tv_top_sell, "已售" + item.getSales_show());

        // The original price is wrapped in strike and grey font tags, so an original price of 99
        // renders as a crossed-out ¥99.
        String desc = "<s><font color='#999999'>"+"¥" + item.getOriginal_price()+"</font></s>";
        // Html.fromHtml with a flags argument exists from API 24; older devices fall back to the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            helper.setText(R.id.tv_old_price, Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT));
        } else {
            helper.setText(R.id.tv_old_price, Html.fromHtml(desc));
        }


        // When commission_show is 0, ll_yong is removed from the layout. Otherwise a commission of
        // exactly "0" also removes it. Any other value, for example "3.5", shows "¥ 3.5" with
        // commission_str beside it.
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
