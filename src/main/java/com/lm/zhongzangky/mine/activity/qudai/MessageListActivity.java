/*
 * Shows a paged, pull-to-refresh list of messages and opens a detail screen for a tapped one.
 * initWidget hands the adapter, RecyclerView and refresh layout to the inherited list base class.
 * loadListData, an override invoked with a page and size, asks the presenter for data, and the
 * presenter answers through getDataSuccess. That callback replaces or appends adapter data
 * depending on the inherited isRefresh flag, and uses the inherited pageSize to decide whether
 * more pages remain.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.mine.adapter.MessListAdapter;
import com.lm.zhongzangky.mine.bean.MessageListBean;
import com.lm.zhongzangky.mine.mvp.contract.MessageListContract;
import com.lm.zhongzangky.mine.mvp.presenter.MessageListPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class MessageListActivity extends BaseMvpListActivity2<MessageListContract.View, MessageListContract.Presenter> implements MessageListContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    MessListAdapter myAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The adapter must exist before it is copied into super.adapter below. All three inherited
        // fields are assigned before super.initWidget() is called, so they are already set when it
        // runs.
        initAdapter();
        this.recyclerView = rvList;
        this.rlRefreshLayout = srlLayout;
        super.adapter = myAdapter;
        super.initWidget();
    }

    public void initAdapter() {
        myAdapter = new MessListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped item's id is turned into a string by concatenation and passed to the
                // detail screen under the key "id".
                bundle.putString("id", myAdapter.getData().get(position).getId() + "");
                gotoActivity(MessageDetailsActivity.class, false, bundle);
                // After navigating, the item's status is set to "1" in the local list only, and
                // the whole adapter is redrawn so the row reflects the change.
                myAdapter.getData().get(position).setStatus("1");
                myAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object model, int page, int size) {
        getPresenter().getData(isRefresh, srlLayout, page, size);
    }

    @Override
    public int getContentId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public MessageListContract.Presenter createPresenter() {
        return new MessageListPresenter();
    }

    @Override
    public MessageListContract.View createView() {
        return this;
    }

    @Override
    public void getDataSuccess(MessageListBean bean) {

        // Load-more is set up only after a refresh that fills a whole page. With pageSize 10, a
        // refresh returning 10 items calls initLoadMore, while one returning 7 does not.
        if (isRefresh) {
            if (bean.getList().size() >= pageSize) {
                initLoadMore();
            }
        }

        if (isRefresh) {
            myAdapter.setNewData(bean.getList());
        } else {
            myAdapter.addData(bean.getList());
        }

        // A short page marks the end of the data. With pageSize 10, 7 items calls loadMoreEnd,
        // while 10 items calls loadMoreComplete so another page can be requested.
        if (bean.getList().size() < pageSize) {
            //数据全部加载完毕
            myAdapter.loadMoreEnd();
        } else {
            //成功获取更多数据
            myAdapter.loadMoreComplete();
        }

        // An empty page installs a freshly inflated placeholder as the adapter's empty view, which
        // BaseQuickAdapter shows while its data list is empty.
        if (bean.getList().size() <= 0) {
            myAdapter.setEmptyView(getEmptyView());
        }

    }

    /**
     * The view is inflated without a parent, so the layout params on the root of view_deal_empty
     * are not applied.
     */
    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }
}
