/*
 * Shows one shop: a collapsing header with the shop's details, a category list on the left kept in
 * step with a goods list on the right, a cart bar at the bottom, a pop-up cart layer, a spec
 * dialog, route navigation and a dial button. processLogic asks the presenter for the shop using
 * merch_id, which router injection fills in, and getDataSuccess spreads the reply over the fields
 * and adapters. Every cart change goes through mPresenter.changeNum, and its success leads to
 * getCartData and then cartDataSuccess, which restyles the bar and any open layer. carList,
 * cartBean and carNum are the shared cart state read by the bar, the layer and checkout.
 * initWidget must already have created carList and the adapters before any presenter callback
 * arrives.
 */
package com.lm.zhongzangky.home.activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.dialog.ShopChooseDialog;
import com.lm.zhongzangky.home.adapter.ShopButtomPopAdapter;
import com.lm.zhongzangky.home.adapter.ShopLeftAdapter;
import com.lm.zhongzangky.home.adapter.ShopRightAdapter;
import com.lm.zhongzangky.home.bean.CartBean;
import com.lm.zhongzangky.home.bean.ConfirmCarBean;
import com.lm.zhongzangky.home.bean.ShopBean;
import com.lm.zhongzangky.home.bean.ShopCategoryBean;
import com.lm.zhongzangky.home.bean.ShopChooseBean;
import com.lm.zhongzangky.home.mvp.contract.ShopContract;
import com.lm.zhongzangky.home.mvp.presenter.ShopPresenter;
import com.lm.zhongzangky.util.AppBarStateChangeListener;
import com.lm.zhongzangky.weight.BallView;
import com.wuhenzhizao.sku.bean.Skus;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 商家
 */
