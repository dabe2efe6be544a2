/*
 * Binds coin ledger entries into the same item_account_balance layout as the balance list, putting
 * the coin amount in the money field.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.MenShenBiListBean;

import java.util.List;

/*
 * 门神币明细
 * */
public class MenShenBiAdapter extends BaseQuickAdapter<MenShenBiListBean.DataBean, BaseViewHolder> {
    public MenShenBiAdapter( @Nullable  List<MenShenBiListBean.DataBean> data) {
        super(R.layout.item_account_balance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenShenBiListBean.DataBean item) {
        helper.setText(R.id.tv_text, item.getExtra()).setText(R.id.tv_time,item.getCreate_time()).setText(R.id.tv_money,item.getCoin());
    }
}
