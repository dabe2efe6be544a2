/*
 * Shows a flash-sale product page with an image banner, price, countdown, shop, comments,
 * recommendations and HTML detail. The presenter fills it through getDataSuccess, using the data
 * requested in processLogic. Scrolling the IdeaScrollView fades in a four-tab header and
 * highlights the section in view. Tab taps scroll to section offsets that are collected after the
 * data arrives. Sharing, favouriting and poster paging go through the presenter, whose callbacks
 * update shared fields such as isCollection, posterUrl and ivPoster. Buying opens a bottom layer
 * that picks a SKU and quantity and hands off to an order screen, whose OK result closes this
 * page.
 */
package com.lm.zhongzangky.active.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jues.videobanner.Banner;
import com.lm.sjy.titlebar.utils.ScreenUtils;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.adapter.SeckillCommentAdapter;
import com.lm.zhongzangky.active.adapter.SeckillRecommendAdapter;
import com.lm.zhongzangky.active.bean.SeckillInfoBean;
import com.lm.zhongzangky.active.mvp.contract.SeckillInfoContract;
import com.lm.zhongzangky.active.mvp.presenter.SeckillInfoPresenter;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.dialog.CustomLoadingDialog;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.lm.zhongzangky.util.IdeaScrollView;
import com.lm.zhongzangky.util.PicturePreview;
import com.lm.zhongzangky.util.TimerHelper;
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
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 秒杀商品详情页
 */
@Route(path = "/active/SeckillInfoActivity")
public class SeckillInfoActivity extends BaseMvpAcitivity<SeckillInfoContract.View, SeckillInfoContract.Presenter> implements SeckillInfoContract.View {

