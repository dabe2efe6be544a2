/*
 * Fills the tabs of the flash-sale time strip. Each tab shows its time title and a status label:
 * 未开始 (not started), 已开始 (started), 抢购中 (rush buying) or 已结束 (ended). Its colours and background
 * depend on whether the tab is chosen.
 */
package com.lm.zhongzangky.active.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.SeckillTimeBean;

import java.util.List;

public class SeckillTimeAdapter extends BaseQuickAdapter<SeckillTimeBean.SkillTimeBean, BaseViewHolder> {
    public SeckillTimeAdapter(List<SeckillTimeBean.SkillTimeBean> data) {
        super(R.layout.item_seckill_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillTimeBean.SkillTimeBean item) {
        helper.setText(R.id.tv_time, item.getTitle());

        // Statuses 0, 1 and 2 each have their own label, and any other value, including negatives,
        // falls through to the ended label.
        if (item.getStatus() == 0){
            helper.setText(R.id.tv_desc, "未开始");
        }else if (item.getStatus() == 1){
            helper.setText(R.id.tv_desc, "已开始");
        }else if (item.getStatus() == 2){
            helper.setText(R.id.tv_desc, "抢购中");
        }else {
            helper.setText(R.id.tv_desc, "已结束");
        }

        // A choose value of 0 gives black text on shape_f8_5; any other value gives color_ec4c5f
        // text on shape_white_5. Both branches set all three properties, so a recycled tab never
        // keeps the previous tab's style.
        if (item.getChoose() == 0){
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.tv_desc, ContextCompat.getColor(mContext, R.color.black))
                    .setBackgroundRes(R.id.ll_root,R.drawable.shape_f8_5);
        }else {
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_ec4c5f))
                    .setTextColor(R.id.tv_desc, ContextCompat.getColor(mContext, R.color.color_ec4c5f))
                    .setBackgroundRes(R.id.ll_root,R.drawable.shape_white_5);
        }
    }
}
