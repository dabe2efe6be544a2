/*
 * Shows a paged pull-to-refresh earnings list with a total, for the period chosen by the "type"
 * extra. The extra sets the title and is sent with every page request. getDataSuccess writes the
 * total, then replaces or appends rows and sets the load-more state.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.mine.adapter.ShouYiListAdapter;
import com.lm.zhongzangky.mine.bean.ShouYiListBean;
import com.lm.zhongzangky.mine.mvp.contract.ShouYiListContract;
import com.lm.zhongzangky.mine.mvp.presenter.ShouYiListPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class ShouYiListActivity extends BaseMvpListActivity2<ShouYiListContract.View, ShouYiListContract.Presenter> implements ShouYiListContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @BindView(R.id.recyclerView)
    RecyclerView rvList;

    ShouYiListAdapter myAdapter;

    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * Set once from the intent in initWidget and reused by every loadListData call.
     */
    private String type = "";

    @Override
    protected void initWidget() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
        // Expects an extras bundle with a "type" string; "3" and "4" get their own titles, and any
        // other value, such as "2" from the overview grid, falls back to "今日收益".
        type = getIntent().getExtras().getString("type");
        if ("3".equals(type)) {
            titleBar.getCenterTextView().setText("本月收益");
        } else if ("4".equals(type)) {
            titleBar.getCenterTextView().setText("累计收益");
        } else {
            titleBar.getCenterTextView().setText("今日收益");
        }
        initAdapter();
        // The adapter is built first, so the fields handed to the base class are all non-null when
        // super.initWidget() runs.
        this.recyclerView = rvList;
        this.rlRefreshLayout = srlLayout;
        this.adapter = myAdapter;
        super.initWidget();
    }

    public void initAdapter() {
        myAdapter = new ShouYiListAdapter(new ArrayList<ShouYiListBean.ListBean>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(myAdapter);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void loadListData(boolean b, Object o, int page, int pageSize) {
        // Same paging arguments as a plain refresh or load-more, with the period type added.
        getPresenter().getData(b, srlLayout, page, pageSize, type);
    }

    @Override
    public ShouYiListContract.Presenter createPresenter() {
        return new ShouYiListPresenter();
    }

    @Override
    public ShouYiListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_shouyi_list;
    }

    @Override
    public void getDataSuccess(ShouYiListBean shouYiListBean) {
        // The total is rewritten on every page, appended ones included, so it always shows the
        // latest response's value.
        tv_num.setText(shouYiListBean.getTotal());
        // Same paging rules as the device list: a full refreshed page (e.g. 10 rows of 10) enables
        // load-more, a short page calls loadMoreEnd, and an empty one also shows the placeholder.
        if (isRefresh && shouYiListBean.getList().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            myAdapter.setNewData(shouYiListBean.getList());
        } else {
            myAdapter.addData(shouYiListBean.getList());
        }
        if (shouYiListBean.getList().size() < pageSize) {
            myAdapter.loadMoreEnd();
        } else {
            myAdapter.loadMoreComplete();
        }
        if (shouYiListBean.getList().size() <= 0) {
            myAdapter.setEmptyView(getEmptyView());
        }
    }

    /**
     * Inflated with no parent, so every call returns a fresh view.
     */
    private View getEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }
}
