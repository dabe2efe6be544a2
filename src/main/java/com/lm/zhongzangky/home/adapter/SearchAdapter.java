/*
 * Binds one search-result goods card: thumbnail, title, description, display price and a sales
 * label with a prefix. It also shows a struck-through grey original price built from HTML, and a
 * commission row whose visibility depends on two fields.
 */
package com.lm.zhongzangky.home.adapter;

import android.os.Build;
import android.text.Html;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.bean.SearchBean;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchBean.DataBean, BaseViewHolder> {

    public SearchAdapter(@Nullable List<SearchBean.DataBean> data) {
        super(R.layout.item_home_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.DataBean item) {
        CustomRoundImageView iv_img=helper.getView(R.id.crv_img);
        Glide.with(mContext).load(item.getThumb()).into(iv_img);

        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_desc,item.getDescription())
                .setText(R.id.tv_price,item.getPrice_show())
                .setText(R.id.tv_top_sell,"已售"+item.getSales_show());

        // The original price is wrapped in strike and grey font tags so Html.fromHtml renders it
        // as a struck-through grey "¥" amount.
        final String htmlText = "<s><font color='#999999'>¥" + item.getOriginal_price() + "</font></s>";
        // From API 24 (N) the flag-taking fromHtml overload is used; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper.setText(R.id.tv_old_price, Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
        } else {
            helper.setText(R.id.tv_old_price, Html.fromHtml(htmlText));
        }

        // The commission row is shown only when commission_show is non-zero and commission is not
        // exactly the string "0". A value such as "0.00" therefore still shows the row.
        if(item.getCommission_show()==0){
            helper.setGone(R.id.ll_yong,false);
        }else{
            if("0".equals(item.getCommission())){
                helper.setGone(R.id.ll_yong,false);
            }else {
                helper.setVisible(R.id.ll_yong,true)
                        .setText(R.id.tv_yongjin,"¥ "+item.getCommission())
                        .setText(R.id.tv_yong_text,item.getCommission_str());
            }
        }
    }
}
