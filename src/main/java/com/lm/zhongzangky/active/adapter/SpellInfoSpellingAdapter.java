/*
 * Binds group-buy entries into rows that show the nickname, the avatar, an HTML-styled "people
 * still needed" line and a countdown to the group's end time. Each row's timer and time TextView
 * are stored in sparse arrays keyed by the hash code of that row's time view. When a recycled row
 * is bound again, its earlier timer is found there and cancelled before a new one starts.
 * cancelAllTimers stops every stored timer, and startCountDown rebinds the rows so each one
 * restarts from the time now left.
 */
package com.lm.zhongzangky.active.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.SpellInfoBean;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.util.TimerHelper;

import java.util.List;

public class SpellInfoSpellingAdapter extends BaseQuickAdapter<SpellInfoBean.GroupListBean, BaseViewHolder> {

    /**
     * Keyed by the hash code of the row's time TextView, so rebinding the same view replaces its
     * entry. Entries are never removed, so cancelAllTimers reaches every timer stored so far.
     */
    private SparseArray<CountDownTimer> countDownArray = new SparseArray<>();
    private SparseArray<TextView> textTimeArray = new SparseArray<>();

    public SpellInfoSpellingAdapter(List<SpellInfoBean.GroupListBean> data) {
        super(R.layout.item_active_spelling, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpellInfoBean.GroupListBean item) {
        // A recycled row finds the timer its previous item started. It has to be cancelled, or two
        // timers would write into the same TextView.
        CountDownTimer countDownTimer = countDownArray.get(helper.getView(R.id.tv_spell_time).hashCode());
        TextView tvSpellTime = textTimeArray.get(helper.getView(R.id.tv_spell_time).hashCode());

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (tvSpellTime == null) {
            tvSpellTime = helper.getView(R.id.tv_spell_time);
            textTimeArray.put(helper.getView(R.id.tv_spell_time).hashCode(), tvSpellTime);
        }
        // The red count is markup, which htmlDecode turns into styled text for tv_desc.
        String value = "还差<font color='#F74545'>" + item.getLeave_num() + "</font>人拼成";
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_desc, EncodeUtils.htmlDecode(value))
                .addOnClickListener(R.id.tv_go);
        Glide.with(mContext).load(item.getAvatar()).into((CircleImageView) helper.getView(R.id.civ_head));

        TextView finalTvSpellTime = tvSpellTime;
        long currentTime = System.currentTimeMillis() / 1000;
        // end_time is compared in seconds: for example, end_time 1000 with the clock at 940 leaves
        // 60 seconds for onTimer3.
        long longTime = item.getEnd_time() - currentTime;
        // Zero or less means the group has ended, so the row shows 00:00:00 and no new timer is
        // stored.
        if (longTime > 0) {
            countDownTimer = TimerHelper.getInstance().onTimer3(longTime, new TimerHelper.TimerHelpCall() {
                @Override
                public void started(String timeDown) {
                    finalTvSpellTime.setText(timeDown);
                }

                @Override
                public void finish() {
                    finalTvSpellTime.setText("00:00:00");
                }

                @Override
                public void setCancel(CountDownTimer cancel) {

                }
            });
            countDownArray.put(helper.getView(R.id.tv_spell_time).hashCode(), countDownTimer);
        } else {
            tvSpellTime.setText("00:00:00");
        }
    }


    public void cancelAllTimers() {
        if (countDownArray == null)
            return;
        int len = countDownArray.size();
        // Walks by index and uses keyAt, because the keys are hash codes and not positions. Timers
        // are cancelled but stay in the array.
        for (int i = 0; i < len; i++) {
            CountDownTimer countDownTimer = countDownArray.get(countDownArray.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

    }

    /**
     * Starts the timers again from each group's end time: the rows are bound anew, and binding
     * cancels a row's old timer and starts one for the time now left.
     */
    public void startCountDown() {
        // Rebinds only when at least one timer was ever stored. With none, nothing is redrawn.
        if (countDownArray.size() > 0) {
            notifyDataSetChanged();
        }
    }
}