@Route(path = "/home/ShopActivity")
public class ShopActivity extends BaseMvpAcitivity<ShopContract.View, ShopContract.Presenter> implements ShopContract.View, INaviInfoCallback {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.iv_package)
    ImageView ivPackage;

    @BindView(R.id.tv_package_num)
    TextView tvPackageNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_buttom_left)
    LinearLayout llButtomLeft;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.ll_discount)
    RelativeLayout llDiscount;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.ll_xuan)
    LinearLayout llXuan;
    /**
     * Set by router injection from the Intent extra "merch_id"; it is sent with every shop, cart,
     * clear and follow request.
     */
    String merch_id;
    private LinearLayoutManager leftManager;
    /**
     * Category list that notifyAdapter hands to both adapters; initRightAdapter replaces the
     * instance that initLeftAdapter created.
     */
    private List<ShopCategoryBean> leftList;
    private ShopLeftAdapter leftAdapter;
    private LinearLayoutManager rightManager;
    private ShopRightAdapter rightAdapter;
    private String phone;
    /**
     * Coordinates and address stay empty strings until getDataSuccess fills them; the navigation
     * click refuses to route while latitude or longitude is empty.
     */
    private String longitude = "";
    private String latitude = "";
    private String address = "";
    /**
     * Shop title shown in the title bar once the header has moved from its expanded position; it
     * is null before the first load.
     */
    private String barText;
    /**
     * Item count from the last shop or cart reply; zero hides the badge, keeps the cart layer from
     * opening and lets the add animation restyle the bar.
     */
    private int carNum = 0;
    /**
     * Title of the goods whose specs were last requested, held until chooseDataSuccess passes it
     * to the dialog.
     */
    private String popChooseTitle = "";
    /**
     * Rebuilt on each showButtom call; the presenter callbacks check it is showing before they
     * refresh or dismiss it.
     */
    private AnyLayer buttomAnylayer;
    /**
     * Cart lines from the server; always refilled with clear and addAll rather than reassigned, so
     * the instance given to the layer's adapter stays the same object.
     */
    private List<CartBean.GoodsBean> carList;
    /**
     * Created on the first spec reply and reused for every later one.
     */
    private ShopChooseDialog chooseDialog;
    /**
     * Cart summary read by the layer's onShowing; it is null until the first shop reply arrives.
     */
    private CartBean cartBean;
    BroadCastReceive mBroadCastReceive;
    /**
     * Reused buffer that is rebuilt from carList just before each navigation to order
     * confirmation.
     */
    private ArrayList<ConfirmCarBean> car;
    /**
     * 0 means not following and 1 means following; focusSuccess flips it locally without
     * reloading.
     */
    private int is_focus = 0;
    /**
     * Follower count kept as text; focusSuccess parses it and adds or subtracts one.
     */
    private String focusNum = "";
    /**
     * Gates the delayed toast in clearCartSuccess; the clear button sets it before sending its
     * request.
     */
    private boolean showClearToast = true;

    @Override
    protected void initWidget() {
        // The navigation icon closes the page.
        toolbar.setNavigationOnClickListener(v -> finish());

        // The status bar is made transparent in setImmersionBar, so the title row is pushed down
        // by its height; for example, a 72 px status bar gives a top margin of 72.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvTitle.getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight();
        rvTitle.setLayoutParams(layoutParams);

        // The same offset is applied to the toolbar; both casts assume the parents are a
        // RelativeLayout and a FrameLayout respectively.
        FrameLayout.LayoutParams toolLayoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        toolLayoutParams.topMargin = getStatusBarHeight();
        toolbar.setLayoutParams(toolLayoutParams);

        // Both lists must exist before any presenter reply, since getDataSuccess, cartDataSuccess
        // and checkout clear and fill them in place.
        carList = new ArrayList<CartBean.GoodsBean>();
        car = new ArrayList<ConfirmCarBean>();

        // Left comes first, so leftList ends up as the empty list made in initRightAdapter until
        // notifyAdapter gives both adapters the loaded categories.
        initLeftAdapter();
        initRightAdapter();

        // Any broadcast with the "finish" action closes this page; it is registered here, on every
        // widget setup, and unregistered in onDestroy.
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish");
        registerReceiver(mBroadCastReceive, intentFilter);
        // Offset 0 means the header is fully expanded: white back icon, no title and light status
        // bar text. Any other offset shows the dark icon, the title and dark status bar text, and
        // the title row background changes only when the offset is exactly 50, 100 or 200.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int total = appBarLayout.getTotalScrollRange();
                if (i == 0) {
                    toolbar.setNavigationIcon(R.drawable.fanhui_icon_white);
                    tvTitle.setText("");//设置标题栏的文本内容
                    mImmersionBar.statusBarDarkFont(false).init();//重新设置状态栏的字体颜色
                } else {
                    toolbar.setNavigationIcon(R.drawable.fanhui_icon);
                    tvTitle.setText(barText);
                    mImmersionBar.statusBarDarkFont(true).init();//重新设置状态栏的字体颜色
                    if (i == 50) {
                        rvTitle.setBackgroundColor(ContextCompat.getColor(ShopActivity.this, R.color.color_40fa));//设置有偏移量时的颜色
                    } else if (i == 100) {
                        rvTitle.setBackgroundColor(ContextCompat.getColor(ShopActivity.this, R.color.color_60fa));//设置有偏移量时的颜色
                    } else if (i == 200) {
                        rvTitle.setBackgroundColor(ContextCompat.getColor(ShopActivity.this, R.color.color_fa));//设置有偏移量时的颜色
                    }
                }
            }
        });


        // Works on the states reported by AppBarStateChangeListener. EXPANDED also resets the
        // title row to transparent, which the raw listener above never does, and COLLAPSED shows
        // the title; any other state changes nothing here.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                //展开、收缩
                if (state == State.EXPANDED) {
                    toolbar.setNavigationIcon(R.drawable.fanhui_icon_white);
                    tvTitle.setText("");//设置标题栏的文本内容
                    mImmersionBar.statusBarDarkFont(false).init();//重新设置状态栏的字体颜色
                    rvTitle.setBackgroundColor(Color.TRANSPARENT);//设置无偏移量时的颜色
                } else if (state == State.COLLAPSED) {
                    tvTitle.setText(barText);
                    toolbar.setNavigationIcon(R.drawable.fanhui_icon);
                    mImmersionBar.statusBarDarkFont(true).init();//重新设置状态栏的字体颜色
                }
            }

        });
    }


    @Override
    protected void processLogic() {
        // Loads the shop for merch_id; the reply arrives in getDataSuccess.
        mPresenter.getData(merch_id);
    }

    @Override
    public ShopContract.Presenter createPresenter() {
        return new ShopPresenter();
    }

    @Override
    public ShopContract.View createView() {
        return this;
    }

    @Override
    protected void setImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar.transparentStatusBar().statusBarDarkFont(false).init();
    }

    /**
     * Looks up the platform's "status_bar_height" dimension by name; if no such resource exists
     * the id is 0 and the method returns 0, so the margins set in initWidget become 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_shop;
    }

    /**
     * The three view hooks return null so the navigation page keeps its own views, and every other
     * navigation callback below has an empty body, so route and guidance events do not reach this
     * page.
     */
    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onStrategyChanged(int i) {

    }


    /**
     * Sets up the category column; a tap marks that position in this list and sends the same index
     * to the goods list.
     */
    private void initLeftAdapter() {
        leftList = new ArrayList<>();
        leftAdapter = new ShopLeftAdapter(leftList, rvLeft);
        leftManager = new LinearLayoutManager(mActivity);
        rvLeft.setLayoutManager(leftManager);
        rvLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //设置左右两侧选中
                leftAdapter.getSelectedPosition(position);
                // Indexes line up only because notifyAdapter gives both adapters the same category
                // list.
                rightAdapter.getSelectedPosition(position);
            }
        });
    }

    /**
     * Sets up the goods column; scrolling it keeps the category column highlighting the section at
     * the top.
     */
    private void initRightAdapter() {
        leftList = new ArrayList<>();
        rightAdapter = new ShopRightAdapter(leftList, rvRight);
        rightManager = new LinearLayoutManager(mActivity);
        rvRight.setLayoutManager(rightManager);
        rvRight.setAdapter(rightAdapter);
        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // When no item is visible, LinearLayoutManager returns RecyclerView.NO_POSITION
                // (-1), and that value is passed on unchanged.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();//当前屏幕已显示的第一个item的角标
                //设置左侧选中
                leftAdapter.getSelectedPosition(firstVisibleItemPosition);
            }
        });
        // Routes the goods column's buttons either to cart requests or to the spec and detail
        // pages.
        rightAdapter.setTabClickListener(new ShopRightAdapter.OnTabClickListener() {
            @Override
            public void onAddClick(int type, String goods_id, View view) {
                // Across this class, action 1 is used for adds and 2 for removals; the empty sku
                // marks goods added without a spec. The request goes out before the animation
                // starts, so the server update and the flying ball run at the same time.
                mPresenter.changeNum(1, goods_id, "",1);

                // A ball view is added to the window's decor view so it can fly across sibling
                // views from the tapped button to the cart badge.
                BallView ballView = new BallView(ShopActivity.this);
                int[] startLocation = new int[2];//一个整型数组，用来存储按钮的在屏幕的X、Y坐标
                // Both ends are measured with getLocationInWindow, so start and end points share
                // one coordinate system.
                view.getLocationInWindow(startLocation);//这是获取购买按钮的在屏幕的X、Y坐标（这也是动画开始的坐标）
                ballView.setStartPosition(new Point(startLocation[0], startLocation[1]));
                ViewGroup rootView = (ViewGroup) ShopActivity.this.getWindow().getDecorView();
                rootView.addView(ballView);//将购物车的小球添加到Activity的根布局中
                int[] endLocation = new int[2];
                tvPackageNum.getLocationInWindow(endLocation);//获取购物车图标在屏幕中的坐标
                ballView.setEndPosition(new Point(endLocation[0], endLocation[1]));
                ballView.startBeizerAnimation();//开始动画

                ballView.setViewListener(new BallView.BallViewListener() {
                    @Override
                    public void onAnimEnd() {
                        // If cartDataSuccess has already raised carNum above zero, the bar is
                        // styled already. While carNum is still zero, a type 1 add switches the
                        // bar to its non-empty look at once, without waiting for the reply.
                        if (carNum == 0) {
                            if (type == 1) {
                                tvPackageNum.setVisibility(View.VISIBLE);
                                Glide.with(ShopActivity.this).load(R.drawable.bg_shop01).into(ivPackage);
                                tvConfirm.setBackground(ContextCompat.getDrawable(ShopActivity.this, R.drawable.bg_shop_red));
                                tvConfirm.setTextColor(ContextCompat.getColor(ShopActivity.this, R.color.white));
                            }


                        }
                    }
                });
            }


            @Override
            public void onMinusClick(int num, String goods_id, View view) {
                // Removes one of the goods; unlike adding, it plays no animation.
                mPresenter.changeNum(2, goods_id, "",1);
            }

            @Override
            public void onChooseClick(int position, String good_id, String title) {
                // The title is stored because chooseDataSuccess receives only the spec data.
                popChooseTitle = title;
                mPresenter.chooseData(good_id);
            }

            @Override
            public void onItemClick(String goods_id) {
                // Opens the goods detail page, passing the id as "goods_id".
                ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", goods_id).navigation();
            }
        });
    }

    /**
     * Full reload: cart lines, cart summary, categories, shop details, follow state and bar
     * styling all come from this one reply, which must contain a car object.
     */
    @Override
    public void getDataSuccess(ShopBean data) {
        carList.clear();
        carList.addAll(data.getCar().getGoods());
        cartBean = data.getCar();
        // The reply's category list replaces leftList, and notifyAdapter then pushes it to both
        // columns.
        leftList = data.getCategory();
        notifyAdapter();
        address = data.getAddress();
        longitude = data.getLongitude();
        latitude = data.getLatitude();
        Glide.with(this).load(data.getBackground()).into(ivImg);
        barText = data.getTitle();
        tvName.setText(data.getTitle());
        phone = data.getMobile();
        tvAddress.setText(data.getAddress());
        tvTime.setText(data.getTime());
        tvNum.setText(data.getFocus() + "人关注");
        focusNum = data.getFocus();
        // Any value other than 0 counts as followed.
        if (data.getIs_focus() == 0) {
            is_focus = 0;
            Glide.with(this).load(R.drawable.bg_guanzhu).into(ivFollow);
        } else {
            is_focus = 1;
            Glide.with(this).load(R.drawable.bg_yiguanzhu).into(ivFollow);
        }
        // Same empty and non-empty styling as cartDataSuccess: a car_num of 0 hides the badge and
        // greys the confirm button, while 3 shows the badge "3" and turns the button red.
        carNum = data.getCar().getCar_num();
        if (data.getCar().getCar_num() == 0) {
            tvPackageNum.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.bg_shop02).into(ivPackage);
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shop_hui));
            tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            tvPackageNum.setVisibility(View.VISIBLE);
            tvPackageNum.setText(data.getCar().getCar_num() + "");
            Glide.with(this).load(R.drawable.bg_shop01).into(ivPackage);
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shop_red));
            tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        // The current price gets a ¥ prefix; the original price is wrapped in a strike-through
        // HTML tag and decoded into styled text.
        tvPrice.setText("¥" + data.getCar().getCar_price());
        String str = "<s><font color='80ffffff'>" + "¥" + data.getCar().getCar_original_price() + "</font></s>";
        tvOldPrice.setText(EncodeUtils.htmlDecode(str));
    }

    @Override
    public void changeNumSuccess() {
        //重新获取购物车信息！！！！！！！
        mPresenter.getCartData(merch_id);
        if (buttomAnylayer != null && buttomAnylayer.isShow()) {
            mPresenter.getData(merch_id);
        }
        if (chooseDialog != null && chooseDialog.isShowing()) {
            mPresenter.getData(merch_id);
        }
    }

    @Override
    public void changeNumError() {

    }

    /**
     * Applies a cart-only reply. It updates carList, cartBean and carNum, then restyles the bar
     * the same way getDataSuccess does.
     */
    @Override
    public void cartDataSuccess(CartBean data) {
        cartBean = data;
        carList.clear();
        carList.addAll(data.getGoods());
        carNum = data.getCar_num();
        if (data.getCar_num() == 0) {
            tvPackageNum.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.bg_shop02).into(ivPackage);
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shop_hui));
            tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            tvPackageNum.setVisibility(View.VISIBLE);
            tvPackageNum.setText(data.getCar_num() + "");
            Glide.with(this).load(R.drawable.bg_shop01).into(ivPackage);
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shop_red));
            tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        tvPrice.setText("¥" + data.getCar_price());
        String str = "<s><font color='80ffffff'>" + "¥" + data.getCar_original_price() + "</font></s>";
        tvOldPrice.setText(EncodeUtils.htmlDecode(str));
        // With the layer open, a count of 0 closes it; otherwise its count, discount and prices
        // are rewritten, for example car_num 2 updates the selected-items line to show 2.
        if (buttomAnylayer != null && buttomAnylayer.isShow()) {
            if (carNum == 0) {
                buttomAnylayer.dismiss();
            } else {
                TextView tvLayerPackageNum = buttomAnylayer.getView(R.id.tv_layer_package_num);
                TextView tvLayerPrice = buttomAnylayer.getView(R.id.tv_layer_price);
                TextView tvLayerOldPrice = buttomAnylayer.getView(R.id.tv_layer_old_price);
                TextView tv_choose_num = buttomAnylayer.getView(R.id.tv_choose_num);
                TextView tv_youhui_price = buttomAnylayer.getView(R.id.tv_you_price);
                tv_choose_num.setText("已选商品" + " (" + data.getCar_num() + "件" + ")");
                tv_youhui_price.setText(data.getDiscount() + "元");
                tvLayerPackageNum.setText(data.getCar_num() + "");
                tvLayerPrice.setText("¥" + data.getCar_price());
                String str1 = "<s><font color='80ffffff'>" + "¥" + data.getCar_original_price() + "</font></s>";
                tvLayerOldPrice.setText(EncodeUtils.htmlDecode(str1));
            }


        }
    }

    /**
     * Reloads the shop so the categories and the empty cart are shown, and shows the confirmation
     * toast 260 ms later if showClearToast is set.
     */
    @Override
    public void clearCartSuccess() {
        mPresenter.getData(merch_id);
        if (showClearToast) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showToast("购物车已清空");
                }
            }, 260);
        }
    }

    /**
     * The dialog is created once; every spec reply calls setData again with a fresh callback and
     * the title stored by onChooseClick.
     */
    @Override
    public void chooseDataSuccess(ShopChooseBean data) {

        if (chooseDialog == null) {
            chooseDialog = new ShopChooseDialog(this);
        }
        chooseDialog.setData(data, popChooseTitle, tvPackageNum, new ShopChooseDialog.Callback() {
            @Override
            public void onAddClick(Skus skus, View view) {
                // The add button and the join button both send action 1 with the chosen spec's
                // sku, while minus sends action 2.
                mPresenter.changeNum(1, skus.getGoods_id(), skus.getSku(),1);
            }

            @Override
            public void onMinusClick(Skus skus) {
                mPresenter.changeNum(2, skus.getGoods_id(), skus.getSku(),1);
            }

            @Override
            public void onJiaRuClick(Skus skus, View view) {
                mPresenter.changeNum(1, skus.getGoods_id(), skus.getSku(),1);
            }
        });
        chooseDialog.show();
    }

    /**
     * Flips the follow state and the count locally instead of reloading; for example, a count of
     * "12" becomes 13 on follow or 11 on unfollow.
     */
    @Override
    public void focusSuccess() {
        if (is_focus == 0) {
            is_focus = 1;
            Glide.with(this).load(R.drawable.bg_yiguanzhu).into(ivFollow);
            showToast("关注成功");
            int n = Integer.parseInt(focusNum);
            n = n + 1;
            focusNum = String.valueOf(n);
            tvNum.setText(n + "人关注");
        } else {
            is_focus = 0;
            Glide.with(this).load(R.drawable.bg_guanzhu).into(ivFollow);
            showToast("取消关注");
            int n = Integer.parseInt(focusNum);
            n = n - 1;
            focusNum = String.valueOf(n);
            tvNum.setText(n + "人关注");
        }
    }

    /**
     * Builds a new bottom layer but does not show it; onViewClicked calls show. The views are
     * filled in onShowing from cartBean and carList, so both must already be loaded.
     */
    public void showButtom() {
        buttomAnylayer = AnyLayer.with(ShopActivity.this)
                .contentView(R.layout.pop_shop_cart_buttom)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .outsideInterceptTouchEvent(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createBottomOutAnim(target);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(final AnyLayer anyLayer) {
                        // 获取布局中的控件并设置监听器
                        TextView tv_choose_num = anyLayer.getView(R.id.tv_choose_num);
                        TextView tv_you_price = anyLayer.getView(R.id.tv_you_price);
                        RecyclerView buttomRecyclerView = anyLayer.getView(R.id.recyclerView);
                        ImageView iv_layer_package = anyLayer.getView(R.id.iv_layer_package);
                        TextView tv_layer_package_num = anyLayer.getView(R.id.tv_layer_package_num);
                        TextView tv_layer_price = anyLayer.getView(R.id.tv_layer_price);
                        TextView tv_layer_old_price = anyLayer.getView(R.id.tv_layer_old_price);


                        LinearLayoutManager manager = new LinearLayoutManager(ShopActivity.this);
                        manager.setOrientation(RecyclerView.VERTICAL);
                        buttomRecyclerView.setLayoutManager(manager);
                        // The layer's list is backed by the same carList instance that the
                        // presenter callbacks refill.
                        ShopButtomPopAdapter adapter = new ShopButtomPopAdapter(carList);
                        buttomRecyclerView.setAdapter(adapter);

                        tv_choose_num.setText("已选商品" + " (" + cartBean.getCar_num() + "件" + ")");
                        tv_you_price.setText(cartBean.getDiscount() + "元");
                        // Styles the layer's own badge and icon, and also restyles the activity's
                        // confirm button.
                        if (cartBean.getCar_num() == 0) {
                            tv_layer_package_num.setVisibility(View.GONE);
                            Glide.with(ShopActivity.this).load(R.drawable.bg_shop02).into(iv_layer_package);
                            tvConfirm.setBackground(ContextCompat.getDrawable(ShopActivity.this, R.drawable.bg_shop_hui));
                            tvConfirm.setTextColor(ContextCompat.getColor(ShopActivity.this, R.color.color_666666));
                        } else {
                            tv_layer_package_num.setVisibility(View.VISIBLE);
                            tv_layer_package_num.setText(cartBean.getCar_num() + "");
                            Glide.with(ShopActivity.this).load(R.drawable.bg_shop01).into(iv_layer_package);
                            tvConfirm.setBackground(ContextCompat.getDrawable(ShopActivity.this, R.drawable.bg_shop_red));
                            tvConfirm.setTextColor(ContextCompat.getColor(ShopActivity.this, R.color.white));
                        }
                        tv_layer_price.setText("¥" + cartBean.getCar_price());
                        String str1 = "<s><font color='80ffffff'>" + "¥" + cartBean.getCar_original_price() + "</font></s>";
                        tv_layer_old_price.setText(EncodeUtils.htmlDecode(str1));

                        // The layer's + and − buttons send the same cart requests as the goods
                        // list, this time with the line's sku.
                        adapter.setOnButtomPopListener(new ShopButtomPopAdapter.OnButtomPopListener() {

                            @Override
                            public void onAddClick(int position, String goods_id, String sku) {
                                mPresenter.changeNum(1, goods_id, sku,1);
                            }

                            @Override
                            public void onMinusClick(int addOrSub, String goods_id, String sku, int position1) {
                                mPresenter.changeNum(2, goods_id, sku,1);
                                // When the adapter reports addOrSub 0, the row is removed locally
                                // at once; if that leaves no rows, the shop is reloaded and the
                                // layer closed without waiting for the reply.
                                if (addOrSub == 0) {
                                    adapter.remove(position1);
                                    if (adapter.getItemCount() == 0) {
                                        mPresenter.getData(merch_id);
                                        anyLayer.dismiss();
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.tv_layer_continue, new LayerManager.OnLayerClickListener() {//确定下单
                    // Checkout from inside the layer: it builds car from carList and navigates
                    // without a request code, unlike the bar's confirm button. The layer is closed
                    // 500 ms later even when carList is empty.
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        if (carList.size() > 0) {
                            car.clear();
                            for (int i = 0; i < carList.size(); i++) {
                                ConfirmCarBean confirmCarBean = new ConfirmCarBean();
                                // Each order line copies only num, goods_id and sku from a cart
                                // line.
                                confirmCarBean.num = carList.get(i).getNum();
                                confirmCarBean.goods_id = carList.get(i).getGoods_id();
                                confirmCarBean.sku = carList.get(i).getSku();
                                car.add(confirmCarBean);
                            }
                            ARouter.getInstance().build("/home/OrderConfirmActivity4").withParcelableArrayList("car", car).navigation();
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                anyLayer.dismiss();//点击后关闭布局
                            }
                        }, 500);
                    }
                }).onClick(R.id.tv_clear, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // Sets the flag, asks the server to clear the cart and closes the layer at
                        // once; the result arrives in clearCartSuccess.
                        showClearToast = true;
                        mPresenter.clearCart(merch_id);
                        anyLayer.dismiss();
                    }
                });
    }


    /**
     * Dispatches clicks for the cart bar, checkout, navigation, dialling and follow.
     */
    @OnClick({R.id.ll_buttom_left, R.id.tv_confirm, R.id.tv_go, R.id.tv_phone, R.id.iv_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_buttom_left://查看购物车
                // The cart layer opens only while carNum is non-zero.
                if (carNum != 0) {
                    showButtom();
                    if (buttomAnylayer != null) {
                        buttomAnylayer.show();
                    }
                }
                break;
            case R.id.tv_confirm://去结算
                // Checkout from the bar uses request code 1008; onActivityResult below only
                // forwards to super.
                if (carList.size() > 0) {
                    car.clear();
                    for (int i = 0; i < carList.size(); i++) {
                        ConfirmCarBean confirmCarBean = new ConfirmCarBean();
                        confirmCarBean.num = carList.get(i).getNum();
                        confirmCarBean.goods_id = carList.get(i).getGoods_id();
                        confirmCarBean.sku = carList.get(i).getSku();
                        car.add(confirmCarBean);
                    }
                    ARouter.getInstance().build("/home/OrderConfirmActivity4").withParcelableArrayList("car", car).navigation(this, 1008);
                }
                break;
            case R.id.tv_go://路线导航
                Log.e("aaaaaa", "address---" + address + "lati---" + latitude + "lon---" + longitude);
                // Before the shop data has loaded, or when the shop has no coordinates, there is
                // no destination to route to.
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    showToast("位置为空");
                    break;
                }
                // The destination is a Poi built from the shop address and the parsed coordinates,
                // for example "30.5" and "114.3" give LatLng(30.5, 114.3). The route page opens in
                // driving mode with this activity as its callback.
                AmapNaviParams amapNaviParams = new AmapNaviParams(null, null, new Poi(address, new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), ""), AmapNaviType.DRIVER, AmapPageType.ROUTE);
                amapNaviParams.setBroadcastMode(this, 2);
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), amapNaviParams, this);
                break;
            case R.id.tv_phone://联系商家
                if (TextUtils.isEmpty(phone)) {
                    showToast("号码为空");
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.iv_follow://关注
                // Sends 1 to follow and 0 to unfollow, based on the current local state; the icon
                // and count change only in focusSuccess.
                if (is_focus == 0) {
                    mPresenter.focus(merch_id, 1);
                } else {
                    mPresenter.focus(merch_id, 0);
                }

                break;
        }
    }

    /**
     * Both columns get the same list so their positions match; a null category list leaves the
     * previous contents in place.
     */
    private void notifyAdapter() {
        if (leftList != null) {
            leftAdapter.setNewData(leftList);
            rightAdapter.setNewData(leftList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initWidget registered.
        unregisterReceiver(mBroadCastReceive);
    }

    /**
     * Closes the page on any broadcast whose action is "finish".
     */
    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();//获取intent的值
            if (action.equals("finish")) {
                finish();
            }
        }
    }


}
