/*
 * Shows the user's balance records as a paged, pull-to-refresh list. initWidget hands the list,
 * refresh layout and adapter to the shared list base class, whose paging calls loadListData. The
 * presenter's result lands in getDataSuccess, which replaces rows on a refresh and appends them
 * otherwise.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.mine.adapter.YuEListAdapter;
import com.lm.zhongzangky.mine.bean.YueListBean;
import com.lm.zhongzangky.mine.mvp.contract.YuEListContract;
import com.lm.zhongzangky.mine.mvp.presenter.YuEListPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 余额明细: paged balance history (Member/1033).
 */
public class YuEListActivity extends BaseMvpListActivity2<YuEListContract.View, YuEListContract.Presenter> implements YuEListContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    YuEListAdapter myAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        myAdapter = new YuEListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(myAdapter);
        // These base-class fields are set before super.initWidget() so its setup works on this
        // screen's views.
        this.recyclerView = rvList;
        this.rlRefreshLayout = srlLayout;
        super.adapter = myAdapter;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object model, int page, int size) {
        // There are no filters here: only the refresh flag, the refresh layout and the page
        // numbers reach the presenter.
        getPresenter().getData(isRefresh, srlLayout, page, size);
    }

    @Override
    public int getContentId() {
        return R.layout.activity_yue_list;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public YuEListContract.Presenter createPresenter() {
        return new YuEListPresenter();
    }

    @Override
    public void getDataSuccess(YueListBean bean) {
        // Load-more is enabled only after a refresh brings a full page, for example 10 rows with
        // pageSize 10; a first page of 4 rows leaves it off.
        if (isRefresh && bean.getList().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            myAdapter.setNewData(bean.getList());
        } else {
            myAdapter.addData(bean.getList());
        }
        // Fewer rows than pageSize mean the last page. loadMoreEnd stops further loading, while
        // loadMoreComplete leaves it open for the next page.
        if (bean.getList().size() < pageSize) {
            myAdapter.loadMoreEnd();
        } else {
            myAdapter.loadMoreComplete();
        }
        // The empty view is shown when the reply's list is empty, whether on a refresh or on a
        // later page.
        if (bean.getList().size() <= 0) {
            myAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null));
        }
    }
}
