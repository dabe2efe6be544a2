/*
 * Binds each Sec2Bean into an item_shouyi2 row, with its number in tv_money and its title in
 * tv_title.
 */
package com.lm.zhongzangky.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.QuDaiSYBean;

import java.util.List;

public class ShouYi2Adatper extends BaseQuickAdapter<QuDaiSYBean.Sec2Bean, BaseViewHolder> {
    public ShouYi2Adatper(List<QuDaiSYBean.Sec2Bean> data) {
        super(R.layout.item_shouyi2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuDaiSYBean.Sec2Bean item) {

        // No visibility or click handling is set, so every row looks the same apart from its two
        // texts.
        helper.setText(R.id.tv_money,item.getNum())
                .setText(R.id.tv_title,item.getTitle());

    }
}
