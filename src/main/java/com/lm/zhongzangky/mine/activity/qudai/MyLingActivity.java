/*
 * Shows a paged, pull-to-refresh list driven by MyLingPresenter, with no item interaction.
 * initWidget wires the adapter, RecyclerView and refresh layout into the inherited list base
 * class. loadListData forwards each page request to the presenter, and getDataSuccess merges the
 * returned page into the adapter. Whether a refresh replaces the data or a load appends it, and
 * whether load-more stays open, depend on the inherited isRefresh and pageSize values.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.mine.adapter.MyLingAdapter;
import com.lm.zhongzangky.mine.bean.MyLingBean;
import com.lm.zhongzangky.mine.mvp.contract.MyLingContract;
import com.lm.zhongzangky.mine.mvp.presenter.MyLingPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class MyLingActivity extends BaseMvpListActivity2<MyLingContract.View, MyLingContract.Presenter> implements MyLingContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    MyLingAdapter myAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The adapter is created first so super.adapter is not null. The three inherited fields
        // are assigned before super.initWidget() so they are set when it runs.
        initAdapter();
        this.recyclerView = rvList;
        this.rlRefreshLayout = srlLayout;
        super.adapter = myAdapter;
        super.initWidget();
    }

    public void initAdapter() {
        myAdapter = new MyLingAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(myAdapter);
    }

    @Override
    public void loadListData(boolean isRefresh, Object model, int page, int size) {
        // srlLayout goes to the presenter together with the paging arguments, and the model
        // argument is not used.
        getPresenter().getData(isRefresh, srlLayout, page, size);
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_ling;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public MyLingContract.Presenter createPresenter() {
        return new MyLingPresenter();
    }

    @Override
    public MyLingContract.View createView() {
        return this;
    }

    @Override
    public void getDataSuccess(MyLingBean bean) {
        if (isRefresh) {
            // Load-more is set up only after a refresh that fills a whole page, for example 10
            // items with pageSize 10.
            if (bean.getList().size() >= pageSize) {
                initLoadMore();
            }
        }
        if (isRefresh) {
            myAdapter.setNewData(bean.getList());
        } else {
            myAdapter.addData(bean.getList());
        }

        // Fewer items than pageSize marks the list as fully loaded, while a full page keeps
        // load-more open for the next one.
        if (bean.getList().size() < pageSize) {
            //数据全部加载完毕
            myAdapter.loadMoreEnd();
        } else {
            //成功获取更多数据
            myAdapter.loadMoreComplete();
        }

        // An empty page attaches a newly inflated placeholder as the adapter's empty view.
        if (bean.getList().size() <= 0) {
            myAdapter.setEmptyView(getEmptyView());
        }

    }

    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }
}
