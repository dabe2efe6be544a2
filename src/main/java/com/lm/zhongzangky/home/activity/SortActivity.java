/*
 * Shows a two-tab category browser: goods categories and other categories. Each tab pairs a group
 * list on the left with a three-column grid of subcategories on the right, and the grid's header
 * is a tappable ad image. initWidget builds all four lists and hides the second tab's pair, and
 * processLogic requests data. getDataSuccess fills only the pair chosen by type and preselects the
 * first group. Tapping a group moves its children into the grid and swaps in its ad, while tapping
 * a subcategory opens a search by its id. Both ad headers read the shared link_type and link_url,
 * so a header tap routes by whichever group last set them.
 */
package com.lm.zhongzangky.home.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.arouter.ShopClickRouter;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.home.adapter.SortLeftAdapter;
import com.lm.zhongzangky.home.adapter.SortRightAdapter;
import com.lm.zhongzangky.home.adapter.ThingLeftAdapter;
import com.lm.zhongzangky.home.adapter.ThingRightAdapter;
import com.lm.zhongzangky.home.bean.SortAllBean;
import com.lm.zhongzangky.home.bean.SortShopLeftBean;
import com.lm.zhongzangky.home.bean.SortShopRightBean;
import com.lm.zhongzangky.home.bean.SortThingLeftBean;
import com.lm.zhongzangky.home.bean.SortThingRightBean;
import com.lm.zhongzangky.home.mvp.contract.SortContract;
import com.lm.zhongzangky.home.mvp.presenter.SortPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */

@Route(path = "/home/SortActivity")
public class SortActivity extends BaseMvpAcitivity<SortContract.View, SortContract.Presenter> implements SortContract.View{

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;//标题栏
    @BindView(R.id.tv_left)
    TextView tvLeft;//左切换按钮
    @BindView(R.id.tv_right)
    TextView tvRight;//右切换按钮
    @BindView(R.id.rv_sort_left)
    RecyclerView rvSortLeft;//商品分类列表
    @BindView(R.id.rv_sort_right)
    RecyclerView rvSortRight;//具体商品列表
    @BindView(R.id.rv_thing_left)
    RecyclerView rvThingLeft;//其他分类列表
    @BindView(R.id.rv_thing_right)
    RecyclerView rvThingRight;//其他具体列表

    private SortLeftAdapter leftAdapter;//商品左边列表适配器
    private List<SortShopLeftBean> shopLeftList;//商品分类列表数据
    private List<SortShopRightBean> shopRightList;//具体商品列表数据
    private SortRightAdapter shopRightAdapter;//商品右边列表
    private LinearLayoutManager leftManager;//左边的LayoutManager

    private List<SortThingLeftBean> thingLeftList;//其他左边列表数据
    private List<SortThingRightBean> thingRightList;//其他具体列表数据
    private ThingLeftAdapter thingLeftAdapter; //其他左边列表适配器
    private ThingRightAdapter thingRightAdapter;//其他右边边列表适配器
    private int type = 0;//0商品分类,1其他分类
    private LinearLayoutManager thingLeftManager;
    private ImageView imageView,imageView2;//分类右边列表头部展示
    /**
     * Written by either tab when a group with an ad is shown or tapped, and read by both header
     * listeners only at tap time. A group without an ad leaves the previous values untouched.
     */
    private String link_type = "";//广告跳转类型
    private String link_url ="";//广告跳转参数

    @Override
    protected void initWidget() {
        // Only action code 2 is handled, by finishing the activity; any other title-bar action is
        // ignored.
        titleBar.setListener((view, action, title) -> {
            if (action == 2){
                finish();
            }
        });

        // The right-hand builders call getHeaderView and getHeaderView2, which assign imageView
        // and imageView2. The group click handlers and getDataSuccess depend on those two fields,
        // so all four builders must run before any data arrives.
        initShopLeftAdapter();
        initShopRightAdapter();
        initThingLeftAdapter();
        initThingRightAdapter();

        // Only the goods pair is visible at start, matching the initial type of 0.
        rvThingLeft.setVisibility(View.GONE);
        rvThingRight.setVisibility(View.GONE);


    }

