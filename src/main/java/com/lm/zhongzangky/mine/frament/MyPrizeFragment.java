/*
 * Shows a paged, pull-to-refresh list of prizes for an integer filter read from the "pos"
 * argument, 1 when there are no arguments, loading through the presenter's loadOrderData and
 * receiving pages in getOrderData. Each page replaces or extends the adapter data according to
 * isRefresh, and a non-empty summary string in the response is written into the host activity's
 * text view. onResume and pull-to-refresh both reload from page one. Tapping a row opens the goods
 * page only for one type and status combination.
 */
package com.lm.zhongzangky.mine.frament;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.zhongzangky.mine.activity.MyPrizeActivity;
import com.lm.zhongzangky.mine.adapter.MyPrizeAdapter;
import com.lm.zhongzangky.mine.bean.MyPrizeBean;
import com.lm.zhongzangky.mine.mvp.contract.MyPrizeContract;
import com.lm.zhongzangky.mine.mvp.presenter.MyPrizePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * 我的奖品
 */

public class MyPrizeFragment extends BaseMvpListFragment2<MyPrizeContract.View, MyPrizeContract.Presenter>
        implements MyPrizeContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Filter passed to every loadOrderData call.
     */
    private int type;
    private MyPrizeAdapter mAdapter;

    @Override
    public int getContentId() {
        return R.layout.fragment_my_prize;
    }

    @Override
    public MyPrizeContract.View createView() {
        return this;
    }

    @Override
    protected void initWidget() {


        if (getArguments() != null) {
            type = getArguments().getInt("pos");
        } else {
            type = 1;
        }

        initAdapter();
        rlRefreshLayout = smartRefresh;
        recyclerView = rvList;
        adapter = mAdapter;

        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        // Forwards the page request with the current filter; the results arrive in getOrderData.
        mPresenter.loadOrderData(isRefresh, smartRefresh, type, page, pageSize);
    }


    private void initAdapter() {

        mAdapter = new MyPrizeAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MyPrizeBean.DataBean dataBean = (MyPrizeBean.DataBean) adapter.getData().get(position);
                // Only rows with type 2 and status 0 navigate; all other taps do nothing.
                if (dataBean.getType() == 2 && dataBean.getStatus() == 0) {
                    ARouter.getInstance().build("/home/GoodsInfoActivity")
                            .withString("goods_id", dataBean.getGoods_id())
                            .navigation();
                }


            }
        });
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Resets to page one and requests a refresh; used by onResume and onRefresh.
     */
    private void getData() {
        isRefresh = true;
        page = 1;
        mPresenter.loadOrderData(isRefresh, smartRefresh, type, page, pageSize);
    }

    @Override
    public MyPrizeContract.Presenter createPresenter() {
        return new MyPrizePresenter();
    }

    @Override
    public void getOrderData(MyPrizeBean myPrizeBean) {

        // Requires the host activity to be MyPrizeActivity, since the cast would otherwise throw
        // ClassCastException; the text is set only when the string is non-empty.
        if (!TextUtils.isEmpty(myPrizeBean.getStr())) {
            ((MyPrizeActivity) getActivity()).tvText.setText(myPrizeBean.getStr());
        }

        // Same paging rule as the order list: with pageSize 10, a full page of 10 keeps load-more
        // open, 3 rows end it, and 0 rows on page one shows the empty view.
        if (isRefresh && myPrizeBean.getData().size() >= pageSize) {
            initLoadMore();
        }

        if (isRefresh) {
            mAdapter.setNewData(myPrizeBean.getData());
        } else {
            mAdapter.addData(myPrizeBean.getData());
        }

        if (myPrizeBean.getData().size() < pageSize) {
            mAdapter.loadMoreEnd();

        } else {
            mAdapter.loadMoreComplete();
        }
        if (myPrizeBean.getData().size() <= 0 && page == 1 && mAdapter != null && getEmptyView() != null) {
            mAdapter.setEmptyView(getEmptyView());

        }

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    private View getEmptyView() {

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);

        return emptyView;
    }

    @Override
    protected void setImmersionBar() {

    }

}
