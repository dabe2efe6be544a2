/*
 * Binds each saved address into an item_my_address row with the name, mobile number and full
 * address text, and reports taps on the delete and edit controls to the host as child clicks. The
 * default-address checkbox is checked or unchecked from is_def.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.MyAddressBean;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<MyAddressBean.DataBean, BaseViewHolder> {

    public MyAddressAdapter(@Nullable List<MyAddressBean.DataBean> data) {
        super(R.layout.item_my_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressBean.DataBean item) {


        helper
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getMobile())
                .setText(R.id.tv_address, item.getAll_address())
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.iv_edit);
        // is_def 1 marks the default address, so its box is checked and made unclickable and
        // cannot be picked again; every other row stays unchecked and reports box taps as child
        // clicks.
        if (item.getIs_def() == 1) {
            helper.setChecked(R.id.cb_balance, true);
            helper.getView(R.id.cb_balance).setClickable(false);
        } else {
            helper.setChecked(R.id.cb_balance,false)
                    .addOnClickListener(R.id.cb_balance);
        }
    }
}
