/*
 * Shows one product's detail page and the sheets for sharing and buying it. processLogic asks the
 * presenter for the goods data, using the stored longitude and latitude and goods_id, and
 * getDataSuccess fills the banner, the HTML description, prices, shop, comments and
 * recommendations, then records the scroll offsets of the four sections in the IdeaScrollView. The
 * scroll view reports a scroll fraction and the visible section; the fraction fades in the tab bar
 * and switches the status bar and back icons, and tapping a tab scrolls to its section. The share
 * sheet and the buy sheet are AnyLayer bottom sheets that share fields with the rest of the
 * activity: poster state (ivPoster, imgPos, posterUrl) and the chosen SKU (selectedSkus). A
 * broadcast with action "finish" closes the screen.
 */
package com.lm.zhongzangky.home.activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jues.videobanner.Banner;
import com.lm.sjy.titlebar.utils.ScreenUtils;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.dialog.CustomLoadingDialog;
import com.lm.zhongzangky.home.adapter.CommentAdapter;
import com.lm.zhongzangky.home.adapter.GoodsRecommendAdapter;
import com.lm.zhongzangky.home.bean.GoodsInfoBean;
import com.lm.zhongzangky.home.mvp.contract.GoodsInfoContract;
import com.lm.zhongzangky.home.mvp.presenter.GoodsInfoPresenter;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.lm.zhongzangky.util.IdeaScrollView;
import com.lm.zhongzangky.util.PicturePreview;
import com.lm.zhongzangky.util.ShareImgUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.bean.Skus;
import com.wuhenzhizao.sku.view.OnSkuListener;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * Registered under the same route path that the recommendation list uses, so tapping a recommended
 * item opens another copy of this screen on top of this one.
 */
@Route(path = "/home/GoodsInfoActivity")
public class GoodsInfoActivity extends BaseMvpAcitivity<GoodsInfoContract.View, GoodsInfoContract.Presenter> implements GoodsInfoContract.View {


