/*
 * Drives a two-column video grid that can switch between three feeds, with a promotional banner
 * and a tab row as list headers. The `type` field picks the feed, and every load path
 * (pull-to-refresh, load-more, tab click) uses it to choose which presenter request to send.
 * Results come back through `videoDataSuccess`, `bannerSuccess`, `laLiSuccess` and
 * `menShenSuccess`, which fill the adapter, the banner or open another screen. The tab row exists
 * twice: once as a header inside the list, and once as a pinned bar outside it. A scroll listener
 * shows the pinned copy and keeps both copies styled to match `type`.
 */
package com.lm.zhongzangky.video.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lm.zhongzangky.home.viewholder.BannerViewAdapter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.video.activity.VideoListActivity;
import com.lm.zhongzangky.video.adapter.VideoAdapter;
import com.lm.zhongzangky.video.bean.VideoBean;
import com.lm.zhongzangky.video.mvp.contract.VideoContract;
import com.lm.zhongzangky.video.mvp.presenter.ShowVideoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own MVP view: `createView` returns this fragment, and `ShowVideoPresenter` reports
 * back through the `VideoContract.View` callbacks below.
 */
public class VideoFragment extends BaseMvpListFragment2<VideoContract.View, VideoContract.Presenter> implements VideoContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Kept as a field so the scroll listener can ask which adapter position is first on screen.
     */
    private GridLayoutManager manager;
    private VideoAdapter videoAdapter;
    /**
     * Starts empty and is handed to the adapter as its first data set; later pages go through
     * `setNewData` or `addData` on the adapter.
     */
    private List<VideoBean.DataBean> list = new ArrayList<>();
    private BannerViewPager<BannerBean.DataBean> banner;
    /**
     * Set only in `bannerSuccess`; the banner click handler reads it by page position, so clicks
     * rely on a banner response having arrived.
     */
    private List<BannerBean.DataBean> bannerList;
    /**
     * Read by every load path to choose the request. It is also sent to `VideoListActivity` so the
     * detail list knows which feed was open.
     */
    private int type = 0;//1:关注，0：红包，2：短视频
    /**
     * Views of the tab row that sits inside the list as the second header; filled by
     * `getHeaderView01`, not by view binding.
     */
    private TextView text_01, text_02, text_03, line_01, line_02, line_03;
    private LinearLayout ll_01, ll_02, ll_03;
    /**
     * The bound `llTop`/`tvText`/`tvLine` views form the pinned copy of the tab row inside
     * `flTop`. Its click handlers below mirror those of the in-list copy.
     */
    @BindView(R.id.ll_top_01)
    LinearLayout llTop01;
    @BindView(R.id.tv_text_01)
    TextView tvText01;
    @BindView(R.id.tv_line_01)
    TextView tvLine01;
    @BindView(R.id.ll_top_02)
    LinearLayout llTop02;
    @BindView(R.id.tv_text_02)
    TextView tvText02;
    @BindView(R.id.tv_line_02)
    TextView tvLine02;
    @BindView(R.id.ll_top_03)
    LinearLayout llTop03;
    @BindView(R.id.tv_text_03)
    TextView tvText03;
    @BindView(R.id.tv_line_03)
    TextView tvLine03;
    /**
     * Holds the pinned tab row. The scroll listener sets it to `VISIBLE` or `GONE` together with
     * `viewTopLine`.
     */
    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.view_top_line)
    View viewTopLine;
    /**
     * Sent with the red-packet and short-video requests and to `VideoListActivity`; the focus
     * request does not take it.
     */
    private String only_code;

    @Override
    public VideoContract.Presenter createPresenter() {
        return new ShowVideoPresenter();
    }

    @Override
    public VideoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {
        // `initAdapter` must run before `initBanner`. It inflates the header that assigns
        // `banner`, and `initBanner` calls methods on that field right away.
        initAdapter();
        initBanner();
        // Reads the value stored under the `ANDROID_ID` key through the system settings resolver.
        only_code = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Hands this fragment's adapter, list and refresh layout to the inherited fields before
        // `super.initWidget()`, so those fields already hold these views when the base
        // implementation runs.
        adapter = videoAdapter;
        recyclerView = rvList;
        rlRefreshLayout = srlLayout;
        super.initWidget();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts at page 1 with `isRefresh` set. `videoDataSuccess` then
        // replaces the adapter data instead of appending.
        page = 1;
        isRefresh = true;
        if (type == 0) {
            mPresenter.getRedVideoData(only_code, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
        } else if (type == 1) {
            mPresenter.getFocusVideoData(App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
        } else {
            mPresenter.getShortVideoData(only_code, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
        }
    }

    @Override
    public void loadListData(boolean isRefresh, Object extra, int page, int pageSize) {
        if (type == 0) {
            mPresenter.getRedVideoData(only_code, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
        } else if (type == 1) {
            mPresenter.getFocusVideoData(App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
        } else {
            mPresenter.getShortVideoData(only_code, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
        }
    }

    @Override
    public void videoDataSuccess(VideoBean bean) {
        // A refresh that returns a full page means more may follow, so load-more is set up again.
        // For example, with a `pageSize` of 10, a refresh returning 10 items calls `initLoadMore`,
        // while one returning 4 does not.
        if (isRefresh && bean.getData().size() >= pageSize) {
            initLoadMore();
        }
        // A refresh replaces the whole list; any other load appends the new page after the rows
        // already shown.
        if (isRefresh) {
            videoAdapter.setNewData(bean.getData());
        } else {
            videoAdapter.addData(bean.getData());
        }
        // A short page marks the end of the feed. With a `pageSize` of 10, a page of 7 calls
        // `loadMoreEnd`, and a page of 10 calls `loadMoreComplete` so the next page can be
        // requested.
        if (bean.getData().size() < pageSize) {
            videoAdapter.loadMoreEnd();
        } else {
            videoAdapter.loadMoreComplete();
        }
        // An empty response also ends load-more by the check above, and it shows the empty view.
        // `setHeaderAndEmpty(true)` in `initAdapter` keeps the banner and tab headers above it.
        // `getData()` is read several times here without a null check, so the response must carry
        // a list.
        if (bean.getData().size() <= 0) {
            videoAdapter.setEmptyView(getEmptyView());
        }
    }

    @Override
    protected void processLogic() {
        // Asks for banner data with the argument 4; the answer arrives in `bannerSuccess`.
        mPresenter.getBanner(4);
    }

    @Override
    public void bannerSuccess(BannerBean bean) {
        // The list is stored before it is shown, because page clicks look up the clicked entry in
        // `bannerList` by position.
        bannerList = bean.getData();
        banner.refreshData(bannerList);
    }

    @Override
    public void laLiSuccess(DollarRallySignBean bean) {
        // A value of "0" opens the sign-up screen with its image, rule and id. Any other value,
        // including null (since `"0".equals` tolerates null), goes straight to the activity screen
        // with only the rally id.
        if ("0".equals(bean.getIs_apply())) {
            ARouter.getInstance().build("/active/DollarRallySignActivity")
                    .withString("imgUrl", bean.getApply_img())
                    .withString("rule", bean.getRule())
                    .withString("rally_id", bean.getRally_id())
                    .navigation();
        } else {
            ARouter.getInstance().build("/active/DollarRallyActivity")
                    .withString("rally_id", bean.getRally_id())
                    .navigation();
        }
    }

    /**
     * 设置状态栏颜色
     */
    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.color_ff4546).init();
    }

    @Override
    public void menShenSuccess(MenShenSignBean bean) {
        // Same branching as `laLiSuccess`: "0" leads to the sign-up screen with image, rule and
        // id; anything else, null included, opens the main screen with only `bang_id`.
        if ("0".equals(bean.getIs_apply())) {
            ARouter.getInstance().build("/active/MenShenSignActivity")
                    .withString("apply_img", bean.getApply_img())
                    .withString("rule", bean.getRule())
                    .withString("bang_id", bean.getBang_id())
                    .navigation();
        } else {
            ARouter.getInstance().build("/active/MenShenActivity")
                    .withString("bang_id", bean.getBang_id())
                    .navigation();
        }
    }

    public void initBanner() {
        // Only valid after `getHeaderView` has assigned `banner`. It auto-scrolls every 3000 ms
        // with a 1000 ms slide, and ties its looping to this fragment's lifecycle.
        banner.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setInterval(3000)
                .setRoundCorner(7)
                .setIndicatorSliderColor(Color.parseColor("#66ffffff"), Color.parseColor("#FFFFFF"))
                .setIndicatorGravity(4)
                .setScrollDuration(1000)
                .setLifecycleRegistry(getLifecycle())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(@NonNull View clickedView, int position) {
                        // An empty or null access token sends the user to login, and the banner
                        // entry is never looked up.
                        if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                            ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                        } else {
                            // The `link_type` of the clicked entry picks one of the callbacks
                            // below. Most of them pass `link_url` on as the id or address that the
                            // target screen expects.
                            BannerBean.DataBean bannerData = bannerList.get(position);
                            ShopClickRouter.getInstance().jump(bannerData.getLink_type(), new ShopClickRouter.OnJumpCallBack() {
                                @Override
                                public void toSeckill() {
                                    ARouter.getInstance().build("/active/SeckillActivity").navigation();
                                }

                                @Override
                                public void toLaLi() {
                                    // This request and `menShen` below do not open a screen
                                    // themselves. The presenter's answer arrives in `laLiSuccess`
                                    // or `menShenSuccess`, which choose the screen.
                                    mPresenter.laLi(bannerData.getLink_url());
                                }

                                @Override
                                public void toMenShen() {
                                    mPresenter.menShen(bannerData.getLink_url());
                                }

                                @Override
                                public void toHongBao() {
                                    // Here `link_url` is sent as `red_id`; the shop, goods,
                                    // seckill and group callbacks below reuse the same field under
                                    // their own extra names.
                                    ARouter.getInstance().build("/home/HongBaoInfoActivity")
                                            .withString("red_id", bannerData.getLink_url())
                                            .navigation();
                                }

                                @Override
                                public void toShop() {
                                    ARouter.getInstance().build("/home/ShopActivity")
                                            .withString("merch_id", bannerData.getLink_url())
                                            .navigation();
                                }

                                @Override
                                public void toOpenVip() {
                                    ARouter.getInstance().build("/home/OpenVipActivity").navigation();
                                }

                                @Override
                                public void toWeb() {
                                    ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                                            .withString("url", bannerData.getLink_url())
                                            .navigation();
                                }

                                @Override
                                public void toGoods() {
                                    ARouter.getInstance().build("/home/GoodsInfoActivity")
                                            .withString("goods_id", bannerData.getLink_url())
                                            .navigation();
                                }

                                @Override
                                public void toKillInfo() {
                                    ARouter.getInstance().build("/active/SeckillInfoActivity")
                                            .withString("goods_id", bannerData.getLink_url())
                                            .navigation();
                                }

                                @Override
                                public void toGroup() {
                                    ARouter.getInstance().build("/active/SpellInfoActivity")
                                            .withString("goods_id", bannerData.getLink_url())
                                            .navigation();
                                }

                                @Override
                                public void toQuDai() {
                                    ARouter.getInstance().build("/mine/QuDaiHomeActivity").navigation();
                                }
                            });
                        }
                    }
                })
                .setAdapter(new BannerViewAdapter(getContext()))
                .create();
    }

    /**
     * Inflated without a parent, because the adapter attaches it as its first header. It sets the
     * `banner` field that `initBanner` and `onDestroy` use.
     */
    public View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.item_video_header, null);
        banner = view.findViewById(R.id.banner);
        return view;
    }

    /**
     * Builds the in-list tab row. It starts with the first tab highlighted to match the default
     * `type` of 0. Each tab click sets `type`, restyles the three tabs, resets to page 1 and sends
     * that feed's first-page request.
     */
    public View getHeaderView01() {
        View view = getLayoutInflater().inflate(R.layout.item_video_header01, null);
        ll_01 = view.findViewById(R.id.ll_top_01);
        ll_02 = view.findViewById(R.id.ll_top_02);
        ll_03 = view.findViewById(R.id.ll_top_03);
        text_01 = view.findViewById(R.id.tv_text_01);
        line_01 = view.findViewById(R.id.tv_line_01);
        text_02 = view.findViewById(R.id.tv_text_02);
        line_02 = view.findViewById(R.id.tv_line_02);
        text_03 = view.findViewById(R.id.tv_text_03);
        line_03 = view.findViewById(R.id.tv_line_03);
        // Highlighting a tab means three things: color `color_f74032`, a visible underline and
        // fake bold text. The other two tabs get `color_333333`, an `INVISIBLE` underline and
        // normal weight.
        text_01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
        line_01.setVisibility(View.VISIBLE);
        text_01.getPaint().setFakeBoldText(true);
        text_02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        line_02.setVisibility(View.INVISIBLE);
        text_02.getPaint().setFakeBoldText(false);
        text_03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        line_03.setVisibility(View.INVISIBLE);
        text_03.getPaint().setFakeBoldText(false);
        // Only this copy of the row is restyled on click. The pinned copy catches up on the next
        // scroll event, when the scroll listener styles it from `type`.
        ll_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                text_01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
                line_01.setVisibility(View.VISIBLE);
                text_01.getPaint().setFakeBoldText(true);
                text_02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                line_02.setVisibility(View.INVISIBLE);
                text_02.getPaint().setFakeBoldText(false);
                text_03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                line_03.setVisibility(View.INVISIBLE);
                text_03.getPaint().setFakeBoldText(false);
                isRefresh = true;
                page = 1;
                mPresenter.getRedVideoData(only_code, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
            }
        });
        ll_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                text_02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
                line_02.setVisibility(View.VISIBLE);
                text_02.getPaint().setFakeBoldText(true);
                text_01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                line_01.setVisibility(View.INVISIBLE);
                text_01.getPaint().setFakeBoldText(false);
                text_03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                line_03.setVisibility(View.INVISIBLE);
                text_03.getPaint().setFakeBoldText(false);
                isRefresh = true;
                page = 1;
                mPresenter.getFocusVideoData(App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
            }
        });
        ll_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                text_03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
                line_03.setVisibility(View.VISIBLE);
                text_03.getPaint().setFakeBoldText(true);
                text_02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                line_02.setVisibility(View.INVISIBLE);
                text_02.getPaint().setFakeBoldText(false);
                text_01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                line_01.setVisibility(View.INVISIBLE);
                text_01.getPaint().setFakeBoldText(false);
                isRefresh = true;
                page = 1;
                mPresenter.getShortVideoData(only_code, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
            }
        });

        return view;
    }

    public View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.view_deal_empty, null);
        return view;
    }

    /**
     * Adds a left inset of `space` pixels to items at even layout positions, and no inset at odd
     * ones. Header rows count toward these positions.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = space;
            // Worked case with `space` 10: position 2 gets left 10 and position 3 gets left 0. In
            // a two-column grid whose rows start on even positions, this puts a gap only at the
            // outer left.
            if (parent.getChildLayoutPosition(view) % 2 != 0) {
                outRect.left = 0;
            }
        }
    }

    public void initAdapter() {
        // Two columns per row. Positions used by the scroll check below are adapter positions,
        // headers included.
        manager = new GridLayoutManager(getContext(), 2);
        videoAdapter = new VideoAdapter(list);
        // The banner header is added before the tab header, so the banner sits at adapter position
        // 0 and the in-list tabs at position 1.
        videoAdapter.addHeaderView(getHeaderView());
        videoAdapter.addHeaderView(getHeaderView01());
        // Keeps both headers on screen when the empty view is shown for a feed with no videos.
        videoAdapter.setHeaderAndEmpty(true);
        rvList.setLayoutManager(manager);
        rvList.addItemDecoration(new SpaceItemDecoration(10));
        rvList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                    ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                } else {
                    // Unless logged in, nothing opens. Otherwise the clicked video's id, together
                    // with `only_code`, the current coordinates and `type`, is passed to
                    // `VideoListActivity` so it can load the same feed.
                    VideoBean.DataBean bean = (VideoBean.DataBean) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), VideoListActivity.class);
                    intent.putExtra("only_code", only_code);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("longitude", App.getModel().getLongitude());
                    intent.putExtra("latitude", App.getModel().getLatitude());
                    intent.putExtra("type", type);
                    startActivity(intent);
                    // `requireNonNull` throws if the fragment is no longer attached to an activity
                    // when this runs.
                    Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
                }
            }
        });
        rvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 1 or more at the top means the banner header has scrolled off. The
                // pinned tab row is then shown and styled from `type`, matching whichever copy was
                // last clicked.
                if (manager.findFirstVisibleItemPosition() >= 1) {
                    flTop.setVisibility(View.VISIBLE);
                    viewTopLine.setVisibility(View.VISIBLE);
                    if (type == 0) {
                        tvText01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
                        tvLine01.setVisibility(View.VISIBLE);
                        tvText01.getPaint().setFakeBoldText(true);
                        tvText02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                        tvLine02.setVisibility(View.INVISIBLE);
                        tvText02.getPaint().setFakeBoldText(false);
                        tvText03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                        tvLine03.setVisibility(View.INVISIBLE);
                        tvText03.getPaint().setFakeBoldText(false);
                    } else if (type == 1) {
                        tvText02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
                        tvLine02.setVisibility(View.VISIBLE);
                        tvText02.getPaint().setFakeBoldText(true);
                        tvText01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                        tvLine01.setVisibility(View.INVISIBLE);
                        tvText01.getPaint().setFakeBoldText(false);
                        tvText03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                        tvLine03.setVisibility(View.INVISIBLE);
                        tvText03.getPaint().setFakeBoldText(false);
                    } else {
                        tvText03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
                        tvLine03.setVisibility(View.VISIBLE);
                        tvText03.getPaint().setFakeBoldText(true);
                        tvText02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                        tvLine02.setVisibility(View.INVISIBLE);
                        tvText02.getPaint().setFakeBoldText(false);
                        tvText01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                        tvLine01.setVisibility(View.INVISIBLE);
                        tvText01.getPaint().setFakeBoldText(false);
                    }
                } else {
                    // While the banner is still in view, the pinned row is hidden and the in-list
                    // copy is restyled from `type`. This carries over a tab chosen in the pinned
                    // row.
                    flTop.setVisibility(View.GONE);
                    viewTopLine.setVisibility(View.GONE);
                    if (type == 0) {
                        text_01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
                        line_01.setVisibility(View.VISIBLE);
                        text_01.getPaint().setFakeBoldText(true);
                        text_02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                        line_02.setVisibility(View.INVISIBLE);
                        text_02.getPaint().setFakeBoldText(false);
                        text_03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                        line_03.setVisibility(View.INVISIBLE);
                        text_03.getPaint().setFakeBoldText(false);
                    } else if (type == 1) {
                        text_02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
                        line_02.setVisibility(View.VISIBLE);
                        text_02.getPaint().setFakeBoldText(true);
                        text_01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                        line_01.setVisibility(View.INVISIBLE);
                        text_01.getPaint().setFakeBoldText(false);
                        text_03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                        line_03.setVisibility(View.INVISIBLE);
                        text_03.getPaint().setFakeBoldText(false);
                    } else {
                        text_03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
                        line_03.setVisibility(View.VISIBLE);
                        text_03.getPaint().setFakeBoldText(true);
                        text_02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                        line_02.setVisibility(View.INVISIBLE);
                        text_02.getPaint().setFakeBoldText(false);
                        text_01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                        line_01.setVisibility(View.INVISIBLE);
                        text_01.getPaint().setFakeBoldText(false);
                    }
                }
            }
        });
        // The pinned row's clicks mirror the in-list ones: set `type`, restyle this copy, restart
        // at page 1 and request the matching feed.
        llTop01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                tvText01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
                tvLine01.setVisibility(View.VISIBLE);
                tvText01.getPaint().setFakeBoldText(true);
                tvText02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                tvLine02.setVisibility(View.INVISIBLE);
                tvText02.getPaint().setFakeBoldText(false);
                tvText03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                tvLine03.setVisibility(View.INVISIBLE);
                tvText03.getPaint().setFakeBoldText(false);
                isRefresh = true;
                page = 1;
                mPresenter.getRedVideoData(only_code, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
            }
        });
        llTop02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                tvText02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
                tvLine02.setVisibility(View.VISIBLE);
                tvText02.getPaint().setFakeBoldText(true);
                tvText01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                tvLine01.setVisibility(View.INVISIBLE);
                tvText01.getPaint().setFakeBoldText(false);
                tvText03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                tvLine03.setVisibility(View.INVISIBLE);
                tvText03.getPaint().setFakeBoldText(false);
                isRefresh = true;
                page = 1;
                mPresenter.getFocusVideoData(App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
            }
        });
        llTop03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                tvText03.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f74032));
                tvLine03.setVisibility(View.VISIBLE);
                tvText03.getPaint().setFakeBoldText(true);
                tvText02.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                tvLine02.setVisibility(View.INVISIBLE);
                tvText02.getPaint().setFakeBoldText(false);
                tvText01.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                tvLine01.setVisibility(View.INVISIBLE);
                tvText01.getPaint().setFakeBoldText(false);
                isRefresh = true;
                page = 1;
                mPresenter.getShortVideoData(only_code, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // `banner` is assigned only when the header is inflated, so it is checked before its
        // auto-scroll loop is stopped.
        if (banner != null) {
            banner.stopLoop();
        }
    }
}
