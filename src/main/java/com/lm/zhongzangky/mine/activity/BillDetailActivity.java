/*
 * Builds a month label from the launch extras, uses it as the title, and asks the presenter for
 * the notice text and for that month's fee lines. The two results come back separately through
 * getTextSuccess and getDataSuccess. Each one fills its own view, so neither depends on the other.
 * The adapter starts empty, and every fee response replaces its whole list.
 */
package com.lm.zhongzangky.mine.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.adapter.BillDetailAdatper;
import com.lm.zhongzangky.mine.bean.BillDetailBean;
import com.lm.zhongzangky.mine.bean.BillWuYeTextBean;
import com.lm.zhongzangky.mine.mvp.contract.BillDetailContract;
import com.lm.zhongzangky.mine.mvp.presenter.BillDetailPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * The fee lines of one month's property bill (Property/1007) and the notices (Property/1003). BillWuYeActivity
 * passes the month shown there as int extras "year" and "month".
 */
@Route(path = "/mine/BillDetailActivity")
public class BillDetailActivity extends BaseMvpAcitivity<BillDetailContract.View, BillDetailContract.Presenter> implements BillDetailContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BillDetailAdatper adapter;
    /**
     * Built once in initWidget and used in two places: the title and the month argument of
     * getData.
     */
    private String monthText;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The same "YYYY年M月" form BillWuYeActivity sends for the bill itself.
        monthText = getIntent().getIntExtra("year", 0) + "年" + getIntent().getIntExtra("month", 0) + "月";
        // If the extras are missing, both default to 0, so the title reads 0年0月账单详情 and the same
        // label is sent as the month.
        titleBar.getCenterTextView().setText(monthText + "账单详情");
        adapter = new BillDetailAdatper(new ArrayList<BillDetailBean.DataBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void processLogic() {
        // The two requests are independent; the notices do not depend on the month.
        mPresenter.getText();
        mPresenter.getData(monthText);
    }

    @Override
    public int getContentId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public BillDetailContract.Presenter createPresenter() {
        return new BillDetailPresenter();
    }

    @Override
    public void getDataSuccess(BillDetailBean bean) {
        // setNewData swaps in the response list as a whole, so the rows from earlier are dropped.
        adapter.setNewData(bean.getData());
    }

    @Override
    public void getTextSuccess(BillWuYeTextBean bean) {
        // Each notice string becomes one line. An empty list leaves the text view blank.
        tvText.setText(TextUtils.join("\n", bean.getData()));
    }
}