    /**
     * Product image carousel. It is started in initBanner before any images exist and receives
     * them in getDataSuccess through dataChange.
     */
    @BindView(R.id.bn_detail)
    Banner bnDetail;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_look)
    TextView tvShopLook;
    @BindView(R.id.tv_com_good)
    TextView tvComGood;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_tab01)
    TextView tvTab01;
    @BindView(R.id.tv_tab02)
    TextView tvTab02;
    @BindView(R.id.tv_tab03)
    TextView tvTab03;
    @BindView(R.id.tv_tab04)
    TextView tvTab04;
    /**
     * Tab bar over the content. It starts at alpha 0 and is faded in by the scroll listener as the
     * page scrolls.
     */
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    /**
     * Scrolling container. It reports the scroll fraction and the selected section, and it scrolls
     * to a section when a tab calls setPosition with an index from 0 to 3.
     */
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    /**
     * Header used as the immersion bar's title bar. Half of its measured height is subtracted from
     * each section offset in getDataSuccess.
     */
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.tv_line01)
    TextView tvLine01;
    @BindView(R.id.tv_line02)
    TextView tvLine02;
    @BindView(R.id.tv_line03)
    TextView tvLine03;
    @BindView(R.id.tv_line04)
    TextView tvLine04;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.four)
    LinearLayout four;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_c02)
    TextView tvC02;
    @BindView(R.id.tv_c01)
    TextView tvC01;
    /**
     * Shows the product's HTML description, which getDataSuccess loads from a string. No URL is
     * loaded into it.
     */
    @BindView(R.id.wb_detail)
    WebView wbDetail;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_enter_shop)
    TextView tvEnterShop;
    /**
     * Mirrors isCollection. The collect click goes through ll_collect and the presenter, and the
     * checkbox is updated only after the server confirms.
     */
    @BindView(R.id.cb_collection)
    CheckBox cbCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Set from infoBean in getDataSuccess. goShop passes it on when opening the shop page.
     */
    private String merch_id;
    private String merch_title;
    @BindView(R.id.ll_sup)
    LinearLayout llSup;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_back_black)
    ImageView ivBackBlack;
    @BindView(R.id.layer)
    View layer;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;


    /**
     * Product id sent with every presenter request (data, collection, share, poster) and passed on
     * to the comment list and order confirmation screens.
     */
    String goods_id;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sup_price)
    TextView tvSupPrice;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;

    @BindView(R.id.ll_sup_kai)
    LinearLayout llSupKai;
    @BindView(R.id.tv_sup_text)
    TextView tvSupText;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.rl_specs)
    RelativeLayout rlSpecs;
    @BindView(R.id.crv_shop_name)
    CustomRoundImageView crvShopName;
    @BindView(R.id.tv_sup_img)
    ImageView tvSupImg;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    /**
     * Created empty in initAdapter, so getDataSuccess only has to swap in the loaded lists.
     */
    private GoodsRecommendAdapter recommendAdapter;
    private CommentAdapter commentAdapter;
    /**
     * Shown while a share request or share hand-off is in progress. It is dismissed in
     * shareSuccess, in shareError and in onPause.
     */
    private CustomLoadingDialog loadingDialog;


    /**
     * The four section containers. Their measured heights give the scroll offsets of the sections.
     */
    private View viewThree, viewFour, viewOne, viewTwo;
    /**
     * Scroll offsets of the section starts, in section order, handed to ideaScrollView. Index 0 is
     * always 0, and getDataSuccess appends the other entries.
     */
    private ArrayList<Integer> araryDistance;
    /**
     * Scroll fraction at which the tab text colours were last repainted. setCheck2 also uses it as
     * the alpha for the tab colours.
     */
    private float currentPercentage = 0f;
    /**
     * Cleared only while onSelectedChanged updates the tabs from a scroll. The tab cases in
     * onViewClicked act only while it is true.
     */
    private boolean isNeedScrollTo = true;
    //判断是否在头部
    private boolean isGroupClick = false;
    /**
     * Height of section four plus 70dp in pixels. It is compared with the screen height when tab
     * four is clicked.
     */
    private int fourHeight = 0;
    /**
     * Reset to -1 whenever the scroll fraction drops to 0.3 or below.
     */
    private int clickId = -1;
    /**
     * Index from 0 to 3 of the highlighted tab. It is written both by scroll callbacks and by tab
     * clicks, and a tab click is ignored when its index already equals this.
     */
    private int tabPosition = 0;
    /**
     * 1 when the product is collected, 0 otherwise. It is seeded from the server in getDataSuccess
     * and flipped in collectionSuccess.
     */
    private int isCollection = 0;
    /**
     * Null until the first getDataSuccess. showBuyNow, the banner click and the all-comments click
     * all check it before use.
     */
    private GoodsInfoBean infoBean;
    /**
     * SKU fully chosen in the buy sheet, or null while a choice is incomplete. The quantity
     * buttons and the buy button both refuse to continue on null when the product has SKUs.
     */
    private Skus selectedSkus;
    /**
     * Poster view of the open share sheet. It is non-null only between onShowing and a share or
     * close click, so getPosterSuccess draws into it only while the sheet is open.
     */
    private ImageView ivPoster;
    /**
     * Index into the share bean's poster list currently shown. The arrow buttons move it by one.
     */
    private int imgPos = 0;
    /**
     * URL of the poster currently shown. Saving and the moments share both read it.
     */
    private String posterUrl = "";

    /**
     * Builds the adapters, WebView and banner before any data arrives. It registers the "finish"
     * receiver and wires the scroll callbacks that drive the tab bar and status bar.
     */
    @Override
    protected void initWidget() {
        initAdapter();
        initWebView();
        initBanner();
        loadingDialog = new CustomLoadingDialog(this, "加载中");
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Starts the tab bar fully transparent. Its visibility then comes only from the scroll
        // fraction.
        llTab.setAlpha(0f);
        tvTab01.setTextColor(ContextCompat.getColor(this, R.color.black));
        viewOne = findViewById(R.id.one);
        viewTwo = findViewById(R.id.two);
        viewFour = findViewById(R.id.four);
        viewThree = findViewById(R.id.three);
        // Left empty here. getDataSuccess adds the section offsets once the content has been
        // bound.
        araryDistance = new ArrayList<>();

        // The receiver stays registered until onDestroy. Any broadcast with action "finish" sent
        // to this app context closes the screen.
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish");
        this.registerReceiver(mBroadCastReceive, intentFilter);

        // The fraction is clamped to 1 above 0.9. For example, at 0.5 the tab background becomes
        // getAlphaColor(0.5), which is the light grey with alpha 127.
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                int alphaColor;
                if (percentage > 0.9f)
                    alphaColor = getAlphaColor(1);
                else
                    alphaColor = getAlphaColor(percentage);

                llTab.setBackgroundDrawable(new ColorDrawable(alphaColor));
                llTab.setAlpha(255 * (percentage > 0.9f ? 1 : percentage));
                // Repaints the tab text only once the fraction has moved by at least 0.1 since the
                // last repaint.
                setRadioButtonTextColor(percentage);
                // Past 0.3 the header counts as scrolled away. The status bar colour changes, tab
                // clicks are enabled through isGroupClick, and the dark back icon replaces the
                // light one. At 0.3 or below the light look returns, every underline is hidden and
                // tab clicks are disabled.
                if (percentage > 0.3f) {
                    mImmersionBar.statusBarColor(R.color.color_8989)
                            .titleBar(headerParent)
                            .init();
                    tvLine01.setVisibility(View.VISIBLE);
                    isGroupClick = true;
                    ivBack.setVisibility(View.GONE);
                    ivBackBlack.setVisibility(View.VISIBLE);
                } else {
                    //沉浸式
                    mImmersionBar.statusBarColor(R.color.color_black_80)
                            .titleBar(headerParent)
                            .init();
                    ivBack.setVisibility(View.VISIBLE);
                    ivBackBlack.setVisibility(View.GONE);
                    tvLine01.setVisibility(View.INVISIBLE);
                    tvLine02.setVisibility(View.INVISIBLE);
                    tvLine03.setVisibility(View.INVISIBLE);
                    tvLine04.setVisibility(View.INVISIBLE);
                    isGroupClick = false;
                    clickId = -1;
                }
            }



            @Override
            public void onChangedFirstColor(float lastScale) {
            }

            @Override
            public void onChangedSecondColor(float currentDistance) {

            }
        });
        // Scroll-driven selection. isNeedScrollTo is held false around the update so that the tab
        // click guards are not tripped while the state is being synced.
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int position) {
                isNeedScrollTo = false;
                tabPosition = position;
                setCheck2(position);
                setLineVisibility(position, true);
                isNeedScrollTo = true;
            }

            @Override
            public void onScroolButtom(int type) {
                setCheck2(type);
                setLineVisibility(type, true);

            }
        });
        // Both back icons finish the screen. The scroll listener keeps exactly one of them
        // visible.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivBackBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    //设置标题是否选中
    public void setCheck2(int type) {
        // Highlights one tab in black and greys the others, using currentPercentage as alpha. For
        // example, at 1.0 the selected tab is opaque black. Any type other than 0, 1 or 2 falls
        // into the last branch and highlights tab four.
        if (type == 0) {
            tvTab01.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tvTab02.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab03.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab04.setTextColor(getRadioAlphaColor(currentPercentage));
        } else if (type == 1) {
            tvTab02.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tvTab01.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab03.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab04.setTextColor(getRadioAlphaColor(currentPercentage));

        } else if (type == 2) {
            tvTab03.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tvTab01.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab02.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab04.setTextColor(getRadioAlphaColor(currentPercentage));

        } else {
            tvTab04.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tvTab01.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab02.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab03.setTextColor(getRadioAlphaColor(currentPercentage));

        }
    }

    @Override
    protected void processLogic() {
        // Starts loading the page. The result comes back in getDataSuccess, and until then
        // infoBean is null.
        mPresenter.getData(App.getModel().getLongitude(), App.getModel().getLatitude(), goods_id);
    }
    @Override
    protected void setImmersionBar() {
        // Uses the header as the title bar when it is bound. Otherwise only the status bar colour
        // is set.
        if (headerParent != null) {
            mImmersionBar.statusBarColor(R.color.color_black_80)
                    .titleBar(headerParent)
                    .init();
        } else {
            //沉浸式
            mImmersionBar.statusBarColor(R.color.color_black_80)
                    .init();
        }
    }

    /**
     * Enables JavaScript and DOM storage, and fits wide pages to the view width through wide
     * viewport plus overview mode, for the HTML description loaded in getDataSuccess.
     */
    public void initWebView() {
        WebSettings webSettings = wbDetail.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setGeolocationEnabled(true);//允许Javascript使用地理位置
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);
    }

    private void initBanner() {
        // Starts auto-scrolling immediately. The images are supplied later through dataChange in
        // getDataSuccess.
        bnDetail.setImgDelyed(2500);
        bnDetail.startBanner();
        bnDetail.setOnSlideListener(new Banner.PageSlideListener() {
            @Override
            public void onPageScrolled() {
                bnDetail.getVidoeListener().video();
            }
        });
        // infoBean is null until getDataSuccess runs, so taps on the banner before then are ignored.
        bnDetail.setOnClickListener(view -> {
            if (infoBean != null)
                PicturePreview.preview(GoodsInfoActivity.this, infoBean.getImg());
        });
    }

    /**
     * Leaves at most one of the four underlines visible. isClick matters only for position 0:
     * false hides all four. Tab clicks pass false and scroll callbacks pass true, so choosing tab
     * one by tapping shows no underline. Any position other than 0, 1 or 2 selects the fourth
     * underline.
     */
    public void setLineVisibility(int posit, boolean isClick) {
        if (posit == 0) {
            if (isClick)
                tvLine01.setVisibility(View.VISIBLE);
            else
                tvLine01.setVisibility(View.INVISIBLE);
            tvLine02.setVisibility(View.INVISIBLE);
            tvLine03.setVisibility(View.INVISIBLE);
            tvLine04.setVisibility(View.INVISIBLE);
        } else if (posit == 1) {
            tvLine02.setVisibility(View.VISIBLE);
            tvLine01.setVisibility(View.INVISIBLE);
            tvLine03.setVisibility(View.INVISIBLE);
            tvLine04.setVisibility(View.INVISIBLE);
        } else if (posit == 2) {
            tvLine03.setVisibility(View.VISIBLE);
            tvLine02.setVisibility(View.INVISIBLE);
            tvLine01.setVisibility(View.INVISIBLE);
            tvLine04.setVisibility(View.INVISIBLE);
        } else {
            tvLine04.setVisibility(View.VISIBLE);
            tvLine02.setVisibility(View.INVISIBLE);
            tvLine03.setVisibility(View.INVISIBLE);
            tvLine01.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The parameter shadows the field, and the field keeps the last fraction painted. For example,
     * with the field at 0, a fraction of 0.05 changes nothing, while 0.12 repaints with alpha
     * (int)(255*0.12)=30 and stores 0.12. Each repaint marks tab one as selected, whatever
     * tabPosition is.
     */
    public void setRadioButtonTextColor(float currentPercentage) {
        if (Math.abs(currentPercentage - this.currentPercentage) >= 0.1f) {
            tvTab01.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tvTab02.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab03.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab04.setTextColor(getRadioAlphaColor(currentPercentage));
            tvLine01.setVisibility(View.VISIBLE);
            this.currentPercentage = currentPercentage;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the carousel each time the screen becomes visible again.
        if (bnDetail != null)
            bnDetail.startBanner();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any banner video when the screen is no longer visible.
        JzvdStd.releaseAllVideos();

    }

    @Override
    protected void onPause() {
        super.onPause();

        // The share buttons show this dialog while handing off to the share target. Dismissing it
        // on pause means it is gone when the user comes back.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    //获取指定view的高度
    public int getMeasureHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        if (view != null) {
            view.measure(w, h);
            int height = view.getMeasuredHeight();
            return height;
        } else return 50;

    }

    /**
     * Last laid-out height of section three. It is written by the listener from getMeasureHeight1
     * and read one second later in getDataSuccess.
     */
    int measuredHeight;

    /**
     * The layout listener is never removed, so measuredHeight follows the view's height after
     * every layout pass. It stays 0 until the first pass.
     */
    public void getMeasureHeight1(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //获取到控件的高度
                        measuredHeight = view.getMeasuredHeight();
                    }
                });

    }

    //背景虚变
    public int getAlphaColor(float percentage) {
        // Light grey f2f2f2 with alpha scaled from the fraction. For example, 0.5 gives alpha
        // (int)127.5, which is 127.
        return Color.argb((int) (255 * percentage), 0xf2, 0xf2, 0xf2);
    }

    //选项颜色变化
    public int getRadioCheckedAlphaColor(float percentage) {
        // Black with alpha from the fraction, used for the selected tab.
        return Color.argb((int) (255 * percentage), 0x00, 0x00, 0x00);
    }

    //选项颜色变化
    public int getRadioAlphaColor(float percentage) {
        // Grey 666666 with alpha from the fraction, used for the unselected tabs.
        return Color.argb((int) (255 * percentage), 0x66, 0x66, 0x66);
    }

    /**
     * Both lists start empty. Nested scrolling is turned off so they move with the outer scroll
     * view, and focus is turned off so they do not take focus when filled.
     */
    public void initAdapter() {
        recommendAdapter = new GoodsRecommendAdapter(new ArrayList<>());
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        rvRecommend.setAdapter(recommendAdapter);
        rvRecommend.setNestedScrollingEnabled(false);
        rvRecommend.setFocusableInTouchMode(false);
        rvRecommend.setFocusable(false);
        rvRecommend.setHasFixedSize(true);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens this same screen for the recommended item's id. The current page stays
                // below it in the back stack.
                GoodsInfoBean.RecommendBean item = (GoodsInfoBean.RecommendBean) adapter.getData().get(position);
                ARouter.getInstance().build("/home/GoodsInfoActivity")
                        .withString("goods_id", item.getId())
                        .navigation();
            }
        });
        // Child clicks inside a recommendation row open that item's shop. A user without an access
        // token is sent to login instead.
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsInfoBean.RecommendBean item = (GoodsInfoBean.RecommendBean) adapter.getData().get(position);
                if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                    ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                } else {
                    ARouter.getInstance().build("/home/ShopActivity")
                            .withString("merch_id", item.getMerch_id())
                            .navigation();
                }
            }
        });

        // Filled in getDataSuccess when comments exist. The full list is on the all-comments
        // screen.
        commentAdapter = new CommentAdapter(new ArrayList<>());
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setNestedScrollingEnabled(false);
        rvComment.setFocusableInTouchMode(false);
        rvComment.setFocusable(false);
        rvComment.setHasFixedSize(true);
        rvComment.setAdapter(commentAdapter);
    }

    @Override
    protected void onDestroy() {
        // Frees the banner and videos and unregisters the receiver that initWidget registered.
        super.onDestroy();
        if (bnDetail != null)
            bnDetail.destroy();
        JzvdStd.releaseAllVideos();
        if (mBroadCastReceive != null)
            unregisterReceiver(mBroadCastReceive);
    }

    @Override
    public GoodsInfoContract.Presenter createPresenter() {
        // A new presenter for each activity instance.
        return new GoodsInfoPresenter();
    }

    @Override
    public GoodsInfoContract.View createView() {
        // The activity itself is the contract view the presenter reports to.
        return this;
    }

    @Override
    public int getContentId() {
        // Layout that supplies every @BindView id used above.
        return R.layout.activity_goods_info;
    }


    @Override
    public void getDataSuccess(GoodsInfoBean infoBean) {
        this.infoBean = infoBean;
        // A failure inside the banner update is only printed, and the rest of the page is still
        // filled.
        try {
            bnDetail.dataChange(infoBean.getImg());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // An empty description leaves the WebView untouched. Otherwise the HTML is loaded with no
        // base URL.
        if (!TextUtils.isEmpty(infoBean.getContent()))
            wbDetail.loadDataWithBaseURL(null, infoBean.getContent(),
                    "text/html", "UTF-8", null);
        tvSupText.setText(infoBean.getDiscounts_str());
        tvPrice.setText(infoBean.getPrice());

        // Wraps the original price in a grey strike-through HTML span and decodes it. For example,
        // an original price of 99 shows "原价¥99" struck out.
        String content = "<s><font color='#999999'>原价¥" + infoBean.getOriginal_price() + "</font></s>";
        tvOldPrice.setText(EncodeUtils.htmlDecode(content));
        tvSupPrice.setText("¥" + infoBean.getVip_price());
        tvFan.setText("返" + infoBean.getCoin() + "冻结金券");
        // Sales count followed by the unit text from the server, for example 120 plus the unit.
        tvSellNum.setText("已售:" + infoBean.getSales_show() + infoBean.getUnit());
        tvTitle.setText(infoBean.getTitle());
        tvBtn.setText(infoBean.getBtn_title());

        // Any value other than 0 counts as collected.
        if (infoBean.getIs_collection() == 0) {
            isCollection = 0;
            cbCollection.setChecked(false);
        } else {
            isCollection = 1;
            cbCollection.setChecked(true);
        }

        tvDesc.setText(infoBean.getDescription());
        tvShare.setText(infoBean.getCommission_str());
        merch_id = infoBean.getMerch_id();
        merch_title = infoBean.getMerch_title();
        tvShopName.setText(infoBean.getMerch_title());
        Glide.with(this).load(infoBean.getMerch_logo()).into(crvShopName);
        tvShopLook.setText(infoBean.getMerch_views() + "人浏览");
        tvComGood.setText("好评率" + infoBean.getComment_rate());
        tvComment.setText(infoBean.getComment_nums());
        // An empty comment or recommendation list leaves the adapter as it was, which on first
        // load is empty.
        if (infoBean.getComment_data().size() > 0) {
            commentAdapter.setNewData(infoBean.getComment_data());
            commentAdapter.notifyDataSetChanged();
        }

        if (infoBean.getRecommend().size() > 0) {
            recommendAdapter.setNewData(infoBean.getRecommend());
            recommendAdapter.notifyDataSetChanged();
        }

        // Attaches the layout listener for section three now, so measuredHeight is set before the
        // delayed offset below reads it.
        getMeasureHeight1(viewThree);
        araryDistance.add(0);
        // Offsets are cumulative section heights minus half the header height, using integer
        // division. For example, with sections of 600 and 400 and a header of 100, the entries are
        // 0, 550 and 950.
        araryDistance.add(getMeasureHeight(viewOne) - getMeasureHeight(headerParent) / 2);
        araryDistance.add(getMeasureHeight(viewOne) + getMeasureHeight(viewTwo) - getMeasureHeight(headerParent) / 2);
        // The offset for section four is appended one second later, to the same list instance
        // passed to setArrayDistance below. It uses measuredHeight, which stays 0 if no layout
        // pass has happened yet.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                araryDistance.add(getMeasureHeight(viewOne) + getMeasureHeight(viewTwo) + measuredHeight - getMeasureHeight(headerParent) / 2);
            }
        }, 1000);
        // 70dp in pixels. For example, density 3 gives 210.
        float px = ScreenUtils.density(this) * 70;
        fourHeight = getMeasureHeight(viewFour) + (int) px;
        ideaScrollView.setArrayDistance(araryDistance);


    }



    @Override
    public void collectionSuccess() {
        if (isCollection == 0) {
            showToast("收藏成功");
            isCollection = 1;
            cbCollection.setChecked(true);
        } else {
            showToast("取消收藏");
            isCollection = 0;
            cbCollection.setChecked(false);
        }
    }

    @Override
    public void shareSuccess(ShareBean bean) {
        loadingDialog.dismiss();
        share(bean);
    }

    @Override
    public void shareError() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void getPosterSuccess(PosterBean bean) {
        posterUrl=bean.getPoster();
        if (ivPoster!=null)
            Glide.with(GoodsInfoActivity.this).load(posterUrl).into(ivPoster);
    }

    /**
     * Bottom share sheet. It pages through posters with the arrows, fetching each one from the
     * presenter by poster id, and offers copying the text, a mini-program share, a moments share
     * through ShareImgUtils, and saving the current poster.
     */
    public void share(ShareBean bean) {
        AnyLayer.with(this)
                .contentView(R.layout.pop_share)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View content) {
                        return AnimHelper.createBottomInAnim(content);
                    }

                    @Override
                    public Animator outAnim(View content) {
                        return AnimHelper.createBottomOutAnim(content);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView tvText = anyLayer.getView(R.id.tv_text);
                        // Keeps the sheet's poster view in a field so that getPosterSuccess can
                        // draw into it after an asynchronous poster request.
                        ivPoster = anyLayer.getView(R.id.iv_img);
                        ImageView ivLeft = anyLayer.getView(R.id.iv_left);
                        ImageView ivRight = anyLayer.getView(R.id.iv_right);


                        tvText.setText(bean.getShare_text());
                        // Each showing starts again at the bean's main poster and index 0.
                        posterUrl=bean.getPoster();
                        imgPos=0;
                        Glide.with(GoodsInfoActivity.this).load(posterUrl).into(ivPoster);
                        // The right arrow appears only when there is more than one poster.
                        if (bean.getPoster_arr().size()>1){
                            ivRight.setVisibility(View.VISIBLE);
                        }else {
                            ivRight.setVisibility(View.INVISIBLE);
                        }

                        ivRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // For example, with three posters: from 0 one click goes to 1 and
                                // shows the left arrow, and a second click goes to 2, which is
                                // size-1, and hides the right arrow. The new poster then arrives
                                // in getPosterSuccess.
                                imgPos=imgPos+1;
                                ivLeft.setVisibility(View.VISIBLE);
                                // imgPos is reset to 0 each time the layer is shown, and also when
                                // the share or close buttons are used.
                                if (imgPos==bean.getPoster_arr().size()-1){
                                    ivRight.setVisibility(View.INVISIBLE);
                                }
                                mPresenter.getPoster(goods_id,bean.getPoster_arr().get(imgPos).getPoster_id());
                            }
                        });
                        ivLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reaching index 0 hides the left arrow. Stepping back always
                                // leaves room to go right, so the right arrow is shown.
                                imgPos=imgPos-1;
                                if (imgPos==0){
                                    ivLeft.setVisibility(View.INVISIBLE);
                                }
                                ivRight.setVisibility(View.VISIBLE);
                                mPresenter.getPoster(goods_id,bean.getPoster_arr().get(imgPos).getPoster_id());
                            }
                        });



                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.tv_text, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Tapping the text copies it to the clipboard.
                        ClipboardUtils.copyText(bean.getShare_text());
                        ToastUtils.showShort("文本复制成功");
                    }
                })
                .onClick(R.id.tv_share01, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Requires the WeChat client. Without it the sheet stays open and only a
                        // toast is shown.
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            Toast.makeText(GoodsInfoActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                        } else {
                            shareMINApp(bean);
                            anyLayer.dismiss();
                            // Clears the poster state so that a late getPosterSuccess does not
                            // draw into the dismissed sheet.
                            imgPos=0;
                            ivPoster=null;
                            posterUrl="";
                            loadingDialog.show();
                        }
                    }
                })
                .onClick(R.id.tv_share02, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            Toast.makeText(GoodsInfoActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                        } else {
                            // shareCircle reads posterUrl, so it must run before the reset below
                            // clears it.
                            shareCircle(bean);
                            anyLayer.dismiss();
                            imgPos=0;
                            ivPoster=null;
                            posterUrl="";
                            loadingDialog.show();
                        }
                    }
                })
                .onClick(R.id.tv_share03, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Saves whichever poster is showing. The sheet stays open.
                        saveImg(posterUrl);
                    }
                })
                .onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Closing resets the poster state in the same way the share buttons do.
                        imgPos=0;
                        ivPoster=null;
                        posterUrl="";
                        anyLayer.dismiss();
                    }
                })

                .show();
    }
    //保存到本地
    private void saveImg(String url) {
        // Runs on a new thread because Glide's submit().get() blocks until the bitmap is loaded,
        // at 800 by 1600. The image is inserted into the media store under the current time in
        // milliseconds, and the toast is posted back to the UI thread. An exception is only
        // printed, and no toast is shown.
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(GoodsInfoActivity.this)
                        .asBitmap()
                        .load(url)
                        .submit(800, 1600)
                        .get();
                MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, System.currentTimeMillis() + "",
                        "description");
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (bitmap != null) {
                            ToastUtils.showShort("保存成功");
                        } else {
                            ToastUtils.showShort("保存失败");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 分享微信小程序
     */
    public void shareMINApp(ShareBean bean) {
        // Builds a mini-program card from the bean (thumbnail, title, description, path and id)
        // and shares it to WeChat through Umeng. Mini type "1" switches Umeng's config to the test
        // build and "2" to the preview build. Any other value leaves the config as it is.
        UMImage thumb = new UMImage(this, bean.getThumb());//网络图片
        UMMin umMin = new UMMin("https://www.mini-share.example/");
        umMin.setThumb(thumb);
        umMin.setTitle(bean.getTitle());

        umMin.setDescription(bean.getDescription());
        umMin.setPath(bean.getMini_path());
        umMin.setUserName(bean.getMini_ghid());
        if ("1".equals(bean.getMini_type())) {
            Config.setMiniTest();//调试版
        }
        if ("2".equals(bean.getMini_type())) {
            Config.setMiniPreView();//体验版
        }
        new ShareAction(this).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }

    //实例化UMShareListener
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Uses the currently shown posterUrl rather than the bean, passing it with 1 to
     * ShareImgUtils.getShareSuccess.
     */
    public void shareCircle(ShareBean bean) {
        ShareImgUtils.getShareSuccess(posterUrl,1);
    }

    /**
     * Does nothing before data has loaded. Otherwise it opens the buy sheet, where a SKU and
     * quantity are chosen and checked before moving to order confirmation.
     */
    public void showBuyNow() {
        if (infoBean == null) return;
        AnyLayer.with(this)
                .contentView(R.layout.pop_buy_now)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View content) {
                        return AnimHelper.createBottomInAnim(content);
                    }

                    @Override
                    public Animator outAnim(View content) {
                        return AnimHelper.createBottomOutAnim(content);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        SkuSelectScrollView recyclerView = anyLayer.getView(R.id.recyclerView);
                        TextView tvChose = anyLayer.getView(R.id.tv_specs);
                        TextView tvName = anyLayer.getView(R.id.tv_name);
                        TextView tvPrice = anyLayer.getView(R.id.tv_price);
                        TextView tvNum = anyLayer.getView(R.id.tv_num);
                        ImageView ivMinus = anyLayer.getView(R.id.iv_minus);
                        ImageView ivAdd = anyLayer.getView(R.id.iv_add);
                        CustomRoundImageView crvImg = anyLayer.getView(R.id.crv_img);

                        tvName.setText(infoBean.getDef_skus().getTitle());

                        // Products with a SKU list use the SKU picker. Products without one fall
                        // back to the single default SKU in the else branch.
                        if (infoBean.getSkus().size() > 0) {

                            recyclerView.setSkusList(infoBean.getSkus());
                            // Starts from the default SKU's index, or 0 if no SKU matches it. If
                            // that SKU has no stock, the first SKU in stock is used instead. For
                            // example, with A (0), B (0) and C (5) and default A, k goes from 0 to
                            // 2. If none has stock, k stays put.
                            int k = 0;
                            for (int i = 0; i < infoBean.getSkus().size(); i++) {
                                if (infoBean.getSkus().get(i).getSku().equals(infoBean.getDef_skus().getSku())) {
                                    k = i;
                                    break;
                                }

                            }
                            if (infoBean.getSkus().get(k).getStock() <= 0) {
                                for (int i = 0; i < infoBean.getSkus().size(); i++) {
                                    if (infoBean.getSkus().get(i).getStock() > 0) {
                                        k = i;
                                        break;
                                    }
                                }
                            }

                            Skus selectedSku = infoBean.getSkus().get(k);
                            selectedSkus = selectedSku;
                            recyclerView.setSelectedSku(selectedSku);
                            List<SkuAttribute> attributes = selectedSku.getAttributes();
                            // Joins the attribute values with "、". For example, red and XL become
                            // "红色、XL".
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < attributes.size(); i++) {
                                if (i != 0) sb.append("、");
                                sb.append(attributes.get(i).getValue());
                            }
                            tvChose.setText("已选:" + sb.toString());
                            Glide.with(GoodsInfoActivity.this).load(selectedSkus.getThumb()).into(crvImg);
                            tvPrice.setText(selectedSkus.getPrice());
                            recyclerView.setListener(new OnSkuListener() {
                                @Override
                                public void onUnselected(SkuAttribute invalidAttribute) {
                                    // An attribute was deselected, so there is no complete SKU.
                                    // The image and price go back to the defaults and the quantity
                                    // to 1.
                                    selectedSkus = null;
                                    String name = recyclerView.getFirstUnelectedAttributeName();
                                    tvChose.setText("请选择:" + name);
                                    Glide.with(GoodsInfoActivity.this).load(infoBean.getDef_skus().getThumb()).into(crvImg);
                                    tvPrice.setText(String.valueOf(infoBean.getDef_skus().getPrice()));
                                    tvNum.setText(String.valueOf(1));
                                }

                                @Override
                                public void onSelect(SkuAttribute validAttribute) {
                                    String name = recyclerView.getFirstUnelectedAttributeName();
                                    tvChose.setText("请选择：" + name);
                                    Glide.with(GoodsInfoActivity.this).load(infoBean.getDef_skus().getThumb()).into(crvImg);
                                    tvPrice.setText(String.valueOf(infoBean.getDef_skus().getPrice()));
                                    tvNum.setText(String.valueOf(1));

                                }

                                @Override
                                public void onSkuSelected(Skus sku) {
                                    // A full combination was chosen. It becomes selectedSkus, and
                                    // its image and price are shown with the quantity reset to 1.
                                    selectedSkus = sku;
                                    List<SkuAttribute> attributes2 = selectedSkus.getAttributes();
                                    StringBuilder sb = new StringBuilder();
                                    for (int i = 0; i < attributes2.size(); i++) {
                                        if (i != 0) sb.append("、");
                                        sb.append(attributes2.get(i).getValue());
                                    }
                                    tvChose.setText("已选:" + sb.toString());

                                    Glide.with(GoodsInfoActivity.this).load(selectedSkus.getThumb()).into(crvImg);
                                    tvPrice.setText(selectedSkus.getPrice());
                                    tvNum.setText(String.valueOf(1));
                                }
                            });
                        } else {
                            Glide.with(GoodsInfoActivity.this).load(infoBean.getDef_skus().getThumb()).into(crvImg);
                            tvPrice.setText(infoBean.getDef_skus().getPrice());
                            tvChose.setText(infoBean.getDef_skus().getSpec_title());
                            // Without SKUs, the quantity starts at 1 when the default SKU is in
                            // stock. Otherwise it starts at 0 with an out-of-stock label.
                            if (infoBean.getDef_skus().getStock() > 0)
                                tvNum.setText("1");
                            else {
                                tvNum.setText("0");
                                tvChose.setText("库存不足了");
                            }


                        }

                        ivMinus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reads the proposed quantity from the label, one less. With SKUs
                                // it needs a full choice in stock. The default SKU's stock is
                                // checked in both cases. For example, with min_buy 2 and 2 shown,
                                // 1 is refused.
                                int sum = Integer.parseInt(tvNum.getText().toString().trim()) - 1;
                                if (infoBean.getSkus().size() > 0) {
                                    if (selectedSkus == null) {
                                        showToast("请选择" + recyclerView.getFirstUnelectedAttributeName());
                                        return;
                                    }
                                    if (selectedSkus.getStock() <= 0) {
                                        showToast("库存不足了");
                                        return;
                                    }
                                }
                                if (infoBean.getDef_skus().getStock() <= 0) {
                                    showToast("库存不足了");
                                    return;
                                }

                                if (sum < infoBean.getMin_buy()) {
                                    showToast("最少购买" + infoBean.getMin_buy() + infoBean.getUnit());
                                    return;
                                }

                                tvNum.setText(String.valueOf(sum));
                            }
                        });
                        ivAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Proposes one more. A max_buy of 0 means no cap. For example,
                                // with max 5, stock 3 and 3 shown, 4 passes the cap but exceeds
                                // stock and is refused.
                                int sum = Integer.parseInt(tvNum.getText().toString().trim()) + 1;
                                if (infoBean.getSkus().size() > 0) {
                                    if (selectedSkus == null) {
                                        showToast("请选择" + recyclerView.getFirstUnelectedAttributeName());
                                        return;
                                    }
                                    if (infoBean.getMax_buy() != 0) {
                                        if (sum > infoBean.getMax_buy()) {
                                            showToast("最多购买" + infoBean.getMax_buy() + infoBean.getUnit());
                                            return;
                                        }
                                    }
                                    if (sum > selectedSkus.getStock()) {
                                        showToast("库存不足了");
                                        return;
                                    }
                                    tvNum.setText(String.valueOf(sum));
                                } else {
                                    // Without SKUs and with no stock, the quantity is forced to 0
                                    // instead of rising.
                                    if (infoBean.getDef_skus().getStock() <= 0) {
                                        showToast("库存不足了");
                                        tvNum.setText(String.valueOf(0));
                                        return;
                                    }
                                    if (infoBean.getMax_buy() != 0) {
                                        if (sum > infoBean.getMax_buy()) {
                                            showToast("最多购买" + infoBean.getMax_buy() + "件");
                                            return;
                                        }
                                    }
                                    if (sum > infoBean.getDef_skus().getStock()) {
                                        showToast("库存不足了");
                                        return;
                                    }

                                    tvNum.setText(String.valueOf(sum));
                                }


                            }
                        });


                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.tv_buy, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // The quantity is taken from the sheet's label as text and passed on
                        // unchanged.
                        TextView tvNum = anyLayer.getView(R.id.tv_num);
                        String sum = tvNum.getText().toString().trim();
                        // Login comes first. With SKUs a full choice is required. Without SKUs the
                        // default must be in stock. Both successful paths open order confirmation
                        // with request code 1004.
                        if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                            ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                            return;
                        } else if (infoBean.getSkus().size() > 0) {
                            if (selectedSkus == null) {
                                showToast("请选择完整规格");
                                return;
                            } else {
                                ARouter.getInstance()
                                        .build("/home/OrderConfirmActivity")
                                        .withString("goods_id", goods_id)
                                        .withString("sku", selectedSkus.getSku())
                                        .withString("num", sum)
                                        .navigation(GoodsInfoActivity.this, 1004);
                            }
                        } else {
                            if (infoBean.getDef_skus().getStock() <= 0) {
                                showToast("库存不足了");
                                return;
                            }
                            ARouter.getInstance()
                                    .build("/home/OrderConfirmActivity")
                                    .withString("goods_id", goods_id)
                                    .withString("num", sum)
                                    .navigation(GoodsInfoActivity.this, 1004);
                        }

                        // Every failing branch returns early, so the sheet is dismissed, after 500
                        // ms, only once navigation has started.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                anyLayer.dismiss();
                            }
                        }, 500);
                    }
                })
                .onClick(R.id.iv_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Closes the sheet. selectedSkus keeps its last value until the next
                        // showing resets it.
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    @OnClick({R.id.ll_collect, R.id.tv_all_comment, R.id.tv_shop, R.id.tv_enter_shop, R.id.tv_buy, R.id.tv_kefu, R.id.tv_share, R.id.rl_specs, R.id.ll_sup_kai, R.id.tv_tab01, R.id.tv_tab02, R.id.tv_tab03, R.id.tv_tab04})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends the opposite of the current state. collectionSuccess then flips the local
            // state.
            case R.id.ll_collect:
                if (isCollection == 0)
                    mPresenter.collection(goods_id, 1);
                else
                    mPresenter.collection(goods_id, 0);

                break;
            // The specs row and the buy button both open the same buy sheet.
            case R.id.rl_specs:
            case R.id.tv_buy:
                showBuyNow();

                break;
            case R.id.tv_enter_shop:
                goShop();
                break;
            case R.id.tv_shop:
                goShop();
                break;
            // Passes the product's comment rate and count to the all-comments screen. Before data
            // has loaded the click is ignored.
            case R.id.tv_all_comment:
                if (infoBean == null) break;
                ARouter.getInstance()
                        .build("/home/AllCommentActivity")
                        .withString("goods_id", goods_id)
                        .withString("com_good", infoBean.getComment_rate())
                        .withString("com_num", infoBean.getComment_nums())
                        .navigation();
                break;
            case R.id.ll_sup_kai:
                // Opening the VIP page requires an access token. Without one the user is sent to
                // login.
                if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                    ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                } else {
                    ARouter.getInstance().build("/home/OpenVipActivity").navigation();
                }
                break;
            case R.id.tv_kefu:

                // Customer service is a WeChat mini-program, so the WeChat client must be
                // installed.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort("本地需要安装微信客户端");
                } else {
                    toWeChat();
                }
                break;
            case R.id.tv_share:
                // The dialog stays up until shareSuccess or shareError answers this request.
                loadingDialog.show();
                mPresenter.share(goods_id, 2);
                break;
            case R.id.tv_tab01:
                // A tab click counts only after scrolling past 0.3, when it is not already the
                // current tab, and outside a scroll-driven update. It scrolls to the section and
                // then repaints the tabs.
                if (isGroupClick) {
                    if (tabPosition != 0) {
                        if (isNeedScrollTo) {
                            tabPosition = 0;
                            ideaScrollView.setPosition(0);
                            setLineVisibility(tabPosition, false);
                            setCheck2(tabPosition);
                        }


                    }
                }
                break;
            case R.id.tv_tab02:
                if (isGroupClick) {
                    if (tabPosition != 1) {
                        if (isNeedScrollTo) {
                            tabPosition = 1;
                            ideaScrollView.setPosition(1);
                            setLineVisibility(tabPosition, false);
                            setCheck2(tabPosition);
                            // After setCheck2, tabs two to four repaint the bar and text with
                            // solid colours, on a light grey background, regardless of the scroll
                            // fraction.
                            llTab.setBackgroundColor(ContextCompat.getColor(this, R.color.f2));
                            tvTab02.setTextColor(ContextCompat.getColor(this, R.color.black));
                            tvTab01.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                            tvTab03.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                            tvTab04.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

                        }
                    }
                }
                break;
            case R.id.tv_tab03:
                if (isGroupClick) {
                    if (tabPosition != 2) {
                        if (isNeedScrollTo) {
                            tabPosition = 2;
                            ideaScrollView.setPosition(2);
                            setLineVisibility(tabPosition, false);
                            setCheck2(tabPosition);
                            llTab.setBackgroundColor(ContextCompat.getColor(this, R.color.f2));
                            tvTab03.setTextColor(ContextCompat.getColor(this, R.color.black));
                            tvTab01.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                            tvTab02.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                            tvTab04.setTextColor(ContextCompat.getColor(this, R.color.color_666666));


                        }
                    }
                }
                break;
            case R.id.tv_tab04:
                if (isGroupClick) {
                    if (tabPosition != 3) {
                        if (isNeedScrollTo) {
                            tabPosition = 3;
                            ideaScrollView.setPosition(3);
                            setLineVisibility(tabPosition, false);
                            setCheck2(tabPosition);
                            if (ScreenUtils.getScreenHeight(this) - fourHeight > 200) {
                                tvTab04.performClick();
                            }
                            llTab.setBackgroundColor(ContextCompat.getColor(this, R.color.f2));
                            tvTab04.setTextColor(ContextCompat.getColor(this, R.color.black));
                            tvTab01.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                            tvTab03.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                            tvTab02.setTextColor(ContextCompat.getColor(this, R.color.color_666666));


                        }
                    }
                }
                break;
        }
    }

    /**
     * Created and registered in initWidget and unregistered in onDestroy.
     */
    BroadCastReceive mBroadCastReceive;

    /**
     * Inner class, so it can finish the enclosing activity.
     */
    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in initWidget only admits "finish", so this matches each
            // broadcast it receives.
            if (intent.getAction().equals("finish")) {
                GoodsInfoActivity.this.finish();
            }
        }
    }


    /**
     * Opens the customer service mini-program through the WeChat API, using the mini-program id,
     * path and type stored in the App model. A type that is not an integer makes parseInt throw
     * before the request is sent.
     */
    private void toWeChat() {
        String appId = "YOUR_WECHAT_APP_ID"; // 填移动应用(App)的 AppId
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = App.getModel().getMini_ghid(); // 填小程序原始id
        req.path = App.getModel().getMini_path();////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = Integer.parseInt(App.getModel().getMini_type());// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The shop page needs a logged-in user. It opens with merch_id, which stays null until
     * getDataSuccess has run.
     */
    private void goShop() {
        if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
            ARouter.getInstance().build("/entrance/LoginActivity").navigation();
        } else {
            ARouter.getInstance()
                    .build("/home/ShopActivity")
                    .withString("merch_id", merch_id)
                    .navigation();
        }
    }
}
