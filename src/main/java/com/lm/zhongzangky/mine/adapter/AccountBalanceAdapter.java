/*
 * Binds balance ledger entries to rows of item_account_balance, putting each entry's extra text,
 * creation time and money into three text views.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.bean.AccountBalanceListBean;

import java.util.List;

/*
 * 余额账户
 * */
public class AccountBalanceAdapter extends BaseQuickAdapter<AccountBalanceListBean.DataBean, BaseViewHolder> {
    public AccountBalanceAdapter(@Nullable List<AccountBalanceListBean.DataBean> data) {
        super(R.layout.item_account_balance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBalanceListBean.DataBean item) {
        // The three values are shown exactly as the bean returns them; no currency sign or
        // formatting is added here, unlike the 元 suffix in CashRecordAdapter.
        helper.setText(R.id.tv_text, item.getExtra()).setText(R.id.tv_time, item.getCreate_time()).setText(R.id.tv_money
                , item.getMoney());
    }

}
