/*
 * A home-tab fragment that shows a banner, a horizontal category strip and a two-column, paged
 * item grid, all fed by a JiYouPresenter. initWidget builds the adapters and the banner and hands
 * the grid adapter, list and refresh layout to the base class. It then registers a receiver for
 * "update" broadcasts, which onDestroy unregisters. initEventAndData asks for banners and
 * categories; tuiJianSuccess takes the first category as current, and every grid request sends the
 * current category to mPresenter.jiYou. The category strip is shown twice, as a grid header and as
 * rvXiding, and both share one list, so a tap on either marks the choice in both and reloads page
 * 1. Results come back in jiYouSuccess, which replaces or appends items and manages load-more.
 */
package com.lm.zhongzangky.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.arouter.ShopClickRouter;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.zhongzangky.home.adapter.HomeHeaderAdapter;
import com.lm.zhongzangky.home.adapter.HomeJiYouAdapter;
import com.lm.zhongzangky.home.adapter.HomeXiDingAdapter;
import com.lm.zhongzangky.home.bean.HomeJiYouBean;
import com.lm.zhongzangky.home.bean.HomeTuiJianBean;
import com.lm.zhongzangky.home.mvp.contract.JiYouContract;
import com.lm.zhongzangky.home.mvp.presenter.JiYouPresenter;
import com.lm.zhongzangky.home.viewholder.BannerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeJiYouFragment extends BaseMvpListFragment2<JiYouContract.View, JiYouContract.Presenter> implements JiYouContract.View {
    /**
     * Shown or hidden by the grid's scroll listener according to whether the header item is still
     * on screen.
     */
    @BindView(R.id.fl_top2)
    FrameLayout flTop2;
    @BindView(R.id.view_top_line)
    View viewTopLine;
    /**
     * Assigned in getHeaderView, so it is null until initAdapter has run; initBanner depends on
     * that order.
     */
    private BannerViewPager<BannerBean.DataBean> banner;
    /**
     * Replaced by each bannerSuccess; banner page clicks index into it by position.
     */
    private List<BannerBean.DataBean> bannerList;
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private RecyclerView rvTuiJian;
    @BindView(R.id.rv_xiding)
    RecyclerView rvXiding;
    /**
     * The one list instance handed to both headerAdapter and xiDingAdapter, so a choose flag set
     * in either click handler shows in both strips.
     */
    private List<HomeTuiJianBean.DataBean> tuiJianList;

    private HomeJiYouAdapter jiYouAdapter;
    private HomeHeaderAdapter headerAdapter;
    private HomeXiDingAdapter xiDingAdapter;
    private GridLayoutManager gridManager;
    private LinearLayoutManager tuiJianManager;
    private LinearLayoutManager xiDingManager;
    /**
     * Id of the selected category; empty until tuiJianSuccess picks the first one, and sent with
     * every grid request.
     */
    private String category = "";

    @Override
    protected void initWidget() {
        // initAdapter must come first because it inflates the header that holds the banner view
        // which initBanner configures.
        initAdapter();
        initBanner();
        adapter = jiYouAdapter;
        recyclerView = rvList;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        // The same instance must be passed to unregisterReceiver in onDestroy, so it is kept in a
        // field.
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update");
        Objects.requireNonNull(getActivity()).registerReceiver(mBroadCastReceive, intentFilter);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initEventAndData() {
        // The two requests are independent; their results arrive in bannerSuccess and
        // tuiJianSuccess.
        mPresenter.getBanner(2);
        mPresenter.tuiJianList(2);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.color_app_red)
                .init();
    }

    /**
     * Builds the grid with two header views, banner first and category strip second, plus the
     * category strip's second copy; setHeaderAndEmpty(true) keeps the headers visible while the
     * empty view is shown.
     */
    public void initAdapter() {
        jiYouAdapter = new HomeJiYouAdapter(new ArrayList<>());
        gridManager = new GridLayoutManager(getActivity(), 2);
        gridManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(gridManager);
        rvList.setAdapter(jiYouAdapter);
        jiYouAdapter.addHeaderView(getHeaderView());
        jiYouAdapter.addHeaderView(getListHeader());
        jiYouAdapter.setHeaderAndEmpty(true);
        rvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The adapter puts all header views into one item at position 0, so a first
                // visible position of 1 or more means the whole header block, including the
                // in-list strip, has scrolled away, and the top bar is shown in its place.
                if (gridManager.findFirstVisibleItemPosition() >= 1) {
                    flTop2.setVisibility(View.VISIBLE);
                    viewTopLine.setVisibility(View.VISIBLE);
                } else {
                    flTop2.setVisibility(View.GONE);
                    viewTopLine.setVisibility(View.GONE);
                }
            }
        });

        xiDingManager = new LinearLayoutManager(getContext());
        xiDingManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xiDingAdapter = new HomeXiDingAdapter(new ArrayList<>());
        rvXiding.setLayoutManager(xiDingManager);
        rvXiding.setAdapter(xiDingAdapter);

        xiDingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped index is marked chosen and supplies the category; for example,
                // tapping position 2 in a four-item list sets index 2 true and indexes 0, 1 and 3
                // false.
                for (int i = 0; i < tuiJianList.size(); i++) {
                    if (i == position) {
                        tuiJianList.get(i).setChoose(true);
                        category = tuiJianList.get(i).getId();
                    } else {
                        tuiJianList.get(i).setChoose(false);
                    }
                }
                // Both adapters are refreshed because they share tuiJianList, and the other strip
                // is then scrolled to the same position so the two stay in line.
                xiDingAdapter.setNewData(tuiJianList);
                xiDingAdapter.notifyDataSetChanged();
                headerAdapter.setNewData(tuiJianList);
                headerAdapter.notifyDataSetChanged();
                MoveToPosition(tuiJianManager, rvTuiJian, position);
                // Reloads from page 1 with the newly chosen category.
                refreshData();
            }
        });

        jiYouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter reports the position with the header item subtracted, so it indexes
                // getData() directly.
                HomeJiYouBean.DataBean dataBean = (HomeJiYouBean.DataBean) adapter.getData().get(position);
                ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", dataBean.getId()).navigation();
            }
        });
    }

    public View getHeaderView() {
        View inflate = getLayoutInflater().inflate(R.layout.item_home_header, null);
        // Fills the banner field that initBanner later configures.
        banner = inflate.findViewById(R.id.banner);
        return inflate;
    }

    public View getListHeader() {
        // Inflated against rvList without attaching it, so its layout parameters are resolved for
        // the list.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_home_top2, rvList, false);
        rvTuiJian = inflate.findViewById(R.id.item_rlv_top2);
        tuiJianManager = new LinearLayoutManager(getContext());
        tuiJianManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The null check keeps a single headerAdapter, and its click listener, even if this method
        // runs again.
        if (headerAdapter == null) {
            headerAdapter = new HomeHeaderAdapter(new ArrayList<>());
        }
        rvTuiJian.setLayoutManager(tuiJianManager);
        rvTuiJian.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < tuiJianList.size(); i++) {
                    if (i == position) {
                        tuiJianList.get(i).setChoose(true);
                        category = tuiJianList.get(i).getId();
                    } else {
                        tuiJianList.get(i).setChoose(false);
                    }
                }
                headerAdapter.setNewData(tuiJianList);
                headerAdapter.notifyDataSetChanged();
                xiDingAdapter.setNewData(tuiJianList);
                xiDingAdapter.notifyDataSetChanged();
                // Mirrors the pinned strip's handler, but scrolls rvXiding instead of the in-list
                // strip.
                MoveToPosition(xiDingManager, rvXiding, position);
                refreshData();
            }
        });
        return inflate;
    }

    /**
     * Requires banner to be set already; pages auto-advance every 3000 ms with a 1000 ms slide,
     * and the lifecycle registry ties the banner to this fragment's lifecycle.
     */
    public void initBanner() {
        banner.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setInterval(3000)
                .setRoundRect(8)
                .setIndicatorSliderColor(Color.parseColor("#66ffffff"), Color.parseColor("#FFFFFF"))
                .setIndicatorGravity(4)
                .setScrollDuration(1000)
                .setLifecycleRegistry(getLifecycle())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                        // Without an access token, any banner tap goes to login instead of its
                        // link.
                        if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                            ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                            return;
                        }
                        // Final so the anonymous callbacks below can read it; position indexes the
                        // last list delivered by bannerSuccess.
                        final BannerBean.DataBean dataBean = bannerList.get(position);
                        // link_type picks exactly one callback, and link_url is read as a
                        // different id per target; toLaLi and toMenShen ask the presenter first,
                        // and its answers arrive in laLiSuccess and menShenSuccess.
                        ShopClickRouter.getInstance().jump(dataBean.getLink_type(), new ShopClickRouter.OnJumpCallBack() {
                            @Override
                            public void toSeckill() {
                                ARouter.getInstance().build("/active/SeckillActivity").navigation();
                            }

                            @Override
                            public void toLaLi() {
                                mPresenter.laLi(dataBean.getLink_url());
                            }

                            @Override
                            public void toMenShen() {
                                mPresenter.menShen(dataBean.getLink_url());
                            }

                            @Override
                            public void toHongBao() {
                                ARouter.getInstance().build("/home/HongBaoInfoActivity").withString("red_id", dataBean.getLink_url()).navigation();
                            }

                            @Override
                            public void toShop() {
                                ARouter.getInstance().build("/home/ShopActivity").withString("merch_id", dataBean.getLink_url()).navigation();
                            }

                            @Override
                            public void toOpenVip() {
                                ARouter.getInstance().build("/home/OpenVipActivity").navigation();
                            }

                            @Override
                            public void toWeb() {
                                ARouter.getInstance().build("/entrance/SimpleWebViewActivity").withString("url", dataBean.getLink_url()).navigation();
                            }

                            @Override
                            public void toGoods() {
                                ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", dataBean.getLink_url()).navigation();
                            }

                            @Override
                            public void toKillInfo() {
                                ARouter.getInstance().build("/active/SeckillInfoActivity").withString("goods_id", dataBean.getLink_url()).navigation();
                            }

                            @Override
                            public void toGroup() {
                                ARouter.getInstance().build("/active/SpellInfoActivity").withString("goods_id", dataBean.getLink_url()).navigation();

                            }

                            @Override
                            public void toQuDai() {
                                ARouter.getInstance().build("/mine/QuDaiHomeActivity").navigation();
                            }
                        });

                    }
                })
                .setAdapter(new BannerViewAdapter(getContext()))
                .create();

    }


    /**
     * On "update", reloads page 1 of the current category, the same steps as refreshData.
     */
    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("update")) {
                isRefresh = true;
                page = 1;
                mPresenter.jiYou(category, page, pageSize, isRefresh, srlLayout);
            }
        }
    }

    BroadCastReceive mBroadCastReceive;

    /**
     * Chooses the scroll by where n lies against the visible range; getChildAt counts from the
     * first visible child, so with firstItem 2, lastItem 5 and n 4, child 2 is read, while n 1 or
     * n 7 goes to scrollToPosition.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    public JiYouContract.Presenter createPresenter() {
        return new JiYouPresenter();
    }

    @Override
    public JiYouContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_you_xuan;
    }

    @Override
    public void loadListData(boolean isRefresh, Object loadMoreParam, int pageNum, int pageSize) {
        mPresenter.jiYou(category, pageNum, pageSize, isRefresh, srlLayout);
    }

    /**
     * isRefresh set to true makes jiYouSuccess replace the grid data rather than append to it.
     */
    public void refreshData() {
        isRefresh = true;
        page = 1;
        mPresenter.jiYou(category, page, pageSize, isRefresh, srlLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void bannerSuccess(BannerBean bannerBean) {
        // The list is stored before refreshData so page clicks index the same data the banner
        // shows.
        bannerList = bannerBean.getData();
        banner.refreshData(bannerList);
    }

    @Override
    public void laLiSuccess(DollarRallySignBean dollarRallySignBean) {
        // An is_apply of "0" opens the sign-up screen with image, rule and id; any other value
        // opens the activity screen with the id alone.
        if ("0".equals(dollarRallySignBean.getIs_apply())) {
            ARouter.getInstance().build("/active/DollarRallySignActivity")
                    .withString("imgUrl", dollarRallySignBean.getApply_img())
                    .withString("rule", dollarRallySignBean.getRule())
                    .withString("rally_id", dollarRallySignBean.getRally_id())
                    .navigation();
        } else {
            ARouter.getInstance().build("/active/DollarRallyActivity")
                    .withString("rally_id", dollarRallySignBean.getRally_id())
                    .navigation();
        }
    }

    @Override
    public void menShenSuccess(MenShenSignBean menShenSignBean) {
        // The same branching as laLiSuccess, keyed by bang_id.
        if ("0".equals(menShenSignBean.getIs_apply())) {
            ARouter.getInstance().build("/active/MenShenSignActivity")
                    .withString("apply_img", menShenSignBean.getApply_img())
                    .withString("rule", menShenSignBean.getRule())
                    .withString("bang_id", menShenSignBean.getBang_id())
                    .navigation();
        } else {
            ARouter.getInstance().build("/active/MenShenActivity")
                    .withString("bang_id", menShenSignBean.getBang_id())
                    .navigation();
        }
    }

    @Override
    public void tuiJianSuccess(HomeTuiJianBean bean) {
        // Stored even when empty; only a non-empty list sets category to the first id and fills
        // both strips, and no item's choose flag is set here.
        tuiJianList = bean.getData();
        if (bean.getData().size() > 0) {
            category = tuiJianList.get(0).getId();
            headerAdapter.setNewData(tuiJianList);
            xiDingAdapter.setNewData(tuiJianList);
        }
    }

    @Override
    public void jiYouSuccess(HomeJiYouBean bean) {
        // Load-more is switched on only by a full first page; with pageSize 10, a refresh
        // returning 10 items enables it and completes, while one returning 7 replaces the data and
        // ends load-more.
        if (isRefresh && bean.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            jiYouAdapter.setNewData(bean.getData());
        } else {
            jiYouAdapter.addData(bean.getData());
        }
        // A page shorter than pageSize, including an empty one, means there is nothing more to
        // fetch.
        if (bean.getData().size() < pageSize) {
            jiYouAdapter.loadMoreEnd();
        } else {
            jiYouAdapter.loadMoreComplete();
        }
        // Set for any empty response, even an empty load-more page; the adapter displays it only
        // while its own data list is empty.
        if (bean.getData().size() <= 0) {
            jiYouAdapter.setEmptyView(getEmptyView());
        }

    }

    private View getEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);

        return emptyView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner loop is stopped and the receiver from initWidget is unregistered with the
        // same instance.
        banner.stopLoop();
        Objects.requireNonNull(getActivity()).unregisterReceiver(mBroadCastReceive);
    }
}
