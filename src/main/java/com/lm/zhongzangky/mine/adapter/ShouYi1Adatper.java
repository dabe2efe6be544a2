/*
 * Binds each Sec1Bean's number and title into an item_shouyi1 cell and hides the tv_line divider
 * on every third cell.
 */
package com.lm.zhongzangky.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.QuDaiSYBean;

import java.util.List;

public class ShouYi1Adatper extends BaseQuickAdapter<QuDaiSYBean.Sec1Bean, BaseViewHolder> {
    public ShouYi1Adatper(List<QuDaiSYBean.Sec1Bean> data) {
        super(R.layout.item_shouyi1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuDaiSYBean.Sec1Bean item) {

        helper.setText(R.id.tv_money,item.getNum())
                .setText(R.id.tv_title,item.getTitle());

        // Counting is 1-based here. Positions 2, 5 and 8 give 3, 6 and 9, which divide by 3, so
        // those cells hide tv_line, while positions 0, 1, 3 and 4 keep it.
        if ((helper.getAdapterPosition() + 1) % 3 == 0) {
            //取消显示分割线
            helper.setGone(R.id.tv_line,false);
        } else {
            //显示分割线
            helper.setVisible(R.id.tv_line, true);
        }

    }
}
