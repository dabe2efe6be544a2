/*
 * Shows the goods of one order in a list. initWidget builds the title bar and an empty
 * ExchangeAdapter, then asks the presenter for data using the "order_id" intent extra. The
 * presenter answers through dataSuccess, which replaces the adapter contents with the bean's
 * goods.
 */
package com.lm.zhongzangky.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.adapter.ExchangeAdapter;
import com.lm.zhongzangky.mine.bean.ExchangeBean;
import com.lm.zhongzangky.mine.mvp.contract.ExchangeContract;
import com.lm.zhongzangky.mine.mvp.presenter.ExchangePresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 兑换: the goods of an order waiting to be redeemed in the shop (extra order_id).
 */
@Route(path = "/mine/ExchangeActivity")
public class ExchangeActivity extends BaseMvpAcitivity<ExchangeContract.View, ExchangeContract.Presenter>
        implements ExchangeContract.View {
    /**
     * Created in initWidget before the request is sent, so it already exists when dataSuccess
     * arrives.
     */
    private ExchangeAdapter exchangeAdapter;

    @Override
    public ExchangeContract.Presenter createPresenter() {
        return new ExchangePresenter();
    }

    @Override
    public int getContentId() {
        // Reuses the collection screen's layout, which supplies the title_bar and recyclerView ids
        // looked up below.
        return R.layout.activity_my_collection;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getCenterTextView().setText("兑换商品");
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish();
        });
        exchangeAdapter = new ExchangeAdapter(new ArrayList<>());
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(exchangeAdapter);
        // The extra is read as a String; when it is absent, getStringExtra yields null and that
        // null is passed to the presenter as is.
        mPresenter.getData(getIntent().getStringExtra("order_id"));
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void dataSuccess(ExchangeBean bean) {
        // setNewData swaps in the whole list rather than appending, so a repeated response shows
        // only the latest goods.
        exchangeAdapter.setNewData(bean.getGoods());
    }
}
