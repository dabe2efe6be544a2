/*
 * Fills ranking rows with the avatar, rank, nickname and ticket count followed by 票. A progress
 * bar per row is scaled against the num passed to setNum. Until setNum is called, num is 0 and
 * every bar shows the fixed value 100.
 */
package com.lm.zhongzangky.active.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.DollarRallyBean;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;

import java.util.List;

public class DollarRallyAdapter extends BaseQuickAdapter<DollarRallyBean.TopBean, BaseViewHolder> {
    /**
     * The maximum used for each row's progress bar; zero selects the fixed-fill branch in convert.
     */
    private int num;
    public  DollarRallyAdapter(List<DollarRallyBean.TopBean> data) {
        super(R.layout.item_dollar_rally, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DollarRallyBean.TopBean item) {
        String url = item.getAvatar();
        int progress;
        Glide.with(mContext).load(url).into((CircleImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_id, item.getRanking())
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_piao, item.getTickets()+"票");
        //进度条
        if (num== 0){
            // With no maximum known, the bar is set to 100 through the overload that leaves its
            // maximum unchanged.
            progress= 100;
            helper.setProgress(R.id.pb_ms, progress);
        }else {
            // The ticket count is parsed as an int, and a non-integer string throws
            // NumberFormatException; for example, tickets 30 with num 120 fill a quarter of the
            // bar.
            progress= Integer.parseInt(item.getTickets());
            helper.setProgress(R.id.pb_ms, progress, num);
        }

    }

    /**
     * Only stores the value, so rows that are already bound keep their old progress until they are
     * bound again.
     */
    public void setNum(int num) {
        this.num= num;
    }
}
