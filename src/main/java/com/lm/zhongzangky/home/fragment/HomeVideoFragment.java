/*
 * Shows a two-column grid of videos under a banner header, and loads pages through getRedVideoData
 * when the stored video tag is "0" or through getShortVideoData otherwise. initWidget builds the
 * adapter and header first, then configures the banner, then hands the adapter, list and refresh
 * layout to the inherited list fragment. Requests go through the presenter, and results come back
 * in bannerSuccess, videoDataSuccess, laLiSuccess and menShenSuccess. Item and banner taps require
 * a stored access token and otherwise open the login route; banner taps then route by link type.
 */
package com.lm.zhongzangky.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.lm.zhongzangky.home.adapter.HomeVideoAdapter;
import com.lm.zhongzangky.home.mvp.contract.HomeVideoContract;
import com.lm.zhongzangky.home.mvp.presenter.HomeVideoPresenter;
import com.lm.zhongzangky.home.viewholder.BannerViewAdapter;
import com.lm.zhongzangky.video.activity.VideoListActivity;
import com.lm.zhongzangky.video.bean.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 红包视频
 */

public class HomeVideoFragment extends BaseMvpListFragment2<HomeVideoContract.View, HomeVideoContract.Presenter> implements HomeVideoContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    /**
     * Assigned inside getHeaderView, so it stays null until initAdapter has run; onDestroy stops
     * its loop.
     */
    private BannerViewPager<BannerBean.DataBean> banner;
    private GridLayoutManager gridManager;
    private HomeVideoAdapter videoAdapter;
    /**
     * Set only in bannerSuccess, with the same list handed to the banner, so a page position
     * indexes it directly.
     */
    private List<BannerBean.DataBean> bannerList;
    /**
     * Sent with every video request and passed on to VideoListActivity.
     */
    private String only_code;
    /**
     * Read once in initWidget; "0" selects the red video request and any other value the short
     * video request, and item taps parse it as an int, so it must hold an integer string.
     */
    private String videoTag;

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.color_app_red).init();
    }

    @Override
    protected void initWidget() {
        // initAdapter must run before initBanner: it inflates the header that assigns banner,
        // which initBanner dereferences at once.
        initAdapter();
        initBanner();
        // Reads the system settings entry keyed by Settings.Secure.ANDROID_ID and keeps it as this
        // device's code.
        only_code = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        videoTag = App.getModel().getVideo_tag();
        // These inherited fields are assigned before super.initWidget() so the base list fragment
        // works on this fragment's own adapter, list and refresh layout.
        adapter = videoAdapter;
        recyclerView = rvList;
        rlRefreshLayout = srlLayout;
        super.initWidget();
    }

    @Override
    protected void initEventAndData() {
        // Only the banner is requested here, with banner type 3; video pages arrive through
        // loadListData and refreshData.
        mPresenter.getBanner(3);
    }

    @Override
    protected void processLogic() {

    }

    public void initAdapter() {
        videoAdapter = new HomeVideoAdapter(new ArrayList<>());
        // Two equal columns, scrolling vertically.
        gridManager = new GridLayoutManager(getActivity(), 2);
        gridManager.setOrientation(LinearLayoutManager.VERTICAL);
        videoAdapter.addHeaderView(getHeaderView());
        // Lets the banner header stay on screen together with the empty view instead of being
        // hidden by it.
        videoAdapter.setHeaderAndEmpty(true);
        rvList.setLayoutManager(gridManager);
        rvList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty access token means no login, so the tap opens the login route instead
                // of the player.
                if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                    ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                } else {
                    // The adapter's data holds the VideoBean.DataBean items stored by setNewData
                    // and addData, so this cast matches them.
                    VideoBean.DataBean dataBean = (VideoBean.DataBean) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), VideoListActivity.class);
                    intent.putExtra("only_code", only_code);
                    intent.putExtra("id", dataBean.getId());
                    intent.putExtra("longitude", App.getModel().getLongitude());
                    intent.putExtra("latitude", App.getModel().getLatitude());
                    // Passes the clicked id with the same device code, location and tag that drive
                    // the list requests; parseInt throws NumberFormatException if videoTag is not
                    // an integer string.
                    intent.putExtra("type", Integer.parseInt(videoTag));
                    startActivity(intent);
                    // requireNonNull throws if the fragment has no activity; the fade pair
                    // replaces the default activity transition.
                    Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
                }
            }
        });
    }

    public void initBanner() {
        // Builds the banner with its indicator, timing, corner and click settings before any data
        // exists; pages appear later when bannerSuccess calls refreshData, and the lifecycle
        // registry ties the banner to this fragment.
        banner.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setInterval(3000)
                .setRoundCorner(7)
                .setIndicatorSliderColor(Color.parseColor("#66ffffff"), Color.parseColor("#FFFFFF"))
                .setIndicatorGravity(4)
                .setScrollDuration(1000)
                .setLifecycleRegistry(getLifecycle())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                        // Same login gate as list taps; return keeps the link router from running
                        // without a token.
                        if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                            ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                            return;
                        }
                        // bannerList was filled by bannerSuccess together with the banner pages,
                        // so the tapped position is valid for it.
                        BannerBean.DataBean bean = bannerList.get(position);
                        // ShopClickRouter receives link_type and these callbacks; six of them pass
                        // link_url to their route as an id or URL, three open a fixed route, and
                        // toLaLi and toMenShen ask the presenter first.
                        ShopClickRouter.getInstance().jump(bean.getLink_type(), new ShopClickRouter.OnJumpCallBack() {
                            @Override
                            public void toSeckill() {
                                ARouter.getInstance().build("/active/SeckillActivity").navigation();
                            }

                            @Override
                            public void toLaLi() {
                                // The answer returns in laLiSuccess, which chooses between sign-up
                                // and challenge screens.
                                mPresenter.laLi(bean.getLink_url());
                            }

                            @Override
                            public void toMenShen() {
                                // The answer returns in menShenSuccess, which makes the same
                                // choice for the MenShen screens.
                                mPresenter.menShen(bean.getLink_url());
                            }

                            @Override
                            public void toHongBao() {
                                ARouter.getInstance().build("/home/HongBaoInfoActivity")
                                        .withString("red_id", bean.getLink_url())
                                        .navigation();
                            }

                            @Override
                            public void toShop() {
                                ARouter.getInstance().build("/home/ShopActivity")
                                        .withString("merch_id", bean.getLink_url())
                                        .navigation();
                            }

                            @Override
                            public void toOpenVip() {
                                ARouter.getInstance().build("/home/OpenVipActivity").navigation();
                            }

                            @Override
                            public void toWeb() {
                                ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                                        .withString("url", bean.getLink_url())
                                        .navigation();
                            }

                            @Override
                            public void toGoods() {
                                ARouter.getInstance().build("/home/GoodsInfoActivity")
                                        .withString("goods_id", bean.getLink_url())
                                        .navigation();
                            }

                            @Override
                            public void toKillInfo() {
                                ARouter.getInstance().build("/active/SeckillInfoActivity")
                                        .withString("goods_id", bean.getLink_url())
                                        .navigation();
                            }

                            @Override
                            public void toGroup() {
                                ARouter.getInstance().build("/active/SpellInfoActivity")
                                        .withString("goods_id", bean.getLink_url())
                                        .navigation();
                            }

                            @Override
                            public void toQuDai() {
                                ARouter.getInstance().build("/mine/QuDaiHomeActivity")
                                        .navigation();
                            }
                        });
                    }
                })
                .setAdapter(new BannerViewAdapter(getContext()))
                .create();
    }

    public View getHeaderView() {
        // Inflated without a parent because the adapter attaches it as a header; banner is taken
        // from it here.
        View headerView = getLayoutInflater().inflate(R.layout.item_home_header, null);
        banner = headerView.findViewById(R.id.banner);
        return headerView;
    }

    @Override
    public HomeVideoContract.View createView() {
        return this;
    }

    @Override
    public HomeVideoContract.Presenter createPresenter() {
        return new HomeVideoPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_home_video;
    }

    @Override
    public void bannerSuccess(BannerBean bannerBean) {
        // Replaces both the lookup list and the banner pages, so later taps index the new data.
        bannerList = bannerBean.getData();
        banner.refreshData(bannerList);
    }

    /**
     * An is_apply of "0" opens the sign-up screen with the image, rule and rally id; any other
     * value opens the challenge screen with the rally id alone.
     */
    @Override
    public void laLiSuccess(DollarRallySignBean bean) {
        //判断是否已报名
        if ("0".equals(bean.getIs_apply())) {
            //去报名、
            ARouter.getInstance().build("/active/DollarRallySignActivity")
                    .withString("imgUrl", bean.getApply_img())
                    .withString("rule", bean.getRule())
                    .withString("rally_id", bean.getRally_id())
                    .navigation();
        } else {
            //去挑战
            ARouter.getInstance().build("/active/DollarRallyActivity")
                    .withString("rally_id", bean.getRally_id())
                    .navigation();
        }
    }

    @Override
    public void menShenSuccess(MenShenSignBean bean) {
        // Same branching as laLiSuccess, keyed by bang_id and passing apply_img for sign-up.
        if ("0".equals(bean.getIs_apply())) {
            //去报名、
            ARouter.getInstance().build("/active/MenShenSignActivity")
                    .withString("apply_img", bean.getApply_img())
                    .withString("rule", bean.getRule())
                    .withString("bang_id", bean.getBang_id())
                    .navigation();
        } else {
            //去挑战
            ARouter.getInstance().build("/active/MenShenActivity")
                    .withString("bang_id", bean.getBang_id())
                    .navigation();
        }
    }

    @Override
    public void videoDataSuccess(VideoBean videoBean) {
        // Load more is switched on only after a refresh returns a full page; a short first page
        // means nothing further to fetch.
        if (isRefresh && (videoBean.getData().size() >= pageSize)) {
            initLoadMore();
        }
        if (isRefresh) {
            videoAdapter.setNewData(videoBean.getData());
        } else {
            videoAdapter.addData(videoBean.getData());
        }
        // With pageSize 10, a page of 10 items calls loadMoreComplete so another page can be
        // requested, while 4 items calls loadMoreEnd to stop loading.
        if (videoBean.getData().size() < pageSize) {
            videoAdapter.loadMoreEnd();
        } else {
            videoAdapter.loadMoreComplete();
        }
        // Zero items installs the no-data layout from getEmptyView.
        if (videoBean.getData().size() <= 0) {
            videoAdapter.setEmptyView(getEmptyView());
        }
    }

    private View getEmptyView() {
        // A new no-data view is inflated on each call, with no parent.
        View mNodataView = LayoutInflater.from(mContext).inflate(R.layout.view_deal_empty,null);
        if (mNodataView != null) {
            return mNodataView;
        }
        return null;
    }

    @Override
    public void loadListData(boolean isRefresh, Object forRefresh, int page, int pageSize) {
        // The tag picks which presenter request runs; both take the device code, stored location,
        // paging values, refresh flag and srlLayout.
        if ("0".equals(videoTag)) {
            mPresenter.getRedVideoData(only_code, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
        } else {
            mPresenter.getShortVideoData(only_code, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
        }
    }

    public void refreshData() {
        isRefresh = true;
        // Restarts paging from page 1 and marks the request as a refresh, so videoDataSuccess
        // replaces the list rather than appending.
        page = 1;

        if ("0".equals(videoTag)) {
            mPresenter.getRedVideoData(only_code, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
        } else {
            mPresenter.getShortVideoData(only_code, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
          // Pull-to-refresh reloads only the video list; the banner is not requested again.
          refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner loop after the inherited teardown has run.
        banner.stopLoop();
    }

    /**
     * 添加GridView的分割线
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Left gap in pixels for items at odd layout positions.
         */
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildLayoutPosition(view);
            outRect.left = 0;
            // Only odd positions get the gap: with space 8, position 1 has left 8 while positions
            // 0 and 2 have left 0, so in two columns starting at position 0 the gap sits left of
            // the second column.
            if (position % 2 != 0) {
                outRect.left = space;
            }
        }
    }
}