    @Override
    protected void processLogic() {
            // The reply lands in getDataSuccess, which decides the tab by reading type when the
            // reply arrives. The same request is made again on each tab switch.
            mPresenter.getData();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Builds the goods grid over shopRightList. This list is created only here and afterwards only
     * cleared and refilled, so the item-click handler below can index it directly.
     */
    private void  initShopRightAdapter(){
        shopRightList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);

        rvSortRight.setLayoutManager(layoutManager);
        shopRightAdapter = new SortRightAdapter(shopRightList);
        // Calling getHeaderView here stores the header image in imageView as a side effect, and
        // later ad updates go to that view.
        shopRightAdapter.addHeaderView(getHeaderView());
        rvSortRight.setAdapter(shopRightAdapter);
        shopRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the search screen with the tapped subcategory's id as the category extra.
                ARouter.getInstance().build("/home/SortSearchActivity")
                        .withString("category", shopRightList.get(position).getId())
                        .navigation();
            }
        });


    }

    /**
     * Same as initShopRightAdapter for the other-categories grid, with thingRightList and the
     * imageView2 header.
     */
    private void  initThingRightAdapter(){
        thingRightList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        rvThingRight.setLayoutManager(layoutManager);
        thingRightAdapter = new ThingRightAdapter(thingRightList);
        thingRightAdapter.addHeaderView(getHeaderView2());
        rvThingRight.setAdapter(thingRightAdapter);
        thingRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/home/SortSearchActivity")
                        .withString("category", thingRightList.get(position).getId())
                        .navigation();
            }
        });



    }

    private void initShopLeftAdapter(){
        shopLeftList = new ArrayList<>();
       leftAdapter = new SortLeftAdapter(shopLeftList,rvSortLeft);
       leftManager = new LinearLayoutManager(mActivity);
        rvSortLeft.setLayoutManager(leftManager);
        rvSortLeft.setAdapter(leftAdapter);
        // Tapping a group rebuilds the right pane from that group's children and shows or hides
        // its ad header.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped position to the left adapter before the right pane is rebuilt;
                // the tab buttons pass 0 the same way.
                leftAdapter.getSelectedPosition(position);
                List<SortShopRightBean> shopRightBeans = shopLeftList.get(position).getChild();
                // An empty or missing ad hides the header. link_type and link_url are replaced
                // only in the other branch, so they keep the last ad's link.
                if (TextUtils.isEmpty(shopLeftList.get(position).getAd())) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(SortActivity.this).load(shopLeftList.get(position).getAd()).into(imageView);
                    link_type = shopLeftList.get(position).getLink_type();
                    link_url = shopLeftList.get(position).getLink_url();

                }
                // Refilled in place rather than replaced, because the grid's item-click handler
                // reads this same list object. For example, a group with 4 children leaves 4
                // cells, and a childless group leaves the list empty.
                shopRightList.clear();
                shopRightList.addAll(shopRightBeans);
                if (shopRightList.size() > 0) {
                    shopRightAdapter.setNewData(shopRightList);
                } else {
                    // An empty group gets a freshly inflated empty view. The notify call below
                    // then redraws the grid from the now-empty list.
                    shopRightAdapter.setEmptyView(getEmptyView());
                }
                shopRightAdapter.notifyDataSetChanged();
            }
        });

    }

    private void initThingLeftAdapter(){
        thingLeftList = new ArrayList<>();
        thingLeftAdapter = new ThingLeftAdapter(thingLeftList,rvThingLeft);
        thingLeftManager = new LinearLayoutManager(mActivity);
        rvThingLeft.setLayoutManager(thingLeftManager);
        rvThingLeft.setAdapter(thingLeftAdapter);
        thingLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Mirrors the goods handler, but fills imageView2 and thingRightList. It writes
                // the same link_type and link_url that the goods header reads.
                thingLeftAdapter.getSelectedPosition(position);
                List<SortThingRightBean> thingRightBeans = thingLeftList.get(position).getChild();
                if (TextUtils.isEmpty(thingLeftList.get(position).getAd())) {
                    imageView2.setVisibility(View.GONE);
                } else {
                    imageView2.setVisibility(View.VISIBLE);
                    Glide.with(SortActivity.this).load(thingLeftList.get(position).getAd()).into(imageView2);
                    link_type = thingLeftList.get(position).getLink_type();
                    link_url = thingLeftList.get(position).getLink_url();

                }
                thingRightList.clear();
                thingRightList.addAll(thingRightBeans);
                if (thingRightList.size() > 0) {
                    thingRightAdapter.setNewData(thingRightList);
                } else {
                    thingRightAdapter.setEmptyView(getEmptyView());
                }
                thingRightAdapter.notifyDataSetChanged();
            }
        });



    }

    /**
     * Inflates the goods grid's ad header and stores its image in imageView. Call it once, before
     * anything shows or loads an ad. A tap with an empty access token opens login; otherwise
     * ShopClickRouter picks one callback by link_type. Each callback reads link_url at tap time as
     * the id or address its screen needs.
     */
    public View getHeaderView() {

        View headerView = getLayoutInflater().inflate(R.layout.header_sort_right,null);
        imageView = headerView.findViewById(R.id.iv_img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断用户是否登陆
                if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                    ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                } else {
                    ShopClickRouter.getInstance().jump(link_type, new ShopClickRouter.OnJumpCallBack() {
                        @Override
                        public void toSeckill() {
                            ARouter.getInstance().build("/active/SeckillActivity").navigation();
                        }

                        @Override
                        public void toLaLi() {
                            // These two link types go through the presenter first; the replies
                            // come back in laLiSuccess and menShenSuccess.
                            mPresenter.laLi(link_url);
                        }

                        @Override
                        public void toMenShen() {
                            mPresenter.menShen(link_url);
                        }

                        @Override
                        public void toHongBao() {
                            // link_url becomes whichever extra the target expects: red_id here,
                            // then merch_id, url or goods_id below. The seckill list, open-VIP and
                            // QuDai targets ignore it.
                            ARouter.getInstance().build("/home/HongBaoInfoActivity")
                                    .withString("red_id",link_url)
                                    .navigation();
                        }

                        @Override
                        public void toShop() {
                            ARouter.getInstance().build("/home/ShopActivity")
                                    .withString("merch_id", link_url)
                                    .navigation();
                        }

                        @Override
                        public void toOpenVip() {
                            ARouter.getInstance().build("/home/OpenVipActivity").navigation();
                        }

                        @Override
                        public void toWeb() {
                            ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                                    .withString("url", link_url)
                                    .navigation();
                        }

                        @Override
                        public void toGoods() {
                            /**
                             * 普通商品
                             */
                            ARouter.getInstance().build("/home/GoodsInfoActivity")
                                    .withString("goods_id", link_url)
                                    .navigation();
                        }

                        @Override
                        public void toKillInfo() {
                            //秒杀
                            ARouter.getInstance().build("/active/SeckillInfoActivity")
                                    .withString("goods_id", link_url)
                                    .navigation();


                        }

                        @Override
                        public void toGroup() {

                            ARouter.getInstance().build("/active/SpellInfoActivity")
                                    .withString("goods_id", link_url)
                                    .navigation();
                        }

                        @Override
                        public void toQuDai() {
                            ARouter.getInstance().build("/mine/QuDaiHomeActivity").navigation();
                        }
                    });
                }
            }
        });


                return headerView;
    }

    /**
     * Same layout and routing as getHeaderView, but bound to imageView2 for the other-categories
     * grid. It shares link_type and link_url, so a tap follows the link last set by either tab.
     */
    public View getHeaderView2(){
        View headerView = getLayoutInflater().inflate(R.layout.header_sort_right,null);
        imageView2 = headerView.findViewById(R.id.iv_img);
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断用户是否登陆
                if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                    ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                } else {
                    ShopClickRouter.getInstance().jump(link_type, new ShopClickRouter.OnJumpCallBack() {
                        @Override
                        public void toSeckill() {
                            ARouter.getInstance().build("/active/SeckillActivity").navigation();
                        }

                        @Override
                        public void toLaLi() {
                            mPresenter.laLi(link_url);
                        }

                        @Override
                        public void toMenShen() {
                            mPresenter.menShen(link_url);
                        }

                        @Override
                        public void toHongBao() {
                            ARouter.getInstance().build("/home/HongBaoInfoActivity")
                                    .withString("red_id",link_url)
                                    .navigation();
                        }

                        @Override
                        public void toShop() {
                            ARouter.getInstance().build("/home/ShopActivity")
                                    .withString("merch_id", link_url)
                                    .navigation();
                        }

                        @Override
                        public void toOpenVip() {
                            ARouter.getInstance().build("/home/OpenVipActivity").navigation();
                        }

                        @Override
                        public void toWeb() {
                            ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                                    .withString("url", link_url)
                                    .navigation();
                        }

                        @Override
                        public void toGoods() {
                            /**
                             * 普通商品
                             */
                            ARouter.getInstance().build("/home/GoodsInfoActivity")
                                    .withString("goods_id", link_url)
                                    .navigation();
                        }

                        @Override
                        public void toKillInfo() {
                            //秒杀
                            ARouter.getInstance().build("/active/SeckillInfoActivity")
                                    .withString("goods_id", link_url)
                                    .navigation();


                        }

                        @Override
                        public void toGroup() {

                            ARouter.getInstance().build("/active/SpellInfoActivity")
                                    .withString("goods_id", link_url)
                                    .navigation();
                        }

                        @Override
                        public void toQuDai() {
                            ARouter.getInstance().build("/mine/QuDaiHomeActivity").navigation();
                        }
                    });
                }
            }
        });

        return headerView;

    }

    @Override
    public SortContract.Presenter createPresenter() {
        return new SortPresenter();
    }

    @Override
    public SortContract.View createView() {
        // The activity itself is the view, so presenter replies arrive in getDataSuccess,
        // laLiSuccess and menShenSuccess.
        return this;
    }

    @Override
    public void getDataSuccess(SortAllBean bean) {
        // type is read when the reply arrives. Each tab switch sets type before requesting, so the
        // reply fills the pair for the tab now selected.
        if (type == 0){
            rvSortLeft.setVisibility(View.VISIBLE);
            rvSortRight.setVisibility(View.VISIBLE);
            rvThingLeft.setVisibility(View.GONE);
            rvThingRight.setVisibility(View.GONE);
            // After clearing, the field is pointed at the reply's group list, or at a new empty
            // list if the reply has none; notifyAdapter then hands that list to leftAdapter.
            shopLeftList.clear();
            this.shopLeftList = bean.getShop() != null ? bean.getShop() : new ArrayList<>();
            // Preselects the first group. For example, a reply with 3 groups whose first has 5
            // children shows 3 left rows and 5 grid cells.
            shopRightList.clear();
            if (!shopLeftList.isEmpty()) {
                shopRightList.addAll(bean.getShop().get(0).getChild());
            }
            // When there is no first group or it has no ad, the header is hidden, as for a tapped
            // group without one.
            if (!shopLeftList.isEmpty() && !TextUtils.isEmpty(bean.getShop().get(0).getAd())){
                imageView.setVisibility(View.VISIBLE);
                Glide.with(this).load(bean.getShop().get(0).getAd()).into(imageView);
                link_type = bean.getShop().get(0).getLink_type();
                link_url = bean.getShop().get(0).getLink_url();

            } else {
                imageView.setVisibility(View.GONE);
            }
            // Pushes both goods lists to their adapters, or the empty view if the grid has no
            // items.
            notifyAdapter();
        }else {
            // Any type other than 0 lands here; only 0 and 1 are ever assigned.
            rvSortLeft.setVisibility(View.GONE);
            rvSortRight.setVisibility(View.GONE);
            rvThingLeft.setVisibility(View.VISIBLE);
            rvThingRight.setVisibility(View.VISIBLE);
            thingLeftList.clear();
            // As in the goods branch, the reply's list, or a new empty one, replaces the cleared
            // list.
            this.thingLeftList = bean.getThing() != null ? bean.getThing() : new ArrayList<>();
            thingRightList.clear();
            if (!thingLeftList.isEmpty()) {
                thingRightList.addAll(bean.getThing().get(0).getChild());
            }
            if (!thingLeftList.isEmpty() && !TextUtils.isEmpty(bean.getThing().get(0).getAd())){
                imageView2.setVisibility(View.VISIBLE);
                Glide.with(this).load(bean.getThing().get(0).getAd()).into(imageView2);
                link_type = bean.getThing().get(0).getLink_type();
                link_url = bean.getThing().get(0).getLink_url();
            } else {
                imageView2.setVisibility(View.GONE);
            }
            notifyThingAdapter();

        }
    }

    @Override
    public void laLiSuccess(DollarRallySignBean bean) {
        // An is_apply of "0" opens the sign-up screen with its image, rule and rally id. Any other
        // value, including null, opens the activity screen with only the id.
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

    @Override
    public void menShenSuccess(MenShenSignBean bean) {
        // Same split as laLiSuccess, keyed by bang_id and sending the image under the apply_img
        // extra.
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

    /**
     * getDataSuccess puts an empty list in place of a missing one, so the left list is never null
     * here; an empty one leaves the grid to its empty view.
     */
    private void notifyAdapter(){
        if (shopLeftList != null){
            leftAdapter.setNewData(shopLeftList);
        }
        // shopRightList is created once in initShopRightAdapter and never reassigned, so after
        // initWidget this check always passes. An empty list only installs the empty view, because
        // the caller has already cleared the data.
        if (shopRightList != null){
            if (shopRightList.size() > 0){
                shopRightAdapter.setNewData(shopRightList);
            }else {
                shopRightAdapter.setEmptyView(getEmptyView());
            }
        }
    }

    /**
     * Mirror of notifyAdapter for the other-categories pair. thingLeftList is likewise never null
     * here, since getDataSuccess substitutes an empty list.
     */
    private void notifyThingAdapter(){
        if (thingLeftList != null){
            thingLeftAdapter.setNewData(thingLeftList);
        }
        if (thingRightList != null){
            if (thingRightList.size() > 0){
                thingRightAdapter.setNewData(thingRightList);
            }else {
                thingRightAdapter.setEmptyView(getEmptyView());
            }
        }

    }

    /**
     * Inflates a new instance on every call, so the two grids never share one view; an Android
     * view can have only one parent.
     */
    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (type != 0){
                    type = 0;
                    tvLeft.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_sort_left_true));
                    tvLeft.setTextColor(ContextCompat.getColor(this,R.color.white));
                    tvRight.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_sort_right_false));
                    tvRight.setTextColor(ContextCompat.getColor(this,R.color.color_4545));
                    leftAdapter.getSelectedPosition(0);
                    mPresenter.getData();
                }

                break;
            case R.id.tv_right:
                if (type != 1){
                    type = 1;
                    tvRight.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_sort_right_true));
                    tvRight.setTextColor(ContextCompat.getColor(this,R.color.white));
                    tvLeft.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_sort_left_false));
                    tvLeft.setTextColor(ContextCompat.getColor(this,R.color.color_4545));
                    thingLeftAdapter.getSelectedPosition(0);
                    mPresenter.getData();
                }
                break;
        }
    }

    @Override
    public int getContentId() {
        // Layout for this screen. It must contain every id that SortActivity_ViewBinding looks up,
        // because each lookup there is required.
        return R.layout.activity_sort;
    }
}
