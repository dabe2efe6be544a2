/*
 * Shows a paged, pull-to-refresh list of retail orders, filtered by an integer type taken from the
 * fragment arguments. initWidget builds the adapter and hands the refresh layout, list and adapter
 * to the inherited list base. The base then calls loadListData for each page, which passes the
 * inherited page number, page size and the type to the presenter. The presenter answers through
 * getDataSuccess, which replaces or appends rows depending on the inherited isRefresh flag and
 * decides whether more pages may load.
 */
package com.lm.zhongzangky.mine.frament;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.zhongzangky.mine.adapter.RetailOrderListAdapter;
import com.lm.zhongzangky.mine.bean.RetailOrderBean;
import com.lm.zhongzangky.mine.mvp.contract.RetailOrderFragmentContract;
import com.lm.zhongzangky.mine.mvp.presenter.RetailOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * 零售订单
 */

public class RetailOrderFragment extends BaseMvpListFragment2<RetailOrderFragmentContract.View, RetailOrderFragmentContract.Presenter> implements RetailOrderFragmentContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private RetailOrderListAdapter listAdapter;
    /**
     * Filter sent with every request; it is 0 when the fragment was created without arguments.
     */
    private int type;

    @Override
    protected void initWidget() {
        super.initWidget();
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        } else {
            type = 0;
        }
        // The adapter must exist before its reference is copied into the inherited adapter field
        // below, and these hand-offs must come before the later super.initWidget call so the base
        // works on this fragment's views.
        initAdapter();
        rlRefreshLayout = smartRefresh;
        recyclerView = rvList;
        adapter = listAdapter;
        super.initWidget();
    }
    @Override
    public void loadListData(boolean isRefresh, Object o, int pageNum, int pageSize) {
        // Recorded so getDataSuccess knows whether to replace the rows or append to them.
        this.isRefresh=isRefresh;
        mPresenter.getData(isRefresh,smartRefresh,pageNum,pageSize,type);
    }


    @Override
    protected void initEventAndData() {

    }

    private void initAdapter() {
        listAdapter = new RetailOrderListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(listAdapter);
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void setImmersionBar() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public RetailOrderFragmentContract.View createView() {
        return this;
    }

    @Override
    public RetailOrderFragmentContract.Presenter createPresenter() {
        return new RetailOrderPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_retail_order;
    }

    @Override
    public void getDataSuccess(RetailOrderBean bean) {
        // Load-more is switched on only when a refreshed first page comes back full, meaning more
        // rows may follow.
        if (isRefresh) {
            if (bean.getData().size()>= pageSize) {
                initLoadMore();
            }
        }
        if (isRefresh) {
            listAdapter.setNewData(bean.getData());
        } else {
            listAdapter.addData(bean.getData());
        }
        // A short page marks the end. With a page size of 10, a 7-row response calls loadMoreEnd,
        // while a 10-row response calls loadMoreComplete so another page can be requested.
        if (bean.getData().size() < pageSize) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }
        // Only an empty first page shows the empty-state view; an empty later page just ends
        // loading.
        if (bean.getData().size() <= 0) {
            if (page == 1) {
                if (listAdapter != null) {
                    if (getEmptyView() != null) {
                        listAdapter.setEmptyView(getEmptyView());
                    }
                }

            }
        }

    }



    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Restarting at page 1 makes the response replace the list and lets the empty-view check
        // apply.
        page=1;
        mPresenter.getData(isRefresh,smartRefresh,page,pageSize,type);
    }

private View getEmptyView() {
    return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
}
}
