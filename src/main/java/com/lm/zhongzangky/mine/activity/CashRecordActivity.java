/*
 * Shows the paged withdrawal history. The base list activity gets the refresh layout, adapter and
 * RecyclerView in initWidget and calls loadListData, which records the refresh mode and asks the
 * presenter for a page. dataSuccess then replaces or appends rows and tells the adapter whether
 * more pages remain.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.mine.adapter.CashRecordAdapter;
import com.lm.zhongzangky.mine.bean.CashRecordBean;
import com.lm.zhongzangky.mine.mvp.contract.CashRecordContract;
import com.lm.zhongzangky.mine.mvp.presenter.CashRecordPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 提现记录
 */
@Route(path = "/mine/CashRecordActivity")
public class CashRecordActivity extends BaseMvpListActivity2<CashRecordContract.View, CashRecordContract.Presenter> implements CashRecordContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private CashRecordAdapter recordAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener(((view, action, extra) -> {
            if (action == 2) {
                finish();
            }
        }));

        // The adapter is built and the three base-class fields are filled before super.initWidget,
        // so the base setup sees them set.
        initAdatper();
        rlRefreshLayout = srlLayout;
        adapter = recordAdapter;
        recyclerView = rvList;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object extra, int pageIndex, int pageSize) {
        // Kept for dataSuccess, which chooses between replacing and appending rows.
        this.isRefresh = isRefresh;
        mPresenter.getData(isRefresh, pageIndex, pageSize, srlLayout);
    }

    private void initAdatper() {
        recordAdapter = new CashRecordAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(recordAdapter);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_cash_record;
    }

    @Override
    public CashRecordContract.Presenter createPresenter() {
        return new CashRecordPresenter();
    }

    @Override
    public CashRecordContract.View createView() {
        return this;
    }

    @Override
    public void dataSuccess(CashRecordBean recordBean) {
        // Load-more is enabled only after a refresh that returned a full page; with pageSize 10, a
        // refresh of 10 rows enables it and 7 rows do not.
        if (isRefresh && recordBean.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            recordAdapter.setNewData(recordBean.getData());
        } else {
            recordAdapter.addData(recordBean.getData());
        }

        // A short page ends paging: 7 of 10 rows calls loadMoreEnd, a full 10 keeps loading open.
        if (recordBean.getData().size() < pageSize) {
            recordAdapter.loadMoreEnd();
        } else {
            recordAdapter.loadMoreComplete();
        }

        // An empty response installs the placeholder layout as the adapter's empty view.
        if (recordBean.getData().size() <= 0){
            recordAdapter.setEmptyView(getEmptyView());
        }
    }

    private View getEmptyView(){
        // Inflated with a null parent, so the layout root's own layout params are not applied.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty,null);
    }
}
