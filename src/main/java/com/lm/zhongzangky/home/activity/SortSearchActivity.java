/*
 * Shows a two-column grid of search results for the category passed in through the router,
 * narrowed by a typed keyword and ordered by one of four sort tabs. Every trigger (typing, the
 * keyboard search key, a tab click, pull-to-refresh or scrolling near the end) first sets the
 * shared fields keyword, type, page and isRefresh, then calls getData. getData hands those fields
 * and the stored location to the presenter. The presenter replies through getDataSuccess, which
 * reads isRefresh to decide whether to replace or append rows, so those fields must be set before
 * each getData call. Tapping a result opens the goods detail screen with that item's id.
 */
package com.lm.zhongzangky.home.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.home.adapter.SearchAdapter;
import com.lm.zhongzangky.home.bean.SearchBean;
import com.lm.zhongzangky.home.mvp.contract.SortSearchContract;
import com.lm.zhongzangky.home.mvp.presenter.SortSearchPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered at this route path so ARouter can open it. It serves as the presenter's view, the
 * adapter's load-more listener and the refresh layout's listener.
 */
@Route(path = "/home/SortSearchActivity")
public class SortSearchActivity extends BaseMvpAcitivity<SortSearchContract.View, SortSearchContract.Presenter> implements SortSearchContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.ll_03)
    LinearLayout ll03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.iv_04)
    ImageView iv04;
    @BindView(R.id.ll_04)
    LinearLayout ll04;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;

    /**
     * Marked for ARouter injection and sent unchanged with every request.
     */
    @Autowired
    String category; //分类

    private int type = 0; //排序类型，由四个筛选标签切换（第四个标签在3和4之间来回切换）
    /**
     * Page numbers start at 1. Every new search, tab click or refresh resets the page to 1, and
     * only onLoadMoreRequested raises it.
     */
    private int page = 1;
    /**
     * The number of items requested per page; a reply with fewer items than this is taken as the
     * last page.
     */
    private int page_size = 10;
    /**
     * Passed to setPreLoadNumber so the next page is requested while 3 items are still left to
     * scroll.
     */
    private int setPreLoadNumber = 3;

    /**
     * True when the next reply should replace the list, false when it should be appended.
     * getDataSuccess reads this flag, so it must be set before getData is called.
     */
    private boolean isRefresh = true;

    /**
     * Starts empty, so the first load from processLogic sends no keyword text.
     */
    private String keyword = "";

    private SearchAdapter adapter;

    @Override
    protected void initWidget() {
        // Title bar action code 2 closes the screen; other actions are ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });

        // Starts with the first tab highlighted to match type 0, and with the fourth tab showing
        // the bg_search03 icon that the first three tabs also restore.
        ll01.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_red));
        ll02.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));
        ll03.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));
        ll04.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));
        tv01.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv02.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        tv03.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        tv04.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        Glide.with(this).load(R.drawable.bg_search03).into(iv04);

        //为输入框设置监听事件
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves non-blank text starts a fresh first-page search with the
                // untrimmed text, so one request goes out per keystroke. Clearing the box only
                // hides the clear button; the last keyword and the shown results stay.
                if (s.toString().trim().length() > 0) {
                    keyword = s.toString();
                    llClear.setVisibility(View.VISIBLE);
                    page = 1;
                    isRefresh = true;
                    getData();
                } else {
                    llClear.setVisibility(View.GONE);
                }
            }
        });

        //处理回车键点击事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and a blank trimmed query sends
                // nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString().trim();
                    if (keyword.length() > 0) {
                        page = 1;
                        isRefresh = true;
                        getData();
                    }

                }
                // Returning false leaves the event unconsumed, so the system's default handling of
                // the action still runs.
                return false;
            }
        });

        llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box fires afterTextChanged, whose else branch hides this clear
                // button.
                etSearch.setText("");
            }
        });

        // The adapter must exist before onRefresh or getDataSuccess can use it.
        initAdapter();
        if (srlLayout != null) { //下拉刷新
            srlLayout.setOnRefreshListener(this);
        }
        if (adapter != null) {
            adapter.openLoadAnimation(); //开启动画效果
        }
    }

    /**
     * 初始化适配器
     */
    public void initAdapter() {
        // Starts with an empty list; rows arrive only through getDataSuccess.
        adapter = new SearchAdapter(new ArrayList<>());

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter passed in is the clicked one, so its data list holds
                // SearchBean.DataBean rows in display order.
                SearchBean.DataBean bean = (SearchBean.DataBean) adapter.getData().get(position);
                ARouter.getInstance().build("/home/GoodsInfoActivity")
                        .withString("goods_id", bean.getId())
                        .navigation();
            }
        });
    }

    @Override
    protected void processLogic() {
        // The first load after the widgets are set up uses page 1, type 0, an empty keyword and
        // replace mode.
        getData();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    //获取数据
    public void getData() {
        // Longitude and latitude are read fresh from the app model on each call, and srlLayout is
        // handed to the presenter along with the query.
        mPresenter.getData(category, App.getModel().getLongitude(), App.getModel().getLatitude(), keyword, type, page, page_size, isRefresh, srlLayout);
    }

    @Override
    public SortSearchContract.Presenter createPresenter() {
        return new SortSearchPresenter();
    }

    @Override
    public SortSearchContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_sort_search;
    }

    @Override
    public void getDataSuccess(SearchBean bean) {
        // Load-more is hooked up only after a full first page. For example, with page_size 10, a
        // refresh returning 10 items enables it, while one returning 6 does not.
        if (isRefresh && bean.getData().size() >= page_size) { //如果是刷新，且返回数量达到page_size，则开启加载下一页
            initLoadMore(); //初始化加载下一页
        }

        if (isRefresh) {
            adapter.setNewData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
        // A short page ends paging. If page 2 returns 4 items, the footer shows the end state; if
        // it returns 10, the next scroll requests page 3.
        if (bean.getData().size() < page_size) { //如果返回数量小于每页数量，表示已经加载完毕了
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        // An empty reply installs the empty layout, which the adapter shows whenever its list has
        // no rows.
        if (bean.getData().size() <= 0) { //返回数据为空时显示空布局
            adapter.setEmptyView(getEmptyView());
        }
    }

    /**
     * 初始化加载下一页
     */
    protected void initLoadMore() {
        // Guards against calls made before initAdapter or after the views are cleared. A repeat
        // call only re-registers the same listener.
        if (adapter != null && recyclerView != null) {
            adapter.setOnLoadMoreListener(this, recyclerView); //监听加载下一页
            adapter.setPreLoadNumber(setPreLoadNumber); //设置自动预加载的item个数限值，提前几个开始加载。设置为距离还剩3个item时开始加载更多
        }
    }

    private View getEmptyView() {
        // Inflated with a null parent, so the layout parameters on the root of view_deal_empty are
        // not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page and switches to append mode before the checks, so the reply to this
        // request is added below the current rows.
        page++;
        isRefresh = false;
        if (adapter == null) return;
        // If the whole list holds fewer than page_size rows, there is no further page to fetch,
        // and loadMoreEnd(true) ends paging with the footer hidden.
        if (adapter.getData().size() < page_size) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.setEnableLoadMore(true);
            getData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        srlLayout.setEnableRefresh(true);
        page = 1;
        isRefresh = true;
        // Load-more is switched off while page 1 reloads, so a scroll cannot ask for another page
        // against the old list.
        if (adapter != null) adapter.setEnableLoadMore(false);
        getData();
    }

    @OnClick({R.id.ll_01, R.id.ll_02, R.id.ll_03, R.id.ll_04})
    public void onViewClicked(View view) {
        // Every tab click resets to page 1 in replace mode before the branch below sets the type.
        int i = view.getId();
        page = 1;
        isRefresh = true;
        if (i == R.id.ll_search) {
            keyword = etSearch.getText().toString().trim();
            if (keyword.length() > 0) {
                getData();
            }

        } else if (i == R.id.ll_clear) {
            etSearch.setText("");
        } else if (i == R.id.ll_01) {
            // Each of the first three tabs sets its own type, highlights itself, greys the others
            // and restores the fourth tab's bg_search03 icon. It then searches with the trimmed
            // text, even when that text is blank.
            type = 0;

            ll01.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_red));
            ll02.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));
            ll03.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));
            ll04.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));

            tv01.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv02.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tv03.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tv04.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

            Glide.with(this).load(R.drawable.bg_search03).into(iv04);

            keyword = etSearch.getText().toString().trim();
            getData();
        } else if (i == R.id.ll_02) {
            type = 1;

            ll02.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_red));
            ll01.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));
            ll03.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));
            ll04.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));

            tv02.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv01.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tv03.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tv04.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

            Glide.with(this).load(R.drawable.bg_search03).into(iv04);

            keyword = etSearch.getText().toString().trim();
            getData();
        } else if (i == R.id.ll_03) {
            type = 2;

            ll03.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_red));
            ll01.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));
            ll02.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));
            ll04.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));

            tv03.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv01.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tv02.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tv04.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

            Glide.with(this).load(R.drawable.bg_search03).into(iv04);

            keyword = etSearch.getText().toString().trim();
            getData();
        } else if (i == R.id.ll_04) {
            ll04.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_red));
            ll01.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));
            ll03.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));
            ll02.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_search_bai));

            tv04.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv01.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tv03.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tv02.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

            // The fourth tab toggles between types 3 and 4 with matching icons. From type 0, 1 or
            // 2, a click gives 3 with bg_search01; a second click gives 4 with bg_search02; a
            // third gives 3 again.
            if (type == 3) {
                type = 4;
                Glide.with(this).load(R.drawable.bg_search02).into(iv04);
            } else if (type == 4) {
                type = 3;
                Glide.with(this).load(R.drawable.bg_search01).into(iv04);
            } else {
                type = 3;
                Glide.with(this).load(R.drawable.bg_search01).into(iv04);
            }

            // Tab clicks search with the trimmed text, unlike the text watcher, which sends it
            // untrimmed.
            keyword = etSearch.getText().toString().trim();
            getData();
        }
    }
}
