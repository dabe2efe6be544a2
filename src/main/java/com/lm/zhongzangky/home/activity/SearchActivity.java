/*
 * A search screen: it takes a trimmed keyword from the text box and sends it to the presenter one
 * page at a time, together with the stored longitude and latitude. Results show in a two-column
 * grid, and each item opens the goods page by its id. The base list activity drives paging through
 * loadListData, and the presenter answers through getDataSuccess. That method decides whether to
 * replace or append rows, and whether to end or continue load-more.
 */
package com.lm.zhongzangky.home.activity;

import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.home.adapter.SearchAdapter;
import com.lm.zhongzangky.home.bean.SearchBean;
import com.lm.zhongzangky.home.mvp.contract.SearchContract;
import com.lm.zhongzangky.home.mvp.presenter.SearchPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 搜索商品: a keyword from the box (search key or the 搜索 button), paged results in two columns.
 */
@Route(path = "/home/SearchActivity")
public class SearchActivity extends BaseMvpListActivity2<SearchContract.View, SearchContract.Presenter> implements SearchContract.View {

    private EditText etSearch;
    private SmartRefreshLayout srlLayout;
    private SearchAdapter searchAdapter;
    /**
     * Empty until the first accepted search, and while it is empty loadListData sends no request.
     */
    private String keyword = "";

    @Override
    protected void initWidget() {
        etSearch = findViewById(R.id.et_search);
        srlLayout = findViewById(R.id.srl_layout);
        RecyclerView rvList = findViewById(R.id.recyclerView);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // Returning false leaves the editor action unconsumed, so the keyboard's own handling of
        // the key still runs after search().
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return false;
        });

        searchAdapter = new SearchAdapter(new ArrayList<>());
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        rvList.setAdapter(searchAdapter);
        // The row is read back from the adapter's data at the clicked position and cast to the
        // search item type. Its id goes to the goods page as goods_id.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchBean.DataBean bean = (SearchBean.DataBean) adapter.getData().get(position);
            ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", bean.getId()).navigation();
        });
        // The refresh layout, adapter and list are handed to the base class before
        // super.initWidget(), which is called last so the base already sees them set.
        this.rlRefreshLayout = srlLayout;
        this.adapter = searchAdapter;
        this.recyclerView = rvList;
        super.initWidget();
    }

    private void search() {
        String text = etSearch.getText().toString().trim();
        // A blank or all-space entry shows a toast and leaves the previous keyword and results in
        // place.
        if (text.isEmpty()) {
            showToast("请输入搜索内容");
            return;
        }
        keyword = text;
        // Restarts from a refresh using the new keyword.
        onRefresh(srlLayout);
    }

    @Override
    public void loadListData(boolean isRefresh, Object extra, int page, int pageSize) {
        // Nothing is asked before a keyword is entered.
        if (keyword.isEmpty()) {
            // Stops the refresh indicator even though no request was made.
            srlLayout.finishRefresh();
            return;
        }
        mPresenter.getData(App.getModel().getLongitude(), App.getModel().getLatitude(), keyword, -1, page, pageSize, isRefresh, srlLayout);
    }

    @Override
    public void getDataSuccess(SearchBean bean) {
        // Example with pageSize 10. A refresh returning 10 rows turns on load-more, replaces the
        // list and marks load-more complete. A later page of 4 rows is appended and load-more
        // ends. A refresh with 0 rows clears the list and shows the empty view.
        if (isRefresh && bean.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            searchAdapter.setNewData(bean.getData());
        } else {
            searchAdapter.addData(bean.getData());
        }
        if (bean.getData().size() < pageSize) {
            searchAdapter.loadMoreEnd();
        } else {
            searchAdapter.loadMoreComplete();
        }
        if (bean.getData().size() <= 0 && isRefresh) {
            searchAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_deal_empty, null));
        }
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public SearchContract.Presenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public SearchContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_search;
    }
}
