/*
 * Binds the entries of the group-buy popup list: avatar, nickname, the count still needed and a
 * countdown to each entry's end time. It uses the same timer bookkeeping as the spelling list:
 * timers and time views are kept in sparse arrays keyed by the hash code of the row's tv_time
 * view. Before a reused row starts its new countdown, the row's earlier timer is cancelled. No
 * method here cancels the timers all at once.
 */
package com.lm.zhongzangky.active.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.SpellInfoPopBean;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.util.TimerHelper;

import java.util.List;

/**
 * 描述：拼单弹窗
 */
public class SpellingPopAdapter extends BaseQuickAdapter<SpellInfoPopBean.DataBean, BaseViewHolder> {
    /**
     * Stored timers, keyed by the hash code of the row's tv_time view. Binding the same view again
     * replaces the entry.
     */
    private SparseArray<CountDownTimer> countDownArray = new SparseArray<>();
    private SparseArray<TextView> textArray = new SparseArray<>();

    public SpellingPopAdapter(List<SpellInfoPopBean.DataBean> arrayList) {
        super(R.layout.item_pop_spellling, arrayList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpellInfoPopBean.DataBean item) {
        // A recycled row gets back the timer of the item it showed before, which is cancelled so
        // that only the new item's countdown updates tv_time.
        CountDownTimer countDownTimer = countDownArray.get(helper.getView(R.id.tv_time).hashCode());
        TextView tvTime = textArray.get(helper.getView(R.id.tv_time).hashCode());

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (tvTime == null) {
            tvTime = helper.getView(R.id.tv_time);
            textArray.put(helper.getView(R.id.tv_time).hashCode(), tvTime);
        }
        Glide.with(mContext).load(item.getAvatar()).into((CircleImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_num, "还差" + item.getLeave_num() + "人")
                .addOnClickListener(R.id.tv_confirm);

        TextView finalTvTime = tvTime;
        long currentTime = System.currentTimeMillis() / 1000;
        // end_time and the current time are both in seconds. For example, 5000 minus 4700 gives
        // 300 seconds to count down.
        long longTime = item.getEnd_time() - currentTime;
        // A positive time left starts a timer whose ticks and finish write into this row's view.
        // Otherwise the row shows 00:00:00 at once.
        if (longTime > 0) {
            countDownTimer = TimerHelper.getInstance().onTimer3(longTime, new TimerHelper.TimerHelpCall() {
                @Override
                public void started(String timeDown) {
                    finalTvTime.setText(timeDown);
                }

                @Override
                public void finish() {
                    finalTvTime.setText("00:00:00");
                }

                @Override
                public void setCancel(CountDownTimer cancel) {

                }
            });
            // Replaces any entry for this view, so each view holds at most one timer.
            countDownArray.put(helper.getView(R.id.tv_time).hashCode(), countDownTimer);
        } else {
            tvTime.setText("00:00:00");
        }
    }
}
