package com.lm.zhongzangky.component_base.base.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A BaseMvpFragment showing one paged list. Subclasses assign rlRefreshLayout, adapter and
 * recyclerView in initWidget and then call super.initWidget(), which wires pull-to-refresh and
 * load-more to loadListData and loads the first page.
 */
public abstract class BaseMvpListFragment2<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpFragment<V, P> implements OnRefreshListener {

    protected SmartRefreshLayout rlRefreshLayout;
    protected BaseQuickAdapter adapter;
    protected RecyclerView recyclerView;

    /**
     * True while the request in flight is for page 1 (its rows replace the list).
     */
    protected boolean isRefresh = true;
    /**
     * Pages are 1-based. A refresh resets to 1 and each load-more adds 1, so the third request
     * asks for page 3.
     */
    protected int page = 1;
    /**
     * Rows per request. A first page holding pageSize rows counts as full in initLoadMore's sense.
     */
    protected int pageSize = 10;

    @Override
    protected void initWidget() {
        // Some subclasses call this once before assigning the list views; that call has nothing to wire.
        if (rlRefreshLayout == null || adapter == null) {
            return;
        }
        rlRefreshLayout.setOnRefreshListener(this);
        // The page is raised before the request, so from page 1 the first load-more asks for page
        // 2.
        adapter.setOnLoadMoreListener(() -> {
            // With false, loadListData appends the rows instead of replacing the list.
            isRefresh = false;
            page++;
            loadListData(isRefresh, null, page, pageSize);
        }, recyclerView);
        // Load-more stays off until a full first page arrives (initLoadMore).
        adapter.setEnableLoadMore(false);
        // Reset so the first request is always page 1, whatever these fields held before wiring.
        isRefresh = true;
        page = 1;
        loadListData(isRefresh, null, page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh drops back to page 1, whatever page was loaded last.
        isRefresh = true;
        page = 1;
        loadListData(isRefresh, null, page, pageSize);
    }

    /**
     * Turns load-more on; called by subclasses when a refreshed first page comes back full.
     */
    public void initLoadMore() {
        if (adapter != null) {
            adapter.setEnableLoadMore(true);
        }
    }

    /**
     * Loads one page: isRefresh with page 1 on refresh, page + 1 on load-more.
     */
    public abstract void loadListData(boolean isRefresh, Object extra, int page, int pageSize);
}
