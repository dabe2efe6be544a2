/*
 * Lists devices in a paged pull-to-refresh list, and lets the user refill a device by entering a
 * value in a dialog. initWidget hands the recycler view, refresh layout and adapter to the base
 * list activity. The loadListData override passes the paging requests on to the presenter.
 * getDataSuccess replaces or appends a page and sets the load-more state, and a successful refill
 * reloads from the first page.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.mine.adapter.SheBeiListAdapter;
import com.lm.zhongzangky.mine.bean.SheBeiListBean;
import com.lm.zhongzangky.mine.mvp.contract.SheBeiListContract;
import com.lm.zhongzangky.mine.mvp.presenter.SheBeiListPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.WinDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class SheBeiListActivity extends BaseMvpListActivity2<SheBeiListContract.View, SheBeiListContract.Presenter> implements SheBeiListContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @BindView(R.id.recyclerView)
    RecyclerView rvList;

    SheBeiListAdapter myAdapter;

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
        // The adapter is built before the three base fields are set, so none of them is null when
        // super.initWidget() runs last.
        initAdapter();
        this.recyclerView = rvList;
        this.rlRefreshLayout = srlLayout;
        this.adapter = myAdapter;
        super.initWidget();
    }

    public void initAdapter() {
        // Starts with an empty list; pages arrive through setNewData or addData in getDataSuccess.
        myAdapter = new SheBeiListAdapter(new ArrayList<SheBeiListBean.ListBean>(), new SheBeiListAdapter.OnBuDaiListener() {
            @Override
            public void onBuDai(final int position) {
                // position is resolved only when the dialog is confirmed, so device_sn comes from
                // the adapter's data at that moment.
                WinDialog.inputDialog(SheBeiListActivity.this, new WinDialog.OnListener() {
                    @Override
                    public void onRight(String s) {
                        getPresenter().buDai(myAdapter.getData().get(position).getDevice_sn(), s);
                    }
                });
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(myAdapter);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void loadListData(boolean b, Object o, int page, int pageSize) {
        // Forwards the refresh flag, the refresh layout and the page numbers to the presenter.
        getPresenter().getData(b, srlLayout, page, pageSize);
    }

    @Override
    public SheBeiListContract.Presenter createPresenter() {
        return new SheBeiListPresenter();
    }

    @Override
    public SheBeiListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_shebei_list;
    }

    @Override
    public void getDataSuccess(SheBeiListBean sheBeiListBean) {
        // Load-more is set up only after a full refreshed page, e.g. 10 rows with a pageSize of
        // 10; a shorter first page leaves nothing further to load.
        if (isRefresh && sheBeiListBean.getList().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            myAdapter.setNewData(sheBeiListBean.getList());
        } else {
            myAdapter.addData(sheBeiListBean.getList());
        }
        // A page shorter than pageSize ends paging, e.g. 4 rows with a pageSize of 10 calls
        // loadMoreEnd, while a full page allows another load.
        if (sheBeiListBean.getList().size() < pageSize) {
            myAdapter.loadMoreEnd();
        } else {
            myAdapter.loadMoreComplete();
        }
        // An empty page has already ended paging above and also shows the placeholder.
        if (sheBeiListBean.getList().size() <= 0) {
            myAdapter.setEmptyView(getEmptyView());
        }
    }

    @Override
    public void budaiSuccess() {
        ToastUtils.show(this, "补袋成功");
        // Refreshes the list from the first page so the refilled device shows its new status.
        onRefresh(srlLayout);
    }

    /**
     * Inflated without a parent, so each call builds a separate view.
     */
    private View getEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }
}