    @BindView(R.id.bn_detail)
    Banner bnDetail;
    @BindView(R.id.tv_time_text)
    TextView tvTimeText;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_seconds)
    TextView tvSeconds;
    @BindView(R.id.cb_collection)
    CheckBox cbCollection;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.crv_shop_name)
    CustomRoundImageView crvShopName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_look)
    TextView tvShopLook;
    @BindView(R.id.tv_enter_shop)
    TextView tvEnterShop;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_c01)
    TextView tvC01;
    @BindView(R.id.ll_sup_kai)
    LinearLayout llSupKai;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_c02)
    TextView tvC02;
    @BindView(R.id.wb_detail)
    WebView wbDetail;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.rl_specs)
    RelativeLayout rlSpecs;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_tab01)
    TextView tvTab01;
    @BindView(R.id.tv_line01)
    TextView tvLine01;
    @BindView(R.id.tv_tab02)
    TextView tvTab02;
    @BindView(R.id.tv_line02)
    TextView tvLine02;
    @BindView(R.id.tv_tab03)
    TextView tvTab03;
    @BindView(R.id.tv_line03)
    TextView tvLine03;
    @BindView(R.id.tv_tab04)
    TextView tvTab04;
    @BindView(R.id.tv_line04)
    TextView tvLine04;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.iv_back_black)
    ImageView ivBackBlack;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.four)
    LinearLayout four;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.layer)
    LinearLayout layer;

    /**
     * Scroll fraction last used to paint the tab texts; setCheck2 reuses it so a newly highlighted
     * tab keeps the same fade as the other tabs.
     */
    private float currentPercentage = 0;
    /**
     * False only while onSelectedChanged runs, and set back before that callback returns; tab
     * clicks check it so a click does nothing during a scroll-driven selection.
     */
    private boolean isNeedScrollTo = true;
    /**
     * True once the scroll fraction passes 0.3 and the tab header counts as shown; tab clicks are
     * ignored while it is false.
     */
    private boolean isGroupClick = false;
    private SeckillRecommendAdapter recommendAdapter; //推荐商品适配器
    private SeckillCommentAdapter commentAdapter; //评论适配器
    private View viewOne;

    private View viewTwo;
    private View viewFour;
    private View viewThree;
    /**
     * Scroll offsets of the four sections handed to ideaScrollView; filled in getDataSuccess,
     * where the fourth entry is appended one second after the first three.
     */
    private ArrayList<Integer> araryDistance;
    /**
     * Height of section three, written by the layout listener registered in getMeasureHeight1 and
     * read by the delayed offset calculation in getDataSuccess.
     */
    int measuredHeight;
    /**
     * Section four's measured height plus 70 dp in pixels, compared with the screen height when
     * tab four is clicked.
     */
    private int fourHeight = 0;
    private int clickId = -1;
    /**
     * Index 0 to 3 of the highlighted tab; a tab click whose target already equals this value does
     * nothing.
     */
    private int tabPosition = 0;
    /**
     * Package-private so the generated injector can assign it straight from the "goods_id" intent
     * extra; it is sent with every presenter call and order navigation.
     */
    String goods_id;
    private SeckillInfoBean infoBean;
    /**
     * 0 or 1 copy of the server favourite flag; it decides which value the favourite click sends
     * and is flipped by collectionSuccess.
     */
    private int isCollection = 0; //是否收藏
    private CountDownTimer countDownTimer;
    /**
     * Seconds left until the sale starts or ends; it stays -1 until data arrives, and any value
     * not above 0 makes updateTime show zeros instead of starting a timer.
     */
    private long time = -1;
    /**
     * Index into the share data's poster list for the poster shown in the share layer; it is set
     * back to 0 whenever that layer opens, shares or closes.
     */
    private int imgPos = 0;
    /**
     * URL of the poster currently shown in the share layer; both the moments share and the save
     * button read it.
     */
    private String posterUrl = "";
    private String merch_id;
    /**
     * SKU picked in the buy layer, or null while the selection is incomplete; when the product has
     * SKUs, the quantity buttons and the buy button refuse to act without it.
     */
    private Skus selectedSkus;
    private CustomLoadingDialog loadingDialog;
    /**
     * Poster view of the open share layer; it is set to null on close or share, so a late
     * getPosterSuccess skips loading into it.
     */
    private ImageView ivPoster;
    private String merch_title;


    @Override
    protected void initWidget() {
        // Adapters, web view and banner are set up before any data arrives, so getDataSuccess only
        // has to swap in content.
        initAdapter();
        initWebView();
        initBanner();

        loadingDialog = new CustomLoadingDialog(this, "加载中");
        Rect visibleBounds = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleBounds);
        // The tab header starts fully transparent and is faded in by the scroll listener below.
        llTab.setAlpha(0);
        tvTab01.setTextColor(ContextCompat.getColor(this, R.color.black));

        //设置滑动事件

        viewOne = findViewById(R.id.one);
        viewTwo = findViewById(R.id.two);
        viewFour = findViewById(R.id.four);
        viewThree = findViewById(R.id.three);

        //移动到指定位置
        araryDistance = new ArrayList<>();

        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                // Fractions above 0.9 count as 1, so the header becomes fully opaque before the
                // scroll reaches its end; for example 0.5 gives background alpha 127 and 0.95
                // gives 255.
                int alphaColor = getAlphaColor(percentage > 0.9f ? 1.0f : percentage);
                Drawable alphaColor1 = new ColorDrawable(alphaColor);
                llTab.setBackgroundDrawable(alphaColor1);
                llTab.setAlpha(255 * (percentage > 0.9f ? 1.0f : percentage));
                setRadioButtonTextColor(percentage);
                // Past 0.3 the header counts as shown: the status bar colour and the back icon
                // change, and tab clicks are enabled through isGroupClick.
                if (percentage > 0.3f) {
                    mImmersionBar.statusBarColor(R.color.color_8989).titleBar(headerParent).init();
                    tvLine01.setVisibility(View.VISIBLE);
                    isGroupClick = true;
                    ivBack.setVisibility(View.GONE);
                    ivBackBlack.setVisibility(View.VISIBLE);
                } else {
                    // Back near the top, all underlines are hidden and clickId is reset, so the
                    // header returns to its transparent starting state and tab clicks are blocked
                    // again.
                    mImmersionBar.statusBarColor(R.color.color_black_80).titleBar(headerParent).init();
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
            public void onChangedFirstColor(float percentage) {

            }

            @Override
            public void onChangedSecondColor(float percentage) {

            }
        });

        // Keeps the tab highlight in step with the section the scroll view reports as visible, an
        // indicator from 0 to 3.
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int indicator) {
                // tabPosition is updated here so that a later click on the tab already in view is
                // skipped by the guard in onViewClicked.
                isNeedScrollTo = false;


                tabPosition = indicator;
                setCheck2(indicator);
                setLineVisibility(indicator, true);
                isNeedScrollTo = true;
            }

            @Override
            public void onScroolButtom(int indicator) {
                setCheck2(indicator);
                setLineVisibility(indicator, true);
            }

        });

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

    /**
     * Paints the tab at indicator in the checked colour and the other three in grey, all with
     * alpha from currentPercentage; any value other than 0, 1 or 2 highlights tab four.
     */
    public void setCheck2(int indicator) {
        if (indicator == 0) {
            tvTab01.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tvTab02.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab03.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab04.setTextColor(getRadioAlphaColor(currentPercentage));
        } else if (indicator == 1) {
            tvTab02.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tvTab01.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab03.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab04.setTextColor(getRadioAlphaColor(currentPercentage));
        } else if (indicator == 2) {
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
        // Sends the stored location and the injected goods_id; the result comes back through
        // getDataSuccess.
        mPresenter.getData(App.getModel().getLongitude(), App.getModel().getLatitude(), goods_id);

    }

    @Override
    protected void setImmersionBar() {
        // Matches the dark status bar that the scroll listener restores when the page is near the
        // top.
        mImmersionBar.statusBarColor(R.color.color_black_80).titleBar(headerParent).init();
    }

    public void initWebView() {
        wbDetail.getSettings().setJavaScriptEnabled(true);
        wbDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // -1 is WebSettings.LOAD_DEFAULT, so cached resources are used while they are valid and
        // fetched from the network otherwise.
        wbDetail.getSettings().setCacheMode(-1);
        wbDetail.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        wbDetail.getSettings().setUseWideViewPort(true); //自适应屏幕
        wbDetail.getSettings().setLoadWithOverviewMode(true);
        wbDetail.getSettings().setBuiltInZoomControls(false); //关闭内置缩放控件
        wbDetail.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); //提高网页渲染的优先级
        wbDetail.getSettings().setGeolocationEnabled(true);//允许使用定位服务
        //允许访问文件
        wbDetail.getSettings().setAllowFileAccess(true);
        wbDetail.getSettings().setSavePassword(false);

    }

    /*设置banner参数*/
    private void initBanner() {
        // Pictures advance every 2500 ms; onStart starts the banner again when the page comes
        // back.
        bnDetail.setImgDelyed(2500);//轮播时间
        bnDetail.startBanner();
        //翻页时回调视频监听
        bnDetail.setOnSlideListener(new Banner.PageSlideListener() {
            @Override
            public void onPageScrolled() {
                // On each page turn the banner's own video listener is notified.
                bnDetail.getVidoeListener().video();
            }
        });

        bnDetail.setOnClickListener(view -> {
            // Tapping the banner before data arrives does nothing; after that it previews
            // infoBean's full image list.
            if (infoBean != null) {
                PicturePreview.preview(this, infoBean.getImg());
            }
        });


    }


    /**
     * Shows the underline of the tab at position and hides the other three; isScroll matters only
     * for tab 0, where false hides its underline too, as the tab clicks request.
     */
    public void setLineVisibility(int position, boolean isScroll) {
        if (position == 0) {
            if (isScroll) {
                tvLine01.setVisibility(View.VISIBLE);
            } else {
                tvLine01.setVisibility(View.INVISIBLE);
            }
            tvLine02.setVisibility(View.INVISIBLE);
            tvLine03.setVisibility(View.INVISIBLE);
            tvLine04.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            tvLine02.setVisibility(View.VISIBLE);
            tvLine01.setVisibility(View.INVISIBLE);
            tvLine03.setVisibility(View.INVISIBLE);
            tvLine04.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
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

    public void setRadioButtonTextColor(float percentage) {

        // Repaints only when the fraction has moved at least 0.1 since the last repaint: with
        // currentPercentage 0.2, a new value of 0.25 is skipped, while 0.31 repaints and is
        // stored. Each repaint marks tab one as checked.
        if (Math.abs(percentage - currentPercentage) >= 0.1f) {
            tvTab01.setTextColor(getRadioCheckedAlphaColor(percentage));
            tvTab02.setTextColor(getRadioAlphaColor(percentage));
            tvTab03.setTextColor(getRadioAlphaColor(percentage));
            tvTab04.setTextColor(getRadioAlphaColor(percentage));
            tvLine01.setVisibility(View.VISIBLE);
            currentPercentage = percentage;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the banner carousel when the page becomes visible again.
        if (bnDetail != null) {
            bnDetail.startBanner();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops any video the banner started.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the loading dialog shown before a share is handed to another app, which pauses
        // this activity.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }


    }

    /**
     * Measures with UNSPECIFIED specs in both directions, so the result is the height the view
     * asks for without parent limits rather than its laid-out height; a null view gives 0.
     */
    public int getMeasureHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (view != null) {
            view.measure(w, h);
            return view.getMeasuredHeight();
        } else {
            return 0;
        }
    }

    /**
     * The listener stays registered, so measuredHeight follows every later layout pass of the
     * view, not only the first.
     */
    public void getMeasureHeight1(View view) {
        //获取ＶｉｅｗＴｒｅｅ
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        //对ＶｉｅｗＴｒｅｅ做监听
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measuredHeight = view.getMeasuredHeight();
            }
        });
    }


    public int getAlphaColor(float percentage) {
        // Light grey with alpha scaled from a 0 to 1 fraction; 0.5 gives alpha 127 because the
        // cast truncates 127.5.
        return Color.argb((int) (percentage * 255), 242, 242, 242);
    }

    /**
     * 获取RadioChecked文本颜色
     */
    public int getRadioCheckedAlphaColor(float percentage) {
        // Black text for the selected tab, with alpha from the same scroll fraction.
        return Color.argb((int) (percentage * 255), 0, 0, 0);
    }


    /**
     * 获取Radio文本颜色
     */
    public int getRadioAlphaColor(float percentage) {
        // Mid-grey text for the unselected tabs; a fraction of 0 makes both tab colours fully
        // transparent.
        return Color.argb((int) (percentage * 255), 102, 102, 102);
    }


    public void initAdapter() {
        // Both lists start empty and receive their data through setNewData in getDataSuccess.
        recommendAdapter = new SeckillRecommendAdapter(new ArrayList<>());
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        rvRecommend.setAdapter(recommendAdapter);
        //设置是否嵌套滑动
        rvRecommend.setNestedScrollingEnabled(false);
        // With nested scrolling off, the lists scroll along with the outer IdeaScrollView, and
        // because they cannot take focus they do not pull the scroll position to themselves.
        rvRecommend.setFocusableInTouchMode(false);
        rvRecommend.setFocusable(false);
        rvRecommend.setHasFixedSize(true);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens that product's detail page; a tap on a child view of the row
                // opens its shop instead.
                SeckillInfoBean.RecommendBean info = (SeckillInfoBean.RecommendBean) adapter.getData().get(position);
                ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", info.getId()).navigation();
            }
        });
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SeckillInfoBean.RecommendBean info = (SeckillInfoBean.RecommendBean) adapter.getData().get(position);
                ARouter.getInstance().build("/home/ShopActivity").withString("merch_id", info.getMerch_id()).navigation();
            }
        });

        commentAdapter = new SeckillCommentAdapter(new ArrayList<>());
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        //设置是否嵌套滑动
        rvComment.setNestedScrollingEnabled(false);
        rvComment.setFocusableInTouchMode(false);
        rvComment.setFocusable(false);
        rvComment.setHasFixedSize(true);
        rvComment.setAdapter(commentAdapter);
    }


    @Override
    public SeckillInfoContract.Presenter createPresenter() {
        return new SeckillInfoPresenter();
    }

    @Override
    public SeckillInfoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_seckill_info;
    }

    @Override
    public void getDataSuccess(SeckillInfoBean info) {
        infoBean = info;
        //设置轮播图
        try {
            // A banner failure is only printed, so the rest of the page still fills.
            bnDetail.dataChange(info.getImg());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Empty HTML leaves the web view blank; otherwise the content loads as UTF-8 HTML with no
        // base URL.
        if (!TextUtils.isEmpty(info.getContent())) {
            wbDetail.loadDataWithBaseURL(null, info.getContent(), "text/html", "UTF-8", null);
        }
        //设置商品信息
        tvPrice.setText(info.getSkill_price());
        // The old price is wrapped in struck-through white HTML and decoded, so the TextView shows
        // it styled.
        String text = "<s><font color='#FFFFFF'>原价¥" + info.getOriginal_price() + "</font></s>";
        tvOldPrice.setText(EncodeUtils.htmlDecode(text));

        tvTitle.setText(info.getTitle());
        // Server times are in seconds, so the current time is divided down from milliseconds.
        // Status 1 counts down to the end and status 0 to the start: an end time of 5000 with now
        // at 1400 gives time 3600. Any other status leaves time unchanged, which is -1 on the
        // first load, and updateTime then shows zeros.
        long time1 = System.currentTimeMillis() / 1000;
        if (info.getSkill_status() == 1) { //进行中
            tvTimeText.setText("距结束还有");
            time = info.getSkill_end_time() - time1;
        } else if (info.getSkill_status() == 0) {
            tvTimeText.setText("距开始还有");
            time = info.getSkill_start_time() - time1;
        } else {
            tvTimeText.setText("活动已结束");
        }
        updateTime();
        // Any non-zero server flag counts as favourited.
        if (info.getIs_collection() == 0) { //收藏情况
            isCollection = 0;
            cbCollection.setChecked(false);
        } else {
            isCollection = 1;
            cbCollection.setChecked(true);
        }

        tvDesc.setText(info.getDescription());
        tvShare.setText(info.getCommission_str());

        //商店相关信息
        merch_id = info.getMerch_id();
        merch_title = info.getMerch_title();
        tvShopName.setText(info.getMerch_title());
        Glide.with(this).load(info.getMerch_logo()).into(crvShopName);
        tvShopLook.setText(info.getMerch_views() + "人浏览");

        //设置评论
        tvCommentNum.setText("好评率" + info.getComment_rate());
        tvComment.setText(info.getComment_nums());
        // Adapters are replaced only when the lists have entries, so an empty list keeps whatever
        // they already show.
        if (info.getComment_data().size() > 0) {
            commentAdapter.setNewData(info.getComment_data());
            commentAdapter.notifyDataSetChanged();
        }

        //设置商品推荐
        if (info.getRecommend().size() > 0) {
            recommendAdapter.setNewData(info.getRecommend());
            recommendAdapter.notifyDataSetChanged();
        }

        // Section offsets are the summed heights above each section minus the header height. With
        // section one at 800 px, section two at 600 px and a header of 100 px, the list becomes 0,
        // 700, 1300. Section three's offset waits one second for the layout listener to record its
        // height. Each call appends to the list.
        getMeasureHeight1(viewThree);
        araryDistance.add(0);
        araryDistance.add(getMeasureHeight(viewOne) - getMeasureHeight(headerParent));
        araryDistance.add(getMeasureHeight(viewOne) + getMeasureHeight(viewTwo) - getMeasureHeight(headerParent));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                araryDistance.add(getMeasureHeight(viewOne) + getMeasureHeight(viewTwo) + measuredHeight - getMeasureHeight(headerParent));
            }
        }, 1000);
        // 70 dp is converted with the screen density; at density 3 that is 210 px plus section
        // four's measured height.
        fourHeight = (int) (ScreenUtils.density(this) * 70) + getMeasureHeight(viewFour);
        ideaScrollView.setArrayDistance(araryDistance);


    }

    @Override
    public void collectionSuccess() {
        // The request sent the opposite of isCollection, so success flips the flag and the check
        // box and shows the matching toast.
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
    public void shareSuccess(ShareBean shareBean) {
        // The loading dialog opened by the share click closes once the share layer is built.
        showShare(shareBean);
        loadingDialog.dismiss();
    }

    @Override
    public void shareError() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getPosterSuccess(PosterBean info) {
        // Only the newest poster is kept; if the share layer has been closed, ivPoster is null and
        // no image loads, though posterUrl is still set.
        posterUrl = info.getPoster();
        if (ivPoster != null) {
            Glide.with(this).load(posterUrl).into(ivPoster);
        }
    }


    /**
     * 更新活动时间
     */
    private void updateTime() {
        // Any running timer is cancelled first, so repeated data loads do not leave two timers
        // writing to the same views.
        if (this.time > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = TimerHelper.getInstance().onTimer3(this.time, new TimerHelper.TimerHelpCall() {
                @Override
                public void started(String s) {
                    // The callback text is cut at fixed offsets, so it must look like 2天03:04:05
                    // with days or 03:04:05 without. With days, the index of 天 is 1, so hours are
                    // characters 2 and 3, minutes 5 and 6, and seconds run from 8.
                    if (s.contains("天")) {
                        llDay.setVisibility(View.VISIBLE);
                        tvDay.setText(s.substring(0, s.indexOf("天")));
                        tvHour.setText(s.substring(s.indexOf("天") + 1, s.indexOf("天") + 3));
                        tvMinute.setText(s.substring(s.indexOf("天") + 4, s.indexOf("天") + 6));
                        tvSeconds.setText(s.substring(s.indexOf("天") + 7));
                    } else {
                        llDay.setVisibility(View.GONE);
                        tvHour.setText(s.substring(0, 2));
                        tvMinute.setText(s.substring(3, 5));
                        tvSeconds.setText(s.substring(6));
                    }
                }

                @Override
                public void finish() {

                }

                @Override
                public void setCancel(CountDownTimer timer) {

                }
            });
        } else {
            // When no time is left or no sale is active, the view shows 00:00:00 and hides the day
            // block.
            llDay.setVisibility(View.GONE);
            tvHour.setText("00");
            tvMinute.setText("00");
            tvSeconds.setText("00");
        }
    }

    /**
     * 分享弹窗
     */

    public void showShare(ShareBean shareBean) {
        // Bottom sheet built from the share data: a copyable text, a pageable poster, and buttons
        // for a WeChat mini-program share, a moments share, saving the poster and closing.
        AnyLayer.with(this)
                .contentView(R.layout.pop_share)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createBottomInAnim(contentView);
                    }

                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createBottomOutAnim(contentView);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView tvText = anyLayer.getView(R.id.tv_text);
                        ivPoster = anyLayer.getView(R.id.iv_img);
                        ImageView ivLeft = anyLayer.getView(R.id.iv_left);
                        ImageView ivRight = anyLayer.getView(R.id.iv_right);
                        tvText.setText(shareBean.getShare_text());
                        // Each opening starts at poster 0 with the share data's own poster URL;
                        // the right arrow appears only when there is more than one poster.
                        imgPos = 0;
                        posterUrl = shareBean.getPoster();
                        Glide.with(SeckillInfoActivity.this).load(posterUrl).into(ivPoster);
                        if (shareBean.getPoster_arr().size() > 1) {
                            ivRight.setVisibility(View.VISIBLE);
                        } else {
                            ivRight.setVisibility(View.INVISIBLE);
                        }
                        ivRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Steps to the next poster and asks the presenter for it, and
                                // getPosterSuccess swaps the image. With 3 posters, two clicks
                                // reach index 2 and hide the arrow.
                                imgPos++;
                                ivLeft.setVisibility(View.VISIBLE);
                                if (imgPos == shareBean.getPoster_arr().size() - 1) {
                                    ivRight.setVisibility(View.INVISIBLE);
                                }
                                mPresenter.getPoster(goods_id, shareBean.getPoster_arr().get(imgPos).getPoster_id());
                            }
                        });

                        ivLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Steps back; reaching 0 hides the left arrow, and the right arrow
                                // shows again because a later poster exists.
                                imgPos--;
                                if (imgPos == 0) {
                                    ivLeft.setVisibility(View.INVISIBLE);
                                }
                                ivRight.setVisibility(View.VISIBLE);
                                mPresenter.getPoster(goods_id, shareBean.getPoster_arr().get(imgPos).getPoster_id());

                            }
                        });

                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.tv_text, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        ClipboardUtils.copyText(shareBean.getShare_text());
                        ToastUtils.showShort("文本复制成功");
                    }
                })
                .onClick(R.id.tv_share01, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // Shares only if the package com.tencent.mm is installed. The share starts
                        // before the poster state is cleared, and a loading dialog is shown, which
                        // onPause later dismisses.
                        if (AppUtils.isAppInstalled("com.tencent.mm")) {
                            shareMINApp(shareBean);
                            anyLayer.dismiss();
                            imgPos = 0;
                            ivPoster = null;
                            posterUrl = "";
                            loadingDialog.show();
                        } else {
                            ToastUtils.showShort("本地需要安装微信客户端");
                        }


                    }
                }).onClick(R.id.tv_share02, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer anyLayer, View v) {
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    // shareCircle reads posterUrl, so it must run before the next lines clear it.
                    shareCircle(shareBean);
                    anyLayer.dismiss();
                    imgPos = 0;
                    ivPoster = null;
                    posterUrl = "";
                    loadingDialog.show();
                } else {
                    ToastUtils.showShort("本地需要安装微信客户端");
                }

            }
        }).onClick(R.id.tv_share03, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer anyLayer, View v) {
                // Saves whichever poster is currently shown.
                saveImg(posterUrl);
            }
        }).onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer anyLayer, View v) {
                // Clearing ivPoster makes a late poster reply skip loading into the closed layer.
                imgPos = 0;
                ivPoster = null;
                posterUrl = "";
                anyLayer.dismiss();
            }
        })
                .show();

    }

    /**
     * 分享到微信小程序
     */
    public void shareMINApp(ShareBean shareBean) {
        // Builds a mini-program share card from the share data. A mini type of "1" or "2" switches
        // the share library's static mode to test or preview; any other value leaves that mode as
        // it is.
        UMMin umMin = new UMMin("https://www.shop.example/");
        umMin.setThumb(new UMImage(this, shareBean.getThumb()));
        umMin.setTitle(shareBean.getTitle());
        umMin.setDescription(shareBean.getDescription());
        umMin.setPath(shareBean.getMini_path());
        //小程序原始id,在微信平台查询
        umMin.setUserName(shareBean.getMini_ghid());
        if ("1".equals(shareBean.getMini_type())) {
            Config.setMiniTest();
        }
        if ("2".equals(shareBean.getMini_type())) {
            Config.setMiniPreView();
        }
        new ShareAction(SeckillInfoActivity.this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享到微信朋友圈
     */
    public void shareCircle(ShareBean shareBean) {
        // Shares the poster currently shown in the layer as an image to WeChat moments.
        UMImage image = new UMImage(this, posterUrl);
        new ShareAction(SeckillInfoActivity.this)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 保存图片
     *
     * @param bitmapUrl 图片地址
     */
    private void saveImg(String bitmapUrl) {
        // Runs on a new thread because Glide's get blocks until the bitmap has loaded. The image
        // is fetched at 800 by 1600, inserted into the media store with the current millisecond
        // count as its title, and a toast is posted back to the UI thread. A failed load or insert
        // goes to the catch block, which prints the trace and shows no toast.
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = Glide.with(this)
                        .asBitmap()
                        .load(bitmapUrl)
                        .submit(800, 1600)
                        .get();

                MediaStore.Images.Media.insertImage(
                        getContentResolver(),
                        bitmap,
                        System.currentTimeMillis() + "",
                        "description");
                Bitmap finalBitmap = bitmap;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalBitmap != null) {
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
     * All four share callbacks are empty, so share results change nothing on this page.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * 立即购买弹窗
     */

    public void showBuyNow() {
        // Nothing opens until getDataSuccess has stored infoBean.
        if (infoBean == null) {
            return;
        }
        AnyLayer.with(this)
                .contentView(R.layout.pop_buy_now)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createBottomInAnim(contentView);
                    }

                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createBottomOutAnim(contentView);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        SkuSelectScrollView rvSpecs = anyLayer.getView(R.id.recyclerView);
                        TextView tvSpecs = anyLayer.getView(R.id.tv_specs);
                        TextView tvName = anyLayer.getView(R.id.tv_name);
                        TextView tvPrice = anyLayer.getView(R.id.tv_price);
                        TextView tvNum = anyLayer.getView(R.id.tv_num);
                        ImageView ivMinus = anyLayer.getView(R.id.iv_minus);
                        ImageView ivAdd = anyLayer.getView(R.id.iv_add);
                        CustomRoundImageView crv = anyLayer.getView(R.id.crv_img);
                        //赋值商品名称
                        tvName.setText(infoBean.getDef_skus().getTitle());
                        // With SKUs, a starting selection is chosen: the default SKU's index, or 0
                        // if it is not found; if that SKU is out of stock, the first SKU with
                        // stock is used. For example, A as the default with stock 0 and B with
                        // stock 5 selects B. If every stock is 0, the first choice stays.
                        if (infoBean.getSkus().size() > 0) {
                            rvSpecs.setSkusList(infoBean.getSkus());
                            int position = 0;
                            for (int i = 0; i < infoBean.getSkus().size(); i++) {
                                if (infoBean.getSkus().get(i).getSku().equals(infoBean.getDef_skus().getSku())) {
                                    position = i;
                                    break;
                                }
                            }
                            if (infoBean.getSkus().get(position).getStock() <= 0) {
                                for (int i = 0; i < infoBean.getSkus().size(); i++) {
                                    if (infoBean.getSkus().get(i).getStock() > 0) {
                                        position = i;
                                        break;
                                    }
                                }
                            }

                            Skus skus = infoBean.getSkus().get(position);
                            selectedSkus = skus;
                            rvSpecs.setSelectedSku(skus);
                            List<SkuAttribute> skuAttributeList = skus.getAttributes();
                            // Attribute values are joined with 、, so red and L show as 已选:red、L.
                            StringBuilder builder01 = new StringBuilder();
                            for (int i = 0; i < skuAttributeList.size(); i++) {
                                if (i != 0) {
                                    builder01.append("、");
                                }
                                builder01.append(skuAttributeList.get(i).getValue());
                            }
                            tvSpecs.setText("已选:" + builder01.toString());
                            Glide.with(SeckillInfoActivity.this).load(selectedSkus.getThumb()).into(crv);
                            tvPrice.setText(selectedSkus.getSkill_price());
                            rvSpecs.setListener(new OnSkuListener() {
                                @Override
                                public void onUnselected(SkuAttribute skuAttribute) {
                                    // Deselecting an attribute clears selectedSkus and shows the
                                    // default SKU's image and price with a quantity of 1.
                                    selectedSkus = null;
                                    String unelectedAttributeName = rvSpecs.getFirstUnelectedAttributeName();
                                    tvSpecs.setText("请选择:" + unelectedAttributeName);
                                    Glide.with(SeckillInfoActivity.this).load(infoBean.getDef_skus().getThumb()).into(crv);
                                    tvPrice.setText(String.valueOf(infoBean.getDef_skus().getSkill_price()));
                                    tvNum.setText(String.valueOf(1));
                                }

                                @Override
                                public void onSelect(SkuAttribute skuAttribute) {

                                    // A partial selection names the next missing attribute and
                                    // shows the default image and price with a quantity of 1.
                                    String unelectedAttributeName = rvSpecs.getFirstUnelectedAttributeName();
                                    tvSpecs.setText("请选择：" + unelectedAttributeName);
                                    Glide.with(SeckillInfoActivity.this).load(infoBean.getDef_skus().getThumb()).into(crv);
                                    tvPrice.setText(String.valueOf(infoBean.getDef_skus().getSkill_price()));
                                    tvNum.setText(String.valueOf(1));
                                }

                                @Override
                                public void onSkuSelected(Skus skus) {
                                    // A complete selection stores the SKU and shows its
                                    // attributes, image and sale price, with the quantity starting
                                    // again at 1.
                                    selectedSkus = skus;
                                    List<SkuAttribute> skuAttributeList = selectedSkus.getAttributes();
                                    StringBuilder builder = new StringBuilder();
                                    for (int i = 0; i < skuAttributeList.size(); i++) {
                                        if (i != 0) {
                                            builder.append("、");
                                        }
                                        builder.append(skuAttributeList.get(i).getValue());
                                    }
                                    tvSpecs.setText("已选:" + builder.toString());
                                    Glide.with(SeckillInfoActivity.this).load(selectedSkus.getThumb()).into(crv);
                                    tvPrice.setText(selectedSkus.getSkill_price());
                                    tvNum.setText(String.valueOf(1));
                                }
                            });
                        } else {
                            // Without SKUs the default SKU drives the layer; zero stock sets the
                            // quantity to 0 and shows the out-of-stock text.
                            Glide.with(SeckillInfoActivity.this).load(infoBean.getDef_skus().getThumb()).into(crv);
                            tvPrice.setText(infoBean.getDef_skus().getSkill_price());
                            tvSpecs.setText(infoBean.getDef_skus().getSpec_title());
                            if (infoBean.getDef_skus().getStock() > 0) {
                                tvNum.setText("1");
                            } else {
                                tvNum.setText("0");
                                tvSpecs.setText("库存不足了");
                            }

                        }

                        ivMinus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The quantity lives only in tvNum and is parsed back on each
                                // click. With SKUs, a complete in-stock selection is required, and
                                // the default SKU's stock is checked in both modes. A result below
                                // min_buy is refused: with min_buy 2, a quantity of 3 becomes 2,
                                // and the next click is refused.
                                int num = Integer.parseInt(tvNum.getText().toString().trim()) - 1;

                                if (infoBean.getSkus().size() > 0) {
                                    if (selectedSkus == null) {
                                        showToast("请选择" + rvSpecs.getFirstUnelectedAttributeName());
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
                                if (num < infoBean.getMin_buy()) {
                                    showToast("最少购买" + infoBean.getMin_buy() + "件");
                                    return;
                                }

                                tvNum.setText(String.valueOf(num));
                            }
                        });

                        ivAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A max_buy of 0 means no upper limit. With SKUs, the new value
                                // may exceed neither max_buy nor the selected SKU's stock: with
                                // max_buy 5 and stock 10, raising to 5 is allowed but 6 is
                                // refused.
                                int num = Integer.parseInt(tvNum.getText().toString().trim()) + 1;

                                if (infoBean.getSkus().size() > 0) {
                                    if (selectedSkus == null) {
                                        showToast("请选择" + rvSpecs.getFirstUnelectedAttributeName());
                                        return;
                                    }
                                    if (infoBean.getMax_buy() != 0 && num > infoBean.getMax_buy()) {
                                        showToast("最多购买" + infoBean.getMax_buy() + "件");
                                        return;
                                    }
                                    if (num > selectedSkus.getStock()) {
                                        showToast("库存不足了");
                                        return;
                                    }

                                    tvNum.setText(String.valueOf(num));
                                } else {
                                    // Without SKUs, an out-of-stock default resets the quantity to
                                    // 0; otherwise the same max_buy and stock caps apply to the
                                    // default SKU.
                                    if (infoBean.getDef_skus().getStock() <= 0) {
                                        showToast("库存不足了");
                                        tvNum.setText(String.valueOf(0));
                                        return;
                                    }
                                    if (infoBean.getMax_buy() != 0 && num > infoBean.getMax_buy()) {
                                        showToast("最多购买" + infoBean.getMax_buy() + "件");
                                        return;
                                    }
                                    if (num > infoBean.getDef_skus().getStock()) {
                                        showToast("库存不足了");
                                        return;
                                    }

                                    tvNum.setText(String.valueOf(num));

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
                    public void onClick(AnyLayer anyLayer, View v) {
                        TextView tvNum = anyLayer.getView(R.id.tv_num);
                        String amount = tvNum.getText().toString().trim();
                        // The quantity text is passed unchanged as num. With SKUs, the selected
                        // SKU's code is sent as well; without them, only goods_id and num are
                        // sent. Request code 1007 links the order screen's result back to
                        // onActivityResult.
                        if (infoBean.getSkus().size() > 0) {
                            if (selectedSkus == null) {
                                showToast("请选择完整规格");
                                return;
                            } else {
                                //生成订单

                                ARouter.getInstance().build("/home/OrderConfirmActivity3")
                                        .withString("goods_id", goods_id)
                                        .withString("sku", selectedSkus.getSku())
                                        .withString("num", amount)
                                        .navigation(SeckillInfoActivity.this, 1007);

                            }

                        } else {
                            if (infoBean.getDef_skus().getStock() <= 0) {
                                showToast("库存不足了");
                                return;
                            }
                            ARouter.getInstance().build("/home/OrderConfirmActivity3")
                                    .withString("goods_id", goods_id)
                                    .withString("num", amount)
                                    .navigation(SeckillInfoActivity.this, 1007);
                        }
                        // The layer closes 500 ms after navigation starts; the early returns above
                        // leave it open.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                anyLayer.dismiss();//延迟关闭弹窗
                            }
                        }, 500);


                    }
                })
                .onClick(R.id.iv_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        anyLayer.dismiss();
                    }
                })
                .show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for the buy layer's request code 1007 closes this page once the order
        // screen finishes.
        if (resultCode == RESULT_OK && requestCode == 1007) {
            finish();
        }
    }

    @OnClick({R.id.ll_collect, R.id.tv_share, R.id.tv_enter_shop, R.id.tv_all_comment,
            R.id.ll_sup_kai, R.id.tv_kefu, R.id.tv_buy,
            R.id.tv_tab01, R.id.tv_tab02, R.id.tv_tab03, R.id.tv_tab04, R.id.tv_shop, R.id.rl_specs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab01:
                // Tab clicks act only when the header is shown, the tab is not already current and
                // no scroll-driven selection is running; the click then scrolls through
                // setPosition and repaints.
                if (isGroupClick && tabPosition != 0 && isNeedScrollTo) {
                    tabPosition = 0;
                    ideaScrollView.setPosition(tabPosition);
                    setLineVisibility(tabPosition, false);
                    setCheck2(tabPosition);
                }

                break;
            case R.id.tv_tab02:
                if (isGroupClick && tabPosition != 1 && isNeedScrollTo) {
                    tabPosition = 1;
                    ideaScrollView.setPosition(tabPosition);
                    setLineVisibility(tabPosition, false);
                    setCheck2(tabPosition);
                    // Tabs two to four then force a solid header with fixed black and grey text,
                    // overriding the faded colours from setCheck2.
                    llTab.setBackgroundColor(ContextCompat.getColor(this, R.color.f2));
                    tvTab02.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tvTab01.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvTab03.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvTab04.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                }

                break;
            case R.id.tv_tab03:
                if (isGroupClick && tabPosition != 2 && isNeedScrollTo) {
                    tabPosition = 2;
                    ideaScrollView.setPosition(tabPosition);
                    setLineVisibility(tabPosition, false);
                    setCheck2(tabPosition);
                    llTab.setBackgroundColor(ContextCompat.getColor(this, R.color.f2));
                    tvTab03.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tvTab01.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvTab02.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvTab04.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                }

                break;
            case R.id.tv_tab04:
                if (isGroupClick && tabPosition != 3 && isNeedScrollTo) {
                    tabPosition = 3;
                    ideaScrollView.setPosition(tabPosition);
                    setLineVisibility(tabPosition, false);
                    setCheck2(tabPosition);
                    // The nested performClick reaches this case with tabPosition already 3, so the
                    // guard stops it and the rest of this block runs only once.
                    if (ScreenUtils.getScreenHeight(this) - fourHeight > 200) {
                        tvTab04.performClick();
                    }

                    llTab.setBackgroundColor(ContextCompat.getColor(this, R.color.f2));
                    tvTab04.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tvTab01.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvTab03.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvTab02.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                }

                break;
            case R.id.ll_collect:
                // Sends 1 to favourite when the product is not favourited and 0 to remove it; the
                // UI changes only in collectionSuccess.
                if (isCollection == 0) {
                    mPresenter.collection(goods_id, 1);
                } else {
                    mPresenter.collection(goods_id, 0);
                }
                break;
            case R.id.tv_share:
                // Requests share data with type 2; shareSuccess or shareError closes the dialog.
                mPresenter.share(goods_id, 2);
                loadingDialog.show();
                break;
            case R.id.tv_enter_shop:
                goShop();
                break;
            case R.id.tv_shop:
                goShop();
                break;
            case R.id.tv_all_comment: //查看所有评论
                // Needs loaded data for the comment rate and count passed to the full comment
                // list.
                if (infoBean == null) {
                    break;
                }
                ARouter.getInstance().build("/home/AllCommentActivity")
                        .withString("goods_id", goods_id)
                        .withString("com_good", infoBean.getComment_rate())
                        .withString("com_num", infoBean.getComment_nums())
                        .navigation();
                break;
            case R.id.tv_buy:
                showBuyNow();
                break;
            case R.id.rl_specs:
                showBuyNow();
                break;
            case R.id.ll_sup_kai:
                ARouter.getInstance().build("/home/OpenVipActivity").navigation();
                break;
            case R.id.tv_kefu:
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    toWeChat();
                } else {
                    ToastUtils.showShort("本地需要安装微信客户端");
                }
                break;
        }
    }

    //拉起微信小程序
    private void toWeChat() {
        // Launches the mini program named by the original id, path and type stored in the app
        // model.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = App.getModel().getMini_ghid(); // 填小程序原始id
        req.path = App.getModel().getMini_path();  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // A type string that is not numeric makes parseInt throw NumberFormatException before the
        // request is sent.
        req.miniprogramType = Integer.parseInt(App.getModel().getMini_type());// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }


    /**
     * Before data loads, merch_id is null and is passed to the shop page as it is.
     */
    private void goShop() {
        //去店铺
        ARouter.getInstance().build("/home/ShopActivity")
                .withString("merch_id", merch_id)
                .navigation();

    }

    @Override
    protected void onDestroy() {
        // Releases the banner, videos and countdown so no timer keeps updating the views of a
        // destroyed page.
        super.onDestroy();
        if (bnDetail != null) {
            bnDetail.destroy();
        }

        JzvdStd.releaseAllVideos();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


    }


}
