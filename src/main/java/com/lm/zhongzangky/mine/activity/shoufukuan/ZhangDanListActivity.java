/*
 * Lists ZhangDanListBean pages in a RecyclerView inside a SmartRefreshLayout, using fields and
 * hooks of BaseMvpListActivity2. loadListData, an override of the base class, forwards the page
 * and page size to the presenter along with srlLayout. The presenter answers through
 * getDataSuccess, which fills or extends myAdapter and tells it whether more pages exist.
 * initWidget must build the adapter and hand the views to the base class before calling
 * super.initWidget().
 */
package com.lm.zhongzangky.mine.activity.shoufukuan;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.bean.ZhangDanListBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.mine.adapter.ZhangDanListAdapter;
import com.lm.zhongzangky.mine.mvp.contract.ZhangDanListContract;
import com.lm.zhongzangky.mine.mvp.presenter.ZhangDanListPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 收款码-账单列表
 */
public class ZhangDanListActivity extends BaseMvpListActivity2<ZhangDanListContract.View, ZhangDanListContract.Presenter> implements ZhangDanListContract.View {

    ZhangDanListAdapter myAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;


    @Override
    public ZhangDanListContract.Presenter createPresenter() {
        return new ZhangDanListPresenter();
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            // 2: left back button
            if (action == 2) {
                finish();
            }
        });
        // initAdapter has to run first, because myAdapter stays null until it does and the next
        // lines hand it to the base class.
        initAdapter();

        // The inherited fields are set before super.initWidget(), so that call sees these views
        // and this adapter.
        recyclerView = rvList;
        rlRefreshLayout = srlLayout;
        adapter = myAdapter;

        super.initWidget();
    }


    public void initAdapter() {
        myAdapter = new ZhangDanListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(myAdapter);
    }

    @Override
    public void loadListData(boolean isRefresh, Object loadType, int page, int pageSize) {
        // loadType is not used; srlLayout goes to the presenter together with the paging values.
        getPresenter().getData(isRefresh, srlLayout, page, pageSize);
    }

    @Override
    public void getDataSuccess(ZhangDanListBean bean) {
        // isRefresh and pageSize come from the base class. With pageSize 10, a refresh returning
        // 10 rows calls initLoadMore, replaces the data and calls loadMoreComplete; a later page
        // returning 4 rows is appended and loadMoreEnd stops further loading.
        if (isRefresh && bean.getList().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            myAdapter.setNewData(bean.getList());
        } else {
            myAdapter.addData(bean.getList());
        }

        if (bean.getList().size() < pageSize) {
            myAdapter.loadMoreEnd();
        } else {
            myAdapter.loadMoreComplete();
        }
        // An empty page also reaches loadMoreEnd above, and here it sets the empty view.
        if(bean.getList().size() <= 0){
            myAdapter.setEmptyView(getEmptyView());
        }
    }

    private View getEmptyView(){
        // Inflated with no parent, so a new view is made on every call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty,null);
        return view;
    }

    @Override
    public ZhangDanListContract.View createView() {

        return this;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_zhangdan_list;
    }
}
