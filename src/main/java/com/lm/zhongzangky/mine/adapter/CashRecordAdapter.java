/*
 * Binds cash withdrawal records. Each row shows its time, the amount with a yuan suffix, a payment
 * channel label and icon chosen by type, and a status label whose text and colour are chosen by
 * status.
 */
package com.lm.zhongzangky.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.CashRecordBean;

import java.util.List;

public class CashRecordAdapter extends BaseQuickAdapter<CashRecordBean.DataBean, BaseViewHolder> {
    public CashRecordAdapter( @Nullable List<CashRecordBean.DataBean> data) {
        super(R.layout.item_cash_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashRecordBean.DataBean item) {
        // The amount gets a 元 suffix, so a money value of 50 shows as 50元.
        helper.setText(R.id.tv_time, item.getCreate_time()).setText(R.id.tv_money, item.getMoney() + "元");
        // Only type 1 maps to the WeChat label and icon; any other type value, including unknown
        // ones, falls into the Alipay branch.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_text, "微信");
            Glide.with(mContext).load(R.drawable.bg_icon_wechat).into((ImageView) helper.getView(R.id.iv_img));
        } else {
            helper.setText(R.id.tv_text, "支付宝");
            Glide.with(mContext).load(R.drawable.bg_icon_ali).into((ImageView) helper.getView(R.id.iv_img));
        }

        // Status 0 shows as under review in blue and 1 as paid in green; any other value shows as
        // rejected in the color_4545 colour.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_status, "审核中").setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_cash_blue));
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "已打款").setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_cash_green));
        } else {
            helper.setText(R.id.tv_status, "已驳回").setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_4545));

        }
    }
}
