/*
 * Binds message list rows with their title, day and content, and shows the tv_cir marker only for
 * messages not marked read.
 */
package com.lm.zhongzangky.mine.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.MessageListBean;

import java.util.List;

public class MessListAdapter extends BaseQuickAdapter<MessageListBean.ListBean, BaseViewHolder> {

    public MessListAdapter(@Nullable List<MessageListBean.ListBean> data) {
        super(R.layout.item_order_mess_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.ListBean item) {

        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_riqi, item.getDay())
                .setText(R.id.tv_content,item.getContent());

        // Status is compared as the string 1, so only an exact 1 hides the marker; 0, null or any
        // other value leaves it visible.
        if ("1".equals(item.getStatus())) {
            //已读
            helper.getView(R.id.tv_cir).setVisibility(View.GONE);
        } else {
            //未读 0
            helper.getView(R.id.tv_cir).setVisibility(View.VISIBLE);
        }
    }
}
