/*
 * Shows the activity page: a banner carousel, five ad images and a paged list of group-buy goods
 * near the stored location. updateUI resets paging and asks the presenter for the banner, the ad
 * data and the first group page. Results come back through bannerSuccess, getDataSuccess and
 * getGroupSuccess. Banner and ad clicks need an access token and go through toActivity, which maps
 * a link type to a screen. Rally and MenShen links first fetch the sign-up state and go on in
 * laLiSuccess or menShenSuccess. The fields page and isRefresh are shared by updateUI,
 * onLoadMoreRequested and getGroupSuccess, and decide whether a page replaces the list or is added
 * to it.
 */
package com.lm.zhongzangky.active.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.adapter.ActiveTuiJianAdapter;
import com.lm.zhongzangky.active.arouter.Router;
import com.lm.zhongzangky.active.bean.ActiveBean;
import com.lm.zhongzangky.active.bean.ActiveGroupBean;
import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.active.mvp.contract.ActiveContract;
import com.lm.zhongzangky.active.mvp.presenter.ActiveFragmentPresenter;
import com.lm.zhongzangky.arouter.ShopClickRouter;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpFragment;
import com.lm.zhongzangky.home.viewholder.BannerViewAdapter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：活动Fragment
 */
public class ActiveFragment extends BaseMvpFragment<ActiveContract.View, ActiveContract.Presenter> implements ActiveContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.banner)
    BannerViewPager<BannerBean.DataBean> banner;
    @BindView(R.id.crv_img01)
    CustomRoundImageView crvImg01;
    @BindView(R.id.crv_img02)
    CustomRoundImageView crvImg02;
    @BindView(R.id.crv_img03)
    CustomRoundImageView crvImg03;
    @BindView(R.id.crv_img04)
    CustomRoundImageView crvImg04;
    @BindView(R.id.crv_img05)
    CustomRoundImageView crvImg05;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.ll_active01)
    LinearLayout llActive01;
    @BindView(R.id.ll_active02)
    LinearLayout llActive02;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    private ActiveTuiJianAdapter tuiJianAdapter;
    /**
     * Set by getDataSuccess and read by onViewClicked to find each ad's link.
     */
    private ActiveBean activeBean;
    /**
     * Page numbers start at 1. updateUI resets the page to 1, and onLoadMoreRequested increments
     * it before it asks for the next page.
     */
    private int page = 1;
    /**
     * Size of each request. A response shorter than this is taken as the last page.
     */
    private int page_size = 10;
    /**
     * 加载更多的预加载数量
     */
    private int setPreLoadNumber = 3;
    /**
     * Set by bannerSuccess. The page click listener reads it by the clicked position.
     */
    private List<BannerBean.DataBean> bannerList;


    /**
     * True while the first page is loading, so getGroupSuccess replaces the list. Load-more sets
     * it to false so the next pages are added.
     */
    private boolean isRefresh = true;

    @Override
    protected void initWidget() {
        initAdapter();


        initBanner();
    }

    @Override
    protected void updateUI() {
        super.updateUI();

        // Every time the UI updates, this asks for banner data, the ad images, and the group list
        // from the first page near the stored location.
        page = 1;
        isRefresh = true;
        mPresenter.banner(5);
        mPresenter.getData();
        mPresenter.getGroup(App.getModel().getLongitude(), App.getModel().getLatitude(), page, page_size);
        // The loop is started only once the banner view is bound.
        if (banner != null) {
            banner.startLoop();
        }
    }
    /**
     * 设置轮播图
     */
    public void initBanner() {
        banner.setPageMargin(15)
                .setRevealWidth(30)
                .setPageStyle(8)
                .setScrollDuration(1000)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorVisibility(View.INVISIBLE)
                .setOnPageClickListener((view, position) -> {
                    // Without an access token, a banner click opens login instead of the link.
                    if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                        ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                    } else {
                        BannerBean.DataBean dataBean = bannerList.get(position);
                        // A link type of "0" keeps the carousel looping. Any other type stops it
                        // before navigating.
                        if (!"0".equals(dataBean.getLink_type())) {
                            banner.stopLoop();
                        }
                        toActivity(dataBean.getLink_type(), dataBean.getLink_url());
                    }
                })
                .setAdapter(new BannerViewAdapter(getContext()))
                .create();
    }

    private void initAdapter() {
        tuiJianAdapter = new ActiveTuiJianAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling, focus and fixed size are set together so the list lays out as part of
        // the page and does not take focus.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(tuiJianAdapter);


        tuiJianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data holds group entries, and each entry's id is passed as
                // goods_id to the spell info screen.
                ActiveGroupBean.DataBean dataBean = (ActiveGroupBean.DataBean) adapter.getData().get(position);
                ARouter.getInstance().build(Router.SpellInfoActivity)
                        .withString("goods_id", dataBean.getId())
                        .navigation();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void setImmersionBar() {
        // Sets the status bar color for this page through the base class's immersion bar.
        mImmersionBar.statusBarColor(R.color.color_fe4d34).init();
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public ActiveContract.Presenter createPresenter() {
        return new ActiveFragmentPresenter();
    }

    @Override
    public ActiveContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_active;
    }


    @Override
    public void getDataSuccess(ActiveBean activeBean) {
        // Keeps the bean for onViewClicked, then loads the five ad thumbnails into the five image
        // slots in order.
        this.activeBean = activeBean;

        Glide.with(getContext()).load(activeBean.getAd_one().getThumb()).into(crvImg01);
        Glide.with(getContext()).load(activeBean.getAd_two().getThumb()).into(crvImg02);
        Glide.with(getContext()).load(activeBean.getAd_three().getThumb()).into(crvImg03);
        Glide.with(getContext()).load(activeBean.getAd_four().getThumb()).into(crvImg04);
        Glide.with(getContext()).load(activeBean.getAd_five().getThumb()).into(crvImg05);
    }

    @Override
    public void bannerSuccess(BannerBean bannerBean) {
        // Keeps the list so that a click position can be mapped back to its item.
        bannerList = bannerBean.getData();
        banner.refreshData(bannerList);
    }

    public void toActivity(String type, String url) {
        // ShopClickRouter picks the callback from the link type. The url then serves as a red_id,
        // merch_id or goods_id, as a web address, or as the argument for the presenter's rally and
        // MenShen lookups.
        ShopClickRouter.getInstance().jump(type, new ShopClickRouter.OnJumpCallBack() {
            @Override
            public void toSeckill() {
                ARouter.getInstance().build(Router.SeckillActivity).navigation();
            }

            @Override
            public void toLaLi() {
                // Rally links need the sign-up state first. The answer arrives in laLiSuccess.
                mPresenter.laLi(url);
            }

            @Override
            public void toMenShen() {
                // The answer arrives in menShenSuccess.
                mPresenter.menShen(url);
            }

            @Override
            public void toHongBao() {
                ARouter.getInstance().build("/home/HongBaoInfoActivity")
                        .withString("red_id", url).navigation();
            }

            @Override
            public void toShop() {
                ARouter.getInstance().build("/home/ShopActivity")
                        .withString("merch_id", url)
                        .navigation();
            }

            @Override
            public void toOpenVip() {
                ARouter.getInstance().build("/home/OpenVipActivity").navigation();
            }

            @Override
            public void toWeb() {
                ARouter.getInstance().build("/entrance/SimpleWebViewActivity").withString("url", url).navigation();

            }

            @Override
            public void toGoods() {
                ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", url).navigation();
            }

            @Override
            public void toKillInfo() {
                ARouter.getInstance().build(Router.SeckillInfoActivity).withString("goods_id", url).navigation();
            }

            @Override
            public void toGroup() {
                ARouter.getInstance().build(Router.SpellInfoActivity).withString("goods_id", url).navigation();
            }

            @Override
            public void toQuDai() {
                ARouter.getInstance().build("/mine/QuDaiHomeActivity").navigation();
            }
        });

    }

    @Override
    public void laLiSuccess(DollarRallySignBean dollarRallySignBean) {
        // Only "0" opens the sign-up screen with its image, rule and id. Any other value, null
        // included, opens the rally screen with just the id.
        if ("0".equals(dollarRallySignBean.getIs_apply())) {
            Log.e("aaaaaa",dollarRallySignBean.getApply_img());
            ARouter.getInstance().build(Router.DollarRallySignActivity)
                    .withString("imgUrl", dollarRallySignBean.getApply_img())
                    .withString("rule", dollarRallySignBean.getRule())
                    .withString("rally_id", dollarRallySignBean.getRally_id())
                    .navigation();
        } else {
            ARouter.getInstance().build(Router.DollarRallyActivity)
                    .withString("rally_id", dollarRallySignBean.getRally_id()).navigation();
        }
    }

    @Override
    public void menShenSuccess(MenShenSignBean menShenSignBean) {
        // Same rule as the rally case: "0" leads to sign-up, and every other value goes straight
        // to the event screen with its bang_id.
        if ("0".equals(menShenSignBean.getIs_apply())) {
            ARouter.getInstance().build(Router.MenShenSignActivity)
                    .withString("apply_img", menShenSignBean.getApply_img())
                    .withString("rule", menShenSignBean.getRule())
                    .withString("bang_id", menShenSignBean.getBang_id())
                    .navigation();
        } else {
            ARouter.getInstance().build(Router.MenShenActivity)
                    .withString("bang_id", menShenSignBean.getBang_id())
                    .navigation();
        }
    }

    @Override
    public void getGroupSuccess(ActiveGroupBean activeGroupData) {

        //加载完成显示加载更多
        if (isRefresh) {
            // The load-more listener is attached only when the first page comes back full. For
            // example, with page_size 10, a first page of 10 attaches it, while a page of 7 does
            // not.
            if (activeGroupData.getData().size() >= page_size) {
                initLoadMore();

            }
        }
        if (isRefresh) {
            tuiJianAdapter.setNewData(activeGroupData.getData());
        } else {
            tuiJianAdapter.addData(activeGroupData.getData());
        }
        // A short page ends paging. A full page, such as 10 of 10, marks this load complete so the
        // next one can start.
        if (activeGroupData.getData().size() < page_size) {
            tuiJianAdapter.loadMoreEnd();
        } else {
            tuiJianAdapter.loadMoreComplete();
        }

        // 没有数据时
        if (activeGroupData.getData().size() <= 0) {
            tuiJianAdapter.setEmptyView(getEmptyView());
        }
    }


    protected void initLoadMore() {
        // Needs both views to exist. Loading then starts when the list is scrolled to within
        // setPreLoadNumber items of its end.
        if (tuiJianAdapter != null && recyclerView != null) {
            tuiJianAdapter.setOnLoadMoreListener(this, recyclerView);
            tuiJianAdapter.setPreLoadNumber(setPreLoadNumber);
        }

    }

    private View getEmptyView() {
        // Inflated with no parent because the adapter only holds it as its empty view.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }


    @OnClick({R.id.crv_img01, R.id.crv_img02, R.id.crv_img03, R.id.crv_img04, R.id.crv_img05})
    public void onViewClicked(View view) {
        // Ad clicks also need a token, and they do nothing until getDataSuccess has set
        // activeBean.
        if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
            ARouter.getInstance().build("/entrance/LoginActivity").navigation();
        } else if (activeBean != null) {
            // Each image id is matched to its ad, and that ad's link type and url go to
            // toActivity.
            switch (view.getId()) {
                case R.id.crv_img01:
                    toActivity(activeBean.getAd_one().getLink_type(), activeBean.getAd_one().getLink_url());
                    break;
                case R.id.crv_img02:
                    toActivity(activeBean.getAd_two().getLink_type(), activeBean.getAd_two().getLink_url());
                    break;
                case R.id.crv_img03:
                    toActivity(activeBean.getAd_three().getLink_type(), activeBean.getAd_three().getLink_url());
                    break;
                case R.id.crv_img04:
                    toActivity(activeBean.getAd_four().getLink_type(), activeBean.getAd_four().getLink_url());
                    break;
                case R.id.crv_img05:
                    toActivity(activeBean.getAd_five().getLink_type(), activeBean.getAd_five().getLink_url());
                    break;
            }
        }
    }


    private void getData() {
        // Asks for the page now held in page, at the stored longitude and latitude.
        mPresenter.getGroup(App.getModel().getLongitude(), App.getModel().getLatitude(), page, page_size);

    }


    @Override
    public void onLoadMoreRequested() {
        // The page number goes up even when no request follows. updateUI resets it later.
        page++;
        isRefresh = false;
        if (tuiJianAdapter == null) {
            return;
        }
        // With fewer than page_size items loaded, for example 7, there is no further page, so
        // paging is ended. Otherwise, with 20 items for example, page 3 is requested.
        if (tuiJianAdapter.getData().size() < page_size) {
            tuiJianAdapter.loadMoreEnd(true);
        } else {
            tuiJianAdapter.setEnableLoadMore(true);
            getData();
        }
    }
}
