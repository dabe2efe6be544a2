/*
 * Shows the user's collected goods as a paged, refreshable list and lets each entry be opened or
 * cancelled. The activity builds its adapter and hands the list view, refresh layout and adapter
 * to the inherited list base. Each page request goes to the presenter, which answers through
 * dataSuccess; that method fills or extends the adapter and shows or hides the empty view. A
 * cancel also goes to the presenter, and on success the list reloads from page 1.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.mine.adapter.MyCollectionAdapter;
import com.lm.zhongzangky.mine.bean.MyCollectionBean;
import com.lm.zhongzangky.mine.mvp.contract.MyCollectionContract;
import com.lm.zhongzangky.mine.mvp.presenter.MyCollectionPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/MyCollectionActivity")
public class MyCollectionActivity
        extends BaseMvpListActivity2<MyCollectionContract.View, MyCollectionContract.Presenter>
        implements MyCollectionContract.View
{


    /**
     * Created in initAdapter and also handed to the base class as adapter, so both work on the
     * same instance.
     */
    private MyCollectionAdapter myAdapter;


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @Override
    protected void initWidget()
    {
        titleBar.setListener((view, action, s) -> {
            // left button of the title bar
            if (action == 2)
            {
                finish();
            }
        });

        // Must run before the assignments below, otherwise adapter would be set to a still-null
        // myAdapter.
        initAdapter();

        // The inherited fields are filled before super.initWidget() runs, so that call sees this
        // screen's views and adapter.
        recyclerView = rvList;
        rlRefreshLayout = srlLayout;
        adapter = myAdapter;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object o, int page, int pageSize)
    {
        // The refresh layout is passed along with the paging values; the reply arrives in
        // dataSuccess.
        mPresenter.getData(isRefresh, srlLayout, page, pageSize);
    }

    @Override
    protected void processLogic()
    {

    }

    @Override
    protected void setImmersionBar()
    {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    public void initAdapter()
    {
        myAdapter = new MyCollectionAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(myAdapter);

        myAdapter.setOnClickDeleteListener(new MyCollectionAdapter.onClickDeleteListener()
        {
            @Override
            public void onDeleteClick(String favId)
            {
                // On success the presenter calls cancleSuccess, which reloads the list.
                mPresenter.cancleCollection(favId);
            }


            @Override
            public void onClickListener(String goodsId, int type)
            {
                // Types 1, 4 and 5 share the goods detail screen, 2 and 3 have their own screens,
                // and any other type does nothing.
                if (type == 1 || type == 4 || type == 5)
                {
                    ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", goodsId).navigation();
                } else if (type == 2)
                {
                    ARouter.getInstance().build("/active/SeckillInfoActivity").withString("goods_id", goodsId).navigation();
                } else if (type == 3)
                {
                    ARouter.getInstance().build("/active/SpellInfoActivity").withString("goods_id", goodsId).navigation();
                }
            }
        });
    }

    @Override
    public MyCollectionContract.Presenter createPresenter()
    {
        return new MyCollectionPresenter();
    }

    @Override
    public void dataSuccess(MyCollectionBean myCollectionBean)
    {
        // Load-more is set up only after a refresh that returned a full page, e.g. 10 items with a
        // pageSize of 10; a refresh returning 4 skips it.
        if (isRefresh && myCollectionBean.getData().size() >= pageSize)
        {
            initLoadMore();
        }

        if (isRefresh)
        {
            myAdapter.setNewData(myCollectionBean.getData());
        } else
        {
            myAdapter.addData(myCollectionBean.getData());
        }

        // A short page means no more data: with pageSize 10, 4 items end loading, while 10 items
        // only mark this load complete.
        if (myCollectionBean.getData().size() < pageSize)
        {
            myAdapter.loadMoreEnd();
        } else
        {
            myAdapter.loadMoreComplete();
        }

        // The empty view is shown while the list holds no items and hidden otherwise.
        if (myAdapter.getData().size() <= 0)
        {
            rlEmpty.setVisibility(View.VISIBLE);
        } else
        {
            rlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancleSuccess()
    {
        showToast("取消订阅成功");
        // After a cancel the list restarts from page 1 as a refresh, replacing the current items.
        page = 1;
        isRefresh = true;
        // The refresh layout is passed again so the presenter can drive it for this reload as
        // well.
        mPresenter.getData(isRefresh, srlLayout, page, pageSize);
    }


    @Override
    public MyCollectionContract.View createView()
    {
        return this;
    }

    @Override
    public int getContentId()
    {
        return R.layout.activity_my_collection;
    }


}
