/*
 * Lists the followed shops page by page on top of BaseMvpListActivity2. initWidget hands its
 * refresh layout, list and adapter to the base class, the base calls loadListData with a page
 * number, and the presenter answers through dataSuccess. The delete callback calls cancleFocus,
 * and its success reloads from page 1. The inherited isRefresh, page and pageSize fields are
 * shared between these steps.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.mine.adapter.FocusShopAdapter;
import com.lm.zhongzangky.mine.bean.FocusShopBean;
import com.lm.zhongzangky.mine.mvp.contract.FocusShopContract;
import com.lm.zhongzangky.mine.mvp.presenter.FocusShopPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 关注店铺: the shops the user follows, paged; a row opens the shop, its swipe panel unfollows it.
 */
@Route(path = "/mine/FocusShopActivity")
public class FocusShopActivity extends BaseMvpListActivity2<FocusShopContract.View, FocusShopContract.Presenter>
        implements FocusShopContract.View {
    private FocusShopAdapter focusAdapter;
    private SmartRefreshLayout srlLayout;

    @Override
    public FocusShopContract.Presenter createPresenter() {
        return new FocusShopPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getCenterTextView().setText("关注店铺");
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish();
        });
        srlLayout = findViewById(R.id.srl_layout);
        RecyclerView list = findViewById(R.id.recyclerView);
        focusAdapter = new FocusShopAdapter(new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(focusAdapter);
        // Both callbacks get the shop id from the adapter; the name argument of a row click is not
        // used.
        focusAdapter.setOnClickDeleteListener(new FocusShopAdapter.onClickDeleteListener() {
            @Override
            public void onDeleteClick(String id) {
                mPresenter.cancleFocus(id);
            }

            @Override
            public void onClickListener(String id, String name) {
                ARouter.getInstance().build("/home/ShopActivity").withString("merch_id", id).navigation();
            }
        });
        // These inherited fields are set before super.initWidget(), so they already hold this
        // screen's views when the base initialisation runs.
        rlRefreshLayout = srlLayout;
        recyclerView = list;
        adapter = focusAdapter;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object extra, int page, int pageSize) {
        mPresenter.getData(isRefresh, srlLayout, page, pageSize);
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void dataSuccess(FocusShopBean bean) {
        // Example with pageSize 10: a refresh returning 10 shops enables load more, replaces the
        // list and calls loadMoreComplete. A later page of 3 is then appended, and loadMoreEnd
        // stops further paging. A refresh returning fewer than 10 never enables load more.
        if (isRefresh && bean.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            focusAdapter.setNewData(bean.getData());
        } else {
            focusAdapter.addData(bean.getData());
        }
        if (bean.getData().size() < pageSize) {
            focusAdapter.loadMoreEnd();
        } else {
            focusAdapter.loadMoreComplete();
        }
        // The empty view follows the adapter's total data, not this page, so an empty later page
        // keeps the list visible.
        findViewById(R.id.rl_empty).setVisibility(focusAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void cancleFocusSuccess() {
        showToast("取消关注成功");
        // Resetting isRefresh and page to 1 makes the reload replace the whole list, which drops
        // the shop that was just unfollowed.
        isRefresh = true;
        page = 1;
        loadListData(true, null, page, pageSize);
    }
}
