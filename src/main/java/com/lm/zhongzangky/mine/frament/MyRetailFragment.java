/*
 * Shows a paged, pull-to-refresh list for an integer filter read from the "type" argument, 1 when
 * there are no arguments, fetched through the presenter's getData and delivered to getDataSuccess.
 * loadListData records isRefresh before each request, so getDataSuccess replaces the list on a
 * refresh and appends otherwise.
 */
package com.lm.zhongzangky.mine.frament;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.zhongzangky.mine.adapter.MyRetailAdapter;
import com.lm.zhongzangky.mine.bean.MyRetailListBean;
import com.lm.zhongzangky.mine.mvp.contract.MyRetailFragmentContract;
import com.lm.zhongzangky.mine.mvp.presenter.MyRetailFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class MyRetailFragment
        extends
        BaseMvpListFragment2<MyRetailFragmentContract.View, MyRetailFragmentContract.Presenter>
        implements
        MyRetailFragmentContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private MyRetailAdapter listAdapter;
    private int type;

    public MyRetailFragment() {
        // Required empty public constructor
    }


    @Override
    public MyRetailFragmentContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_my_detail;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {
        // The argument key here is "type", not "pos" as in the other list fragments.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        } else {
            type = 1;
        }
        initAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = rvList;
        adapter = listAdapter;
        super.initWidget();

    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        this.isRefresh = isRefresh;
        // The argument order differs from the other presenters: page and pageSize come before the
        // filter.
        mPresenter.getData(isRefresh, srlLayout, page, pageSize, type);
    }

    private void initAdapter() {
        listAdapter = new MyRetailAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(listAdapter);
    }


    @Override
    protected void processLogic() {

    }

    @Override
    public MyRetailFragmentContract.Presenter createPresenter() {
        return new MyRetailFragmentPresenter();
    }

    @Override
    public void getDataSuccess(MyRetailListBean myRetailListBeans) {
        // With pageSize 10: a refresh returning 10 rows turns on load-more and calls
        // loadMoreComplete; 6 rows calls loadMoreEnd; 0 rows on page one sets the empty view when
        // one can be inflated.
        if (isRefresh && myRetailListBeans.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            listAdapter.setNewData(myRetailListBeans.getData());
        } else {
            listAdapter.addData(myRetailListBeans.getData());
        }
        if (myRetailListBeans.getData().size() < pageSize) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }
        if (myRetailListBeans.getData().size() <= 0 && page == 1 && listAdapter != null && getEmptyView() != null) {
            listAdapter.setEmptyView(getEmptyView());
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page one and requests a refresh with the current filter.
        isRefresh = true;
        page = 1;
        mPresenter.getData(isRefresh, srlLayout, page, pageSize, type);
    }


    /**
     * Returns null when the fragment has no context, so the check in getDataSuccess skips setting
     * the empty view.
     */
    private View getEmptyView() {
        if (mContext != null) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_deal_empty, null);
            return emptyView;
        }
        return null;

    }

    @Override
    protected void setImmersionBar() {
    }
}
