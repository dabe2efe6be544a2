/*
 * Builds a home screen list of goods: a banner and a horizontal category strip sit as list headers
 * above a paged goods list, and a second category strip outside the list is shown only once the
 * list scrolls past the banner. On start the presenter is asked for banners and categories, and
 * the first category returned becomes the filter sent with each goods request, along with the
 * stored longitude and latitude. Both strips share one category list, so a tap on either marks the
 * choice in both, scrolls the other strip and reloads the goods from page 1. An "update" broadcast
 * also reloads page 1; its receiver is registered in initWidget and removed in onDestroy.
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
import com.lm.zhongzangky.home.adapter.HomeXiDingAdapter;
import com.lm.zhongzangky.home.adapter.HomeYouXuanAdapter;
import com.lm.zhongzangky.home.bean.HomeTuiJianBean;
import com.lm.zhongzangky.home.bean.HomeYouXuanBean;
import com.lm.zhongzangky.home.mvp.contract.YouXuanContract;
import com.lm.zhongzangky.home.mvp.presenter.YouXuanPresenter;
import com.lm.zhongzangky.home.viewholder.BannerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 优选
 */
public class HomeYouXuanFragment extends BaseMvpListFragment2<YouXuanContract.View, YouXuanContract.Presenter> implements YouXuanContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    /**
     * Second category strip, outside the list; it uses xiDingAdapter and the same category list as
     * the header strip.
     */
    @BindView(R.id.rv_xiding)
    RecyclerView rvXiding;
    @BindView(R.id.view_top_line)
    View viewTopLine;
    @BindView(R.id.fl_top2)
    FrameLayout flTop2;
    private HomeYouXuanAdapter listAdapter;
    /**
     * Null until getHeaderView inflates the header that holds it, so initBanner can only run after
     * initAdapter.
     */
    private BannerViewPager<BannerBean.DataBean> banner;
    private RecyclerView rvTuiJian;

    private LinearLayoutManager linearManager;
    private LinearLayoutManager tuiJianManager;
    private LinearLayoutManager xiDingManager;

    private HomeHeaderAdapter headerAdapter;
    private HomeXiDingAdapter xiDingAdapter;
    /**
     * Null until bannerSuccess; banner page clicks index into it by page position.
     */
    private List<BannerBean.DataBean> bannerList;
    /**
     * Null until tuiJianSuccess; both strip adapters are given this same list, so a setChoose on
     * an item shows in both strips.
     */
    private List<HomeTuiJianBean.DataBean> tuiJianList;
    /**
     * Category id sent as the filter with every goods request; stays empty until the first
     * category arrives.
     */
    private String category = "";
    BroadCastReceive mBroadCastReceive;

    @Override
    public int getContentId() {
        return R.layout.fragment_you_xuan;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.color_app_red).init();
    }


    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        // initAdapter must come first because it inflates the header holding the banner that
        // initBanner configures.
        initAdapter();
        initBanner();
        // The base-class list fields are filled in before super.initWidget() is called.
        adapter = listAdapter;
        recyclerView = rvList;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("update");
        // requireNonNull throws if the fragment has no host activity; the receiver is unregistered
        // from the same activity in onDestroy.
        Objects.requireNonNull(getActivity()).registerReceiver(mBroadCastReceive, filter);
    }

    public class BroadCastReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("update")) {
                // Resets to a fresh first-page load; when no latitude is stored no request is made
                // and the list keeps its current data.
                isRefresh = true;
                page = 1;
                if (!TextUtils.isEmpty(App.getModel().getLatitude())) {
                    mPresenter.youXuan(App.getModel().getLongitude(), App.getModel().getLatitude(), category, page, pageSize, isRefresh, srlLayout);
                }
            }
        }
    }

    public void initAdapter() {
        listAdapter = new HomeYouXuanAdapter(new ArrayList<>());
        linearManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(linearManager);
        rvList.setAdapter(listAdapter);
        listAdapter.addHeaderView(getHeaderView());
        listAdapter.addHeaderView(getListHeader());
        listAdapter.setHeaderAndEmpty(true);
        rvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the banner header and position 1 the header category strip, so
                // once the banner has fully scrolled off, the outer strip and its line are shown;
                // scrolling back to the banner hides them.
                if (linearManager.findFirstVisibleItemPosition() >= 1) {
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
                // Marks only the tapped category as chosen and makes its id the filter; e.g. a tap
                // at position 2 of 4 leaves items 0, 1 and 3 unchosen.
                for (int i = 0; i < tuiJianList.size(); i++) {
                    if (i == position) {
                        tuiJianList.get(i).setChoose(true);
                        category = tuiJianList.get(i).getId();
                    } else {
                        tuiJianList.get(i).setChoose(false);
                    }
                }

                xiDingAdapter.setNewData(tuiJianList);
                xiDingAdapter.notifyDataSetChanged();
                headerAdapter.setNewData(tuiJianList);
                headerAdapter.notifyDataSetChanged();
                // Keeps the header strip in step with this one, then reloads the goods from page 1
                // for the new category.
                MoveToPosition(tuiJianManager, rvTuiJian, position);
                refreshData();
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeYouXuanBean.DataBean dataBean = (HomeYouXuanBean.DataBean) adapter.getData().get(position);
                // Opens goods details, passing the tapped item's id.
                ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", dataBean.getId()).navigation();
            }
        });
    }

    public void initBanner() {
        // Pages auto-advance every 3000 ms and animate over 1000 ms; the 6 dp indicator gap is
        // converted to pixels before use.
        banner.setIndicatorSliderGap(BannerUtils.dp2px(6)).setInterval(3000).setRoundRect(8)
                .setIndicatorSliderColor(Color.parseColor("#66ffffff"), Color.parseColor("#FFFFFF"))
                .setIndicatorGravity(4).setScrollDuration(1000).setLifecycleRegistry(getLifecycle())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                        // Without an access token any banner tap opens login instead of following
                        // the link.
                        if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                            ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                        } else {
                            BannerBean.DataBean dataBean = bannerList.get(position);
                            // link_type picks which callback runs; link_url is then passed on as
                            // an id or a web address, depending on the target screen.
                            ShopClickRouter.getInstance().jump(dataBean.getLink_type(), new ShopClickRouter.OnJumpCallBack() {
                                @Override
                                public void toSeckill() {
                                    ARouter.getInstance().build("/active/SeckillActivity").navigation();
                                }

                                @Override
                                public void toLaLi() {
                                    // This and toMenShen go through the presenter first; the
                                    // answer arrives in laLiSuccess or menShenSuccess, which
                                    // choose the next screen.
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
                    }
                })
                .setAdapter(new BannerViewAdapter(getContext())).create();

    }

    @Override
    protected void initEventAndData() {
        // Only banners and categories are requested here; goods come later through loadListData or
        // refreshData, using whatever category is set by then.
        mPresenter.getBanner(1);
        mPresenter.tuiJianList(1);
    }

    public View getHeaderView() {
        // Inflated without a parent, so the root's layout params are not applied; the banner
        // reference is captured here for initBanner.
        View headView = getLayoutInflater().inflate(R.layout.item_home_header, null);
        banner = headView.findViewById(R.id.banner);
        return headView;
    }

    public View getListHeader() {
        // Inflated against rvList without attaching, so the root keeps its layout params when
        // added as a header.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_top2, rvList, false);
        rvTuiJian = view.findViewById(R.id.item_rlv_top2);
        tuiJianManager = new LinearLayoutManager(getContext());
        tuiJianManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // An existing adapter is reused rather than replaced, so data already set on it survives.
        if (headerAdapter == null) {
            headerAdapter = new HomeHeaderAdapter(new ArrayList<>());
        }
        rvTuiJian.setLayoutManager(tuiJianManager);
        rvTuiJian.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same selection logic as the outer strip's handler; here the outer strip is the
                // one scrolled to match.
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
                MoveToPosition(xiDingManager, rvXiding, position);
                refreshData();
            }
        });
        return view;
    }

    // Scrolls the list so that the item at position n comes into view, aligned to the start when already visible.
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView rv, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // At or before the first visible item, scrollToPosition brings n to the start; within the
        // visible range, n - firstItem is its child index (first 3, n 5 gives child 2) and the
        // view is scrolled by that child's top; past the last item, scrollToPosition scrolls just
        // far enough to show it.
        if (n <= firstItem) {
            rv.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = rv.getChildAt(n - firstItem).getTop();
            rv.scrollBy(0, top);
        } else {
            rv.scrollToPosition(n);
        }
    }

    @Override
    public YouXuanContract.Presenter createPresenter() {
        return new YouXuanPresenter();
    }

    @Override
    public YouXuanContract.View createView() {
        return this;
    }

    @Override
    public void loadListData(boolean isRefresh, Object request, int page, int pageSize) {
        // Page number and size come from the caller; nothing is requested until a latitude is
        // stored.
        if (!TextUtils.isEmpty(App.getModel().getLatitude())) {
            mPresenter.youXuan(App.getModel().getLongitude(), App.getModel().getLatitude(), category, page, pageSize, isRefresh,
                    srlLayout);
        }
    }

    public void refreshData() {
        // Shared by category taps, pull-to-refresh and the broadcast path: always a first-page
        // replace of the list.
        isRefresh = true;
        page = 1;
        if (!TextUtils.isEmpty(App.getModel().getLatitude())) {
            mPresenter.youXuan(App.getModel().getLongitude(), App.getModel().getLatitude(), category, page, pageSize, isRefresh,
                    srlLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void bannerSuccess(BannerBean bean) {
        // Kept so a clicked page position can be mapped back to its link data.
        bannerList = bean.getData();
        banner.refreshData(bannerList);
    }

    @Override
    public void laLiSuccess(DollarRallySignBean bean) {
        // "0".equals avoids a null check: only an is_apply of exactly "0" leads to the sign-up
        // screen with image, rule and id; any other value, null included, opens the activity
        // screen.
        if ("0".equals(bean.getIs_apply())) {
            ARouter.getInstance().build("/active/DollarRallySignActivity").withString("imgUrl", bean.getApply_img())
                    .withString("rule", bean.getRule())
                    .withString("rally_id", bean.getRally_id()).navigation();
        } else {
            ARouter.getInstance().build("/active/DollarRallyActivity").withString("rally_id", bean.getRally_id()).navigation();
        }
    }

    @Override
    public void menShenSuccess(MenShenSignBean bean) {
        if ("0".equals(bean.getIs_apply())) {
            ARouter.getInstance().build("/active/MenShenSignActivity").withString("apply_img", bean.getApply_img())
                    .withString("rule", bean.getRule())
                    .withString("bang_id", bean.getBang_id()).navigation();
        } else {
            ARouter.getInstance().build("/active/MenShenActivity").withString("bang_id", bean.getBang_id()).navigation();
        }
    }

    @Override
    public void tuiJianSuccess(HomeTuiJianBean bean) {
        // The list is stored even when empty, but the filter and both adapters change only when at
        // least one category came back; the first category becomes the filter without being marked
        // chosen here.
        tuiJianList = bean.getData();
        if (bean.getData().size() > 0) {
            category = tuiJianList.get(0).getId();
            headerAdapter.setNewData(tuiJianList);
            xiDingAdapter.setNewData(tuiJianList);
        }
    }

    @Override
    public void youXuanSuccess(HomeYouXuanBean bean) {
        if (isRefresh) {
            // Load-more is turned on only after a first-page load that filled a whole page.
            if (bean.getData().size() >= pageSize) {
                initLoadMore();
            }
        }
        // A first-page load replaces the list; later pages are appended.
        if (isRefresh) {
            listAdapter.setNewData(bean.getData());
        } else {
            listAdapter.addData(bean.getData());
        }
        // With a page size of 10, a page of 7 items ends load-more while a page of 10 leaves it
        // open for the next page.
        if (bean.getData().size() < pageSize) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }
        // The empty view is set only when a page came back empty; setHeaderAndEmpty(true) in
        // initAdapter lets the headers show alongside it.
        if (bean.getData().size() <= 0) {
            listAdapter.setEmptyView(getEmptyView());
        }
    }

    private View getEmptyView() {
        // A fresh view is inflated on each call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initWidget; requireNonNull throws if the fragment has
        // already left its activity.
        Objects.requireNonNull(getActivity()).unregisterReceiver(mBroadCastReceive);
    }
}
