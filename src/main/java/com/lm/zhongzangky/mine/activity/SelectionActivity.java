/*
 * Lists goods for picking, filtered by a horizontal row of categories and a search keyword, and
 * pages through them using the shared list base class. Tapping a category or pressing search
 * stores the filter in categoryId or keyword and calls onRefresh. That leads to loadListData,
 * which sends both filters and the stored location to the presenter. Results come back in
 * getDataSuccess, which replaces or appends rows and tells the adapter whether more pages may
 * follow. Category rows arrive in getCategorySuccess.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.mine.adapter.SelectionAdapter;
import com.lm.zhongzangky.mine.adapter.SelectionCategoryAdapter;
import com.lm.zhongzangky.mine.bean.SelectionBean;
import com.lm.zhongzangky.mine.bean.SelectionCategoryBean;
import com.lm.zhongzangky.mine.mvp.contract.SelectionContract;
import com.lm.zhongzangky.mine.mvp.presenter.SelectionPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * 选品: goods the user may put in the video showcase, by category and keyword (Shop/1028, 1029);
 * "add" puts a row in the showcase (Shop/1031), a tap opens its detail to add from there.
 */
@Route(path = "/mine/SelectionActivity")
public class SelectionActivity extends BaseMvpListActivity2<SelectionContract.View, SelectionContract.Presenter> implements SelectionContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    SelectionAdapter selectionAdapter;
    SelectionCategoryAdapter categoryAdapter;
    /**
     * Filters kept across pages and refreshes. Both start empty and keep the last value chosen, so
     * a keyword search keeps the current category, and picking a category keeps the current
     * keyword.
     */
    private String categoryId = "";
    private String keyword = "";

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        categoryAdapter = new SelectionCategoryAdapter(new ArrayList<>());
        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCategory.setAdapter(categoryAdapter);
        // The loop marks only the tapped category as selected and clears every other row, so at
        // most one stays highlighted. The list then reloads from the first page with the new id.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                categoryAdapter.getData().get(i).setSelect(i == position);
            }
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryAdapter.getData().get(position).getId();
            onRefresh(srlLayout);
        });
        // Only the keyboard's search action starts a query; returning false for other actions lets
        // their default handling run. An empty box gives an empty keyword.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etSearch.getText().toString().trim();
                onRefresh(srlLayout);
                return true;
            }
            return false;
        });

        selectionAdapter = new SelectionAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(selectionAdapter);
        // A row tap opens the detail screen with the row's id and type "1". The add button inside
        // the row is handled separately below.
        selectionAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/mine/SelectionInfoActivity")
                .withString("goods_id", selectionAdapter.getData().get(position).getId())
                .withString("type", "1")
                .navigation());
        // Only the add control is acted on. The list is not reloaded afterwards; addSuccess just
        // shows a toast.
        selectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_add) {
                getPresenter().add(selectionAdapter.getData().get(position).getId());
            }
        });
        // The base list class's fields are filled in before super.initWidget() runs, so its setup
        // sees this screen's list, refresh layout and adapter.
        this.recyclerView = rvList;
        this.rlRefreshLayout = srlLayout;
        super.adapter = selectionAdapter;
        getPresenter().getCategory();
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object model, int page, int size) {
        // The 0 is passed as it stands. page and size come from the caller, and isRefresh lets the
        // presenter tell a new first page from a following one.
        getPresenter().getData(App.getModel().getLongitude(), App.getModel().getLatitude(), keyword, categoryId, 0, page, size, isRefresh, srlLayout);
    }

    @Override
    public int getContentId() {
        return R.layout.activity_selection;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public SelectionContract.Presenter createPresenter() {
        return new SelectionPresenter();
    }

    @Override
    public void getCategorySuccess(SelectionCategoryBean bean) {
        categoryAdapter.setNewData(bean.getData());
    }

    @Override
    public void getDataSuccess(SelectionBean bean) {
        // Load-more is set up only on a refresh that returned a full page. For example, with
        // pageSize 10, a first page of 10 rows enables it and a page of 7 does not.
        if (isRefresh && bean.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            selectionAdapter.setNewData(bean.getData());
        } else {
            selectionAdapter.addData(bean.getData());
        }
        // A short page ends paging. With pageSize 10, 7 rows call loadMoreEnd, while exactly 10
        // call loadMoreComplete so the next page can be requested.
        if (bean.getData().size() < pageSize) {
            selectionAdapter.loadMoreEnd();
        } else {
            selectionAdapter.loadMoreComplete();
        }
        // The empty view is set whenever a reply holds no rows, whether on a refresh or on a later
        // page.
        if (bean.getData().size() <= 0) {
            selectionAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null));
        }
    }

    @Override
    public void addSuccess() {
        showToast("添加成功");
    }
}
