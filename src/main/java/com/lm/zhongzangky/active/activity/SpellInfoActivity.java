/*
 * Shows a group-buy product page and runs its buy and share flows. processLogic asks the presenter
 * for the product; getDataSuccess fills the banner, the three lists and the price texts. It then
 * either loads the HTML description into AgentWeb, whose onPageFinished builds the section
 * offsets, or builds those offsets itself; the offsets go to ideaScrollView. Scroll callbacks fade
 * in the four-tab bar and keep the tab highlight and underline in step. showBuyNow picks a SKU and
 * quantity and opens an order screen. A finished group order comes back through onActivityResult,
 * which asks for share data; shareSuccess then opens the poster share sheet.
 */
package com.lm.zhongzangky.active.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jues.videobanner.Banner;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lm.sjy.titlebar.utils.ScreenUtils;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.adapter.SpellInfoSpellingAdapter;
import com.lm.zhongzangky.active.adapter.SpellingPopAdapter;
import com.lm.zhongzangky.active.bean.SpellInfoBean;
import com.lm.zhongzangky.active.bean.SpellInfoPopBean;
import com.lm.zhongzangky.active.mvp.contract.SpellInfoContract;
import com.lm.zhongzangky.active.mvp.presenter.SpellInfoPresenter;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.dialog.CustomLoadingDialog;
import com.lm.zhongzangky.home.adapter.SpellCommentAdapter;
import com.lm.zhongzangky.home.adapter.SpellRecommendAdapter;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.lm.zhongzangky.util.IdeaScrollView;
import com.lm.zhongzangky.util.PicturePreview;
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

@Route(path = "/active/SpellInfoActivity")
public class SpellInfoActivity extends BaseMvpAcitivity<SpellInfoContract.View, SpellInfoContract.Presenter> implements SpellInfoContract.View {

    /**
     * Filled by ARouter's field injection from the route extras. It is read by processLogic, the
     * buy sheet, the share and poster requests and the all-comment link, and is passed on
     * unchanged.
     */
    @Autowired
    String goods_id;

    /**
     * tvTab01 to tvTab04 and tvLine01 to tvLine04 make up the four tabs and their underlines.
     * Index 0 to 3 is the same position number that setCheck2, setLineVisibility, tabPosition and
     * ideaScrollView use.
     */
    @BindView(R.id.tv_tab03)
    TextView tvTab03;
    @BindView(R.id.tv_tab04)
    TextView tvTab04;
    @BindView(R.id.tv_line01)
    TextView tvLine01;
    @BindView(R.id.tv_line02)
    TextView tvLine02;
    @BindView(R.id.tv_line03)
    TextView tvLine03;
    @BindView(R.id.tv_line04)
    TextView tvLine04;
    @BindView(R.id.rv_spelling)
    RecyclerView rvSpelling;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_spell_num)
    TextView tvSpellNum;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_spelling_num)
    TextView tvSpellingNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_black)
    ImageView ivBackBlack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bn_detail)
    Banner bnDetail;
    @BindView(R.id.tv_c01)
    TextView tvC01;
    @BindView(R.id.tv_c02)
    TextView tvC02;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    /**
     * Reports the scroll fraction to the listener set in initWidget and reports section changes
     * from the distance list given by setArrayDistance.
     */
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.layer)
    LinearLayout layer;
    @BindView(R.id.four)
    LinearLayout four;
    @BindView(R.id.ll_spell)
    LinearLayout llSpell;
    @BindView(R.id.ll_only)
    LinearLayout llOnly;
    @BindView(R.id.tv_only_price)
    TextView tvOnlyPrice;
    @BindView(R.id.tv_spell_price)
    TextView tvSpellPrice;
    @BindView(R.id.tv_spell_text)
    TextView tvSpellText;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.tv_tab01)
    TextView tvTab01;
    @BindView(R.id.tv_tab02)
    TextView tvTab02;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    /**
     * one, two, three and four are the page sections. initWidget looks them up again into viewOne
     * to viewFour, and those copies are the ones measured for the section offsets.
     */
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.three)
    LinearLayout three;

    /**
     * The scroll fraction at which the tab colours were last repainted. setCheck2 reuses it as the
     * alpha, so a highlight change keeps the current fade level.
     */
    private float currentPercentage = 0;
    private SpellInfoSpellingAdapter spellingAdapter;
    private SpellCommentAdapter commentAdapter;
    private SpellRecommendAdapter recommendAdapter;
    /**
     * Cleared only while onSelectedChanged is applying a section change. The tab click handlers
     * check it, so a highlight update made by scrolling cannot call setPosition back into the
     * scroll view.
     */
    private boolean isNeedScrollTo = true;
    /**
     * True only while the scroll fraction is above 0.3, that is, while the tab bar is showing. Tab
     * clicks are ignored while it is false.
     */
    private boolean isGroupClick = false;
    /**
     * 70 dp in pixels plus the natural height of the fourth section, set in getDataSuccess. Zero
     * until the data arrives; the fourth tab's click handler compares it with the screen height.
     */
    private int fourHeight = 0;
    private int clickId = -1;
    /**
     * The tab currently highlighted, 0 to 3. Clicking the tab that is already current does
     * nothing.
     */
    private int tabPosition = 0;
    private View viewOne;
    private View viewTwo;
    private View viewThree;
    private View viewFour;
    private AgentWeb agentWeb;
    /**
     * page and page_size are sent as they are to getSpellingData when the "more" link is tapped.
     */
    private int page = 1;
    private int page_size = 10;
    /**
     * Null until the first getDataSuccess. The banner click, the all-comment link and showBuyNow
     * all return early while it is null.
     */
    private SpellInfoBean infoBean;
    /**
     * An empty value opens a new group. A group id taken from the list or the popup joins that
     * group. It is sent with the group order, the share request and every poster request.
     */
    private String group_id = "";
    /**
     * Shown while share data is loading. It is closed by shareSuccess, by shareError, or by
     * onPause if the activity leaves the foreground first.
     */
    private CustomLoadingDialog loadingDialog;


//      region 初始化
    private void initAdapter() {
        // The three lists have nested scrolling turned off, so they move with the outer
        // ideaScrollView rather than scrolling by themselves. They are also not focusable, so none
        // can take focus and shift the outer scroll position.
        spellingAdapter = new SpellInfoSpellingAdapter(new ArrayList<>());
        rvSpelling.setLayoutManager(new LinearLayoutManager(this));
        rvSpelling.setNestedScrollingEnabled(false);
        rvSpelling.setFocusableInTouchMode(false);
        rvSpelling.setFocusable(false);
        rvSpelling.setHasFixedSize(true);
        rvSpelling.setAdapter(spellingAdapter);
        spellingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a child view in a running-group row stores that group's id, so the buy
                // sheet opens in group mode and joins that group instead of starting a new one.
                SpellInfoBean.GroupListBean groupListBean = (SpellInfoBean.GroupListBean) adapter.getData().get(position);
                group_id = groupListBean.getGroup_id();
                showBuyNow(true);
            }
        });

        commentAdapter = new SpellCommentAdapter(new ArrayList<>());
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setNestedScrollingEnabled(false);
        rvComment.setFocusableInTouchMode(false);
        rvComment.setFocusable(false);
        rvComment.setHasFixedSize(true);
        rvComment.setAdapter(commentAdapter);

        recommendAdapter = new SpellRecommendAdapter(new ArrayList<>());
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        rvRecommend.setNestedScrollingEnabled(false);
        rvRecommend.setFocusableInTouchMode(false);
        rvRecommend.setFocusable(false);
        rvRecommend.setHasFixedSize(true);
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a recommended product needs an access token. If the token is empty, the
                // user goes to the login screen and nothing else happens.
                if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                    ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                    return;
                }
                SpellInfoBean.RecommendBean recommendBean = (SpellInfoBean.RecommendBean) adapter.getData().get(position);
                ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", recommendBean.getId()).navigation();
            }
        });
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                    ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                    return;
                }
                SpellInfoBean.RecommendBean recommendBean = (SpellInfoBean.RecommendBean) adapter.getData().get(position);
                // A child-view tap on a recommended row opens that item's shop by merch_id, behind
                // the same login check.
                ARouter.getInstance().build("/home/ShopActivity").withString("merch_id", recommendBean.getMerch_id()).navigation();
            }
        });

    }

    private void initBanner() {
        // The banner slides every 2500 ms. Each page scroll calls the banner's video listener, and
        // a tap previews the product images once infoBean has loaded.
        bnDetail.setImgDelyed(2500);
        bnDetail.startBanner();
        bnDetail.setOnSlideListener(new Banner.PageSlideListener() {
            @Override
            public void onPageScrolled() {
                bnDetail.getVidoeListener().video();
            }
        });
        bnDetail.setOnClickListener(v -> {
            if (infoBean == null) {
                return;
            }
            PicturePreview.preview(SpellInfoActivity.this, infoBean.getImg());
        });
    }

    @Override
    protected void initWidget() {
        initAdapter();
        initWebView();
        initBanner();

//        状态栏高度
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        loadingDialog = new CustomLoadingDialog(this, "加载中");
        // The tab bar starts fully transparent; the scroll listener raises its alpha as the page
        // scrolls down.
        llTab.setAlpha(0);
        tvTab01.setTextColor(ContextCompat.getColor(this, R.color.black));
        viewOne = findViewById(R.id.one);
        viewTwo = findViewById(R.id.two);
        viewFour = findViewById(R.id.four);
        viewThree = findViewById(R.id.three);

        araryDistance = new ArrayList<>();

        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                // Values above 0.9 snap to fully opaque. For example, 0.95 gives a background of
                // argb(255, F2, F2, F2), and 0.5 gives alpha 127.
                float alpha = percentage;
                if (percentage > 0.9f) {
                    alpha = 1;
                }
                int alphaColor = getAlphaColor(alpha);
                llTab.setBackgroundDrawable(new ColorDrawable(alphaColor));
                llTab.setAlpha(alpha * 255);
                setRadioButtonTextColor(percentage);
                // Above 0.3 the header switches to its scrolled look (other status bar colour,
                // dark back icon, first underline) and tab clicks are allowed. At or below 0.3 it
                // goes back to the top look, hides every underline and blocks tab clicks.
                if (percentage > 0.3f) {
                    mImmersionBar.statusBarColor(R.color.color_8989).titleBar(headerParent).init();
                    tvLine01.setVisibility(View.VISIBLE);
                    isGroupClick = true;
                    ivBack.setVisibility(View.GONE);
                    ivBackBlack.setVisibility(View.VISIBLE);
                } else {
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
            public void onChangedFirstColor(float l) {

            }

            @Override
            public void onChangedSecondColor(float l) {

            }
        });

        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int position) {
                // isNeedScrollTo is dropped around the update and then raised again. A tab handler
                // that runs meanwhile sees it as false and skips setPosition, so the scroll view
                // and the tabs do not drive each other.
                isNeedScrollTo = false;
                tabPosition = position;
                setCheck2(position);
                setLineVisibility(position, true);

                isNeedScrollTo = true;
            }

            // When the scroll view reports the bottom, only the highlight and underline move;
            // tabPosition is left as it was.
            @Override
            public void onScroolButtom(int position) {
                setCheck2(position);
                setLineVisibility(position, true);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpellInfoActivity.this.finish();
            }
        });

        ivBackBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpellInfoActivity.this.finish();
            }
        });
    }
//      endregion

    @Override
    protected void processLogic() {
        // Asks for the product with the location held in the App model. The answer arrives in
        // getDataSuccess.
        mPresenter.getData(goods_id, App.getModel().getLongitude(), App.getModel().getLatitude());
    }

    @Override
    public int getContentId() {
        return R.layout.activity_spell_info;
    }

    @Override
    protected void setImmersionBar() {
        // Uses the same status bar colour as the unscrolled branch of the scroll listener, so the
        // first frame looks the same as scrolling back to the top.
        mImmersionBar.statusBarColor(R.color.color_black_80).titleBar(headerParent).init();
    }

    /**
     * Puts an AgentWeb view inside llWeb and starts it on an empty URL. The real description is
     * loaded later with loadDataWithBaseURL in getDataSuccess.
     */
    public void initWebView() {
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWeb, new LinearLayout.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient) //WebChromeClient
                .setWebViewClient(mWebViewClient) //WebViewClient
                .createAgentWeb()
                .ready()
                .go("");
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            Log.e("aaaaaa", "onPageFinished");
            int i = webView.getMeasuredHeight();
            Log.e("aaaaaa", "measure---" + i);
            if (i > 0) {
                if (araryDistance.size() == 0) {
                    int measureHeight = getMeasureHeight(viewOne);
                    int measureHeight1 = getMeasureHeight(viewTwo);
                    int measureHeight3 = getMeasureHeight(headerParent) - 40;
                    araryDistance.add(0);
                    araryDistance.add(measureHeight - measureHeight3);
                    araryDistance.add(measureHeight + measureHeight1 - measureHeight3);
                    araryDistance.add(measureHeight + measureHeight1 + i - measureHeight3);
                    ideaScrollView.setArrayDistance(araryDistance);
                    spellingAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    };

    private ArrayList<Integer> araryDistance;
    /**
     * Written by the layout listener from getMeasureHeight1 and read by getDataSuccess as the
     * third section's height. It stays 0 until a layout pass has run.
     */
    int measuredHeight = 0;

    /**
     * Puts the black checked colour on one tab and grey on the other three, with alpha from
     * currentPercentage. Any position other than 0, 1 or 2 is treated as the fourth tab.
     */
    public void setCheck2(int position) {
        if (position == 0) {
            tvTab01.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tvTab02.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab03.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab04.setTextColor(getRadioAlphaColor(currentPercentage));
        } else if (position == 1) {
            tvTab02.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tvTab01.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab03.setTextColor(getRadioAlphaColor(currentPercentage));
            tvTab04.setTextColor(getRadioAlphaColor(currentPercentage));
        } else if (position == 2) {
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

    /**
     * Opens a centred popup that lists the running groups. Picking a row stores its group id,
     * closes the popup and opens the buy sheet in group mode.
     */
    public void showSpellingPop(SpellInfoPopBean popBean) {
        AnyLayer.with(this)
                .contentView(R.layout.pop_spelling)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        RecyclerView recyclerView = (RecyclerView) anyLayer.getView(R.id.recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(SpellInfoActivity.this));
                        SpellingPopAdapter popAdapter = new SpellingPopAdapter(popBean.getData());
                        recyclerView.setAdapter(popAdapter);
                        popAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                SpellInfoPopBean.DataBean dataBean = (SpellInfoPopBean.DataBean) adapter.getData().get(position);
                                //跳转
                                group_id = dataBean.getGroup_id();
                                anyLayer.dismiss();
                                showBuyNow(true);
                            }
                        });
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.iv_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    /**
     * isVisiber only affects the first underline. For positions 1 to 3 the chosen underline is
     * always shown, and in every case the other three are hidden.
     */
    public void setLineVisibility(int position, boolean isVisiber) {
        if (position == 0) {
            if (isVisiber) {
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
        // Repaints only when the fraction has moved by 0.1 or more since the last repaint. For
        // example, with currentPercentage 0.2, a value of 0.25 is skipped and 0.31 repaints and is
        // stored. Each repaint puts the highlight back on the first tab.
        if (Math.abs(percentage - currentPercentage) >= 0.1f) {
            tvTab01.setTextColor(getRadioCheckedAlphaColor(percentage));
            tvTab02.setTextColor(getRadioAlphaColor(percentage));
            tvTab03.setTextColor(getRadioAlphaColor(percentage));
            tvTab04.setTextColor(getRadioAlphaColor(percentage));
            tvLine01.setVisibility(View.VISIBLE);
            currentPercentage = percentage;
        }
    }

    //测量获取view的高度
    public int getMeasureHeight(View view) {
        int mChatInputHeight = 50;
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (view != null) {
            view.measure(w, h);
            mChatInputHeight = view.getMeasuredHeight();
        }
        return mChatInputHeight;
    }

    /**
     * Does not return a height. It registers a layout listener that stores the view's measured
     * height in measuredHeight, and that listener stays registered, so every later layout pass
     * overwrites the value.
     */
    public void getMeasureHeight1(View view) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measuredHeight = view.getMeasuredHeight();
            }
        });
    }

    /**
     * Description:根据百分比获取透明度
     */
    public int getAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 0xF2, 0xF2, 0xF2);
    }

    /**
     * Uses the same 0 to 1 alpha scale as getAlphaColor, but with a blue RGB.
     */
    public int getLayerAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 0x09, 0xC1, 0xF4);
    }

    /**
     * Alpha from the scroll fraction on black; used for the highlighted tab.
     */
    public int getRadioCheckedAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 0x0, 0x0, 0x0);
    }

    /**
     * Alpha from the scroll fraction on grey 66; used for the tabs that are not highlighted.
     */
    public int getRadioAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 0x66, 0x66, 0x66);
    }

    @OnClick({R.id.tv_all_comment,R.id.tv_shou, R.id.tv_more, R.id.tv_tab01, R.id.tv_tab02, R.id.tv_tab03, R.id.tv_tab04, R.id.ll_spell, R.id.ll_only})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab01:
                if (isGroupClick) {
                    if (tabPosition != 0 && isNeedScrollTo) {
                        tabPosition = 0;
                        ideaScrollView.setPosition(0);
                        setLineVisibility(tabPosition, false);
                        setCheck2(tabPosition);
                    }
                }
                break;
            case R.id.tv_tab02:
                if (isGroupClick) {
                    if (tabPosition != 1 && isNeedScrollTo) {
                        tabPosition = 1;
                        ideaScrollView.setPosition(1);
                        setLineVisibility(tabPosition, false);
                        setCheck2(tabPosition);
                        llTab.setBackgroundColor(ContextCompat.getColor(this, R.color.f2));
                        tvTab02.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tvTab01.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                        tvTab03.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                        tvTab04.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    }
                }
                break;
            case R.id.tv_tab03:
                if (isGroupClick) {
                    if (tabPosition != 2 && isNeedScrollTo) {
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
                break;
            case R.id.tv_tab04:
                if (isGroupClick) {
                    if (tabPosition != 3 && isNeedScrollTo) {
                        tabPosition = 3;
                        ideaScrollView.setPosition(3);
                        setLineVisibility(tabPosition, false);
                        setCheck2(tabPosition);
                        // If the screen is more than 200 px taller than fourHeight, the click is
                        // fired again. By then tabPosition is already 3, so the repeated call
                        // fails the tabPosition check and does nothing more.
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
                break;
            case R.id.ll_only:
                showBuyNow(false);
                break;
            case R.id.ll_spell:
                // Clearing group_id makes the group buy start a new group rather than join the
                // last one picked.
                group_id = "";
                showBuyNow(true);
                break;
            case R.id.tv_more:
                // Loads the running groups. getSpellingSuccess opens the popup only when the list
                // has entries.
                mPresenter.getSpellingData(goods_id, page, page_size);
                break;
            case R.id.tv_shou:
                ARouter.getInstance().build("/mine/SpellGroupActivity").navigation();
                break;
            case R.id.tv_all_comment:
                if (infoBean == null) {
                    break;
                }
                // Passes the product id, the positive-rating text and the comment count on to the
                // full comment screen.
                ARouter.getInstance().build("/home/AllCommentActivity")
                        .withString("goods_id",goods_id)
                        .withString("com_good",infoBean.getComment_rate())
                        .withString("com_num",infoBean.getComment_nums())
                        .navigation();
                break;
        }
    }

    /**
     * Opens a bottom sheet that shares the new group order. The text uses groupLeaveNum from
     * onActivityResult. The poster arrows step imgPos through poster_arr and ask for each poster
     * with the presenter; getPosterSuccess then updates posterUrl and ivPoster. The share and
     * close actions reset the poster state, so the next sheet starts again at the first poster.
     */
    public void showShare(final ShareBean shareBean) {
        AnyLayer.with(this)
                .contentView(R.layout.pop_share)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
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
                    public void onShowing(AnyLayer anyLayer) {
                        TextView tvText = (TextView) anyLayer.getView(R.id.tv_text);
                        ivPoster = (ImageView) anyLayer.getView(R.id.iv_img);
                        ImageView ivLeft = (ImageView) anyLayer.getView(R.id.iv_left);
                        ImageView ivRight = (ImageView) anyLayer.getView(R.id.iv_right);
                        TextView tvTitle = (TextView) anyLayer.getView(R.id.tv_title);
                        TextView tvDesc = (TextView) anyLayer.getView(R.id.tv_desc);

                        tvTitle.setText("支付成功");
                        tvTitle.setTextColor(ContextCompat.getColor(SpellInfoActivity.this, R.color.color_4545));
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText("还差" + groupLeaveNum + "人，赶紧邀请好友来拼单吧");

                        tvText.setText(shareBean.getShare_text());
                        // Every time the sheet opens it starts at the first poster, shown from the
                        // share data's own poster URL.
                        imgPos = 0;
                        posterUrl = shareBean.getPoster();

                        Glide.with(SpellInfoActivity.this)
                                .load(posterUrl)
                                .into(ivPoster);
                        // The right arrow appears only when there is more than one poster.
                        if (shareBean.getPoster_arr().size() > 1) {
                            ivRight.setVisibility(View.VISIBLE);
                        } else {
                            ivRight.setVisibility(View.INVISIBLE);
                        }
                        ivRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // With three posters: from 0 a tap moves to 1 and shows the left
                                // arrow; a second tap moves to 2, which equals size - 1, so the
                                // right arrow hides.
                                imgPos++;
                                ivLeft.setVisibility(View.VISIBLE);
                                if (imgPos == (shareBean.getPoster_arr().size() - 1)) {
                                    ivRight.setVisibility(View.INVISIBLE);
                                }
                                mPresenter.getPoster(goods_id, shareBean.getPoster_arr().get(imgPos).getPoster_id(), group_id, order_sn);
                            }
                        });
                        ivLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Moves back by one poster. The left arrow hides on reaching index
                                // 0, and the right arrow is shown again because a later poster now
                                // exists.
                                imgPos--;
                                if (imgPos == 0) {
                                    ivLeft.setVisibility(View.INVISIBLE);
                                }
                                ivRight.setVisibility(View.VISIBLE);
                                mPresenter.getPoster(goods_id, shareBean.getPoster_arr().get(imgPos).getPoster_id(), group_id, order_sn);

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
                        // Tapping the share text copies it to the clipboard and confirms with a
                        // toast.
                        ClipboardUtils.copyText(shareBean.getShare_text());
                        ToastUtils.showShort("文本复制成功");
                    }
                })
                .onClick(R.id.tv_share01, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Both share buttons first check that the WeChat package com.tencent.mm is
                        // installed. If it is not, they only show a toast.
                        boolean hasInstalledWX = AppUtils.isAppInstalled("com.tencent.mm");
                        if (hasInstalledWX) {
                            shareMINApp(shareBean);
                            anyLayer.dismiss();
                            // The poster state is reset here as well as when the sheet opens, so
                            // the next share sheet starts at the first poster. ivPoster is set to
                            // null so that a late getPosterSuccess does not load into a dismissed
                            // view.
                            imgPos = 0;
                            ivPoster = null;
                            posterUrl = "";
                            loadingDialog.show();
                        } else {
                            ToastUtils.showShort("本地需要安装微信客户端");
                        }

                    }
                })
                .onClick(R.id.tv_share02, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        boolean hasInstalledWX = AppUtils.isAppInstalled("com.tencent.mm");
                        if (hasInstalledWX) {
                            // Shares the poster that is showing, because shareCircle reads
                            // posterUrl before the reset below clears it.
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
                })
                .onClick(R.id.tv_share03, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Saves whichever poster is showing, using the URL held in posterUrl.
                        saveImg(posterUrl);
                    }
                })
                .onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Closing the sheet resets the same poster state as sharing does, but does
                        // not show the loading dialog.
                        imgPos = 0;
                        ivPoster = null;
                        posterUrl = "";
                        anyLayer.dismiss();
                    }
                })
                .show();

    }

    /**
     * imgPos is the index into poster_arr and posterUrl is the poster on screen. Both are shared
     * by the arrows, the share buttons and getPosterSuccess.
     */
    private int imgPos = 0;
    private String posterUrl = "";

    public void shareMINApp(ShareBean shareBean) {
        //兼容低版本的网页链接
        UMMin umMin = new UMMin("https://www.vendor.example/");
        // 小程序消息封面图片
        umMin.setThumb(new UMImage(SpellInfoActivity.this, shareBean.getThumb()));
        // 小程序消息title
        umMin.setTitle(shareBean.getTitle());
        // 小程序消息description
        umMin.setDescription(shareBean.getDescription());
        //小程序页面路径
        umMin.setPath(shareBean.getMini_path());
        // 小程序原始id,在微信平台查询
        umMin.setUserName(shareBean.getMini_ghid());

        if ("1".equals(shareBean.getMini_type())) {
            Config.setMiniTest();
        }
        if ("2".equals(shareBean.getMini_type())) {
            Config.setMiniPreView();
        }

        new ShareAction(this).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    /**
     * Every callback is empty, so the share's start, success, error and cancel are not acted on
     * here.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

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


    public void shareCircle(ShareBean shareBean) {
        // Shares the current poster URL as an image to the WeChat Moments target, using the same
        // empty listener.
        UMImage image = new UMImage(SpellInfoActivity.this, posterUrl);
        new ShareAction(this).withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
    }

    /**
     * Points at the poster view only while a share sheet is open. It is null otherwise, and
     * getPosterSuccess checks that before loading.
     */
    private ImageView ivPoster;

    /**
     * Runs on a new thread because Glide's submit().get() blocks until the 800x1600 bitmap is
     * ready. The bitmap is added to MediaStore with the current milliseconds as its title, and the
     * toast is posted back to the UI thread. If anything throws, the stack trace is printed and no
     * toast appears.
     */
    private void saveImg(String imageurl) {
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(this)
                        .asBitmap()
                        .load(imageurl)
                        .submit(800, 1600)
                        .get();
                MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, System.currentTimeMillis() + "", "description");
                runOnUiThread(new Runnable() {
                    @Override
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

    //    region 回调
    @Override
    public void getDataSuccess(SpellInfoBean infoBean) {
        // Keeps the bean for the click handlers. Each list is replaced only when the new data is
        // non-empty, so an empty list leaves the earlier rows in place. The banner update is
        // wrapped so that an exception from it cannot stop the rest of the page from filling.
        this.infoBean = infoBean;
        if (infoBean.getGroup_list().size() > 0) {
            spellingAdapter.setNewData(infoBean.getGroup_list());
            spellingAdapter.notifyDataSetChanged();
        }
        try {
            bnDetail.dataChange(infoBean.getImg());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvSpellNum.setText(infoBean.getGroup_num() + "人团");
        tvTitle.setText(infoBean.getTitle());
        tvDesc.setText("已有" + infoBean.getGroup_people_show() + "人参团,销量" + infoBean.getSales_show() + infoBean.getUnit());
        tvPostage.setText("邮费:" + infoBean.getDispatch_price());
        tvPrice.setText("¥" + infoBean.getGroup_price());
        // The <s> tag strikes through the original price, and the markup is decoded into styled
        // text for the TextView.
        String s = "<s><font color='#999999'>" + "¥" + infoBean.getOriginal_price() + "</s></font>";
        tvOldPrice.setText(EncodeUtils.htmlDecode(s));
        tvWay.setText(infoBean.getGroup_rule());
        // Grouping_num arrives as a string. Anything parseInt cannot read throws
        // NumberFormatException here, before the rest of the views are filled.
        if (Integer.parseInt(infoBean.getGrouping_num()) > 0) {
            tvSpellingNum.setText(infoBean.getGrouping_num() + "人正在拼团，可直接参与");
        } else {
            tvSpellingNum.setText(infoBean.getGrouping_num() + "人正在拼团");
        }
        tvCommentNum.setText("好评率" + infoBean.getComment_rate());
        tvComment.setText(infoBean.getComment_nums());
        if (infoBean.getComment_data().size() > 0) {
            commentAdapter.setNewData(infoBean.getComment_data());
            commentAdapter.notifyDataSetChanged();
        }
        if (infoBean.getRecommend().size() > 0) {
            recommendAdapter.setNewData(infoBean.getRecommend());
            recommendAdapter.notifyDataSetChanged();
        }
        tvOnlyPrice.setText("¥ " + infoBean.getPrice());
        tvSpellPrice.setText("¥ " + infoBean.getGroup_price());
        tvSpellText.setText(infoBean.getGroup_num() + "人成团");

        // 70 dp turned into pixels; at density 3 that is 210, and the natural height of the fourth
        // section is added to it.
        int i2 = (int) (ScreenUtils.density(this) * 70);
        fourHeight = i2 + getMeasureHeight(viewFour);
        // Without HTML content, the offsets are built here from measuredHeight and the full header
        // height (no 40 taken off). With content, the HTML is loaded and onPageFinished builds the
        // offsets once the page has a height.
        if (TextUtils.isEmpty(infoBean.getContent())) {
            getMeasureHeight1(viewThree);
            int measureHeight = getMeasureHeight(viewOne);
            int measureHeight1 = getMeasureHeight(viewTwo);
            int measureHeight3 = getMeasureHeight(headerParent);
            // araryDistance is cleared first, so each call to getDataSuccess without content,
            // including the reload after a group order, rebuilds the four entries.
            araryDistance.clear();
            araryDistance.add(0);
            araryDistance.add(measureHeight - measureHeight3);
            araryDistance.add(measureHeight + measureHeight1 - measureHeight3);
            araryDistance.add(measureHeight + measureHeight1 + measuredHeight - measureHeight3);
            ideaScrollView.setArrayDistance(araryDistance);
        } else {
            // The description HTML is loaded from a string with no base URL, as text/html in
            // UTF-8.
            agentWeb.getUrlLoader().loadDataWithBaseURL(null, infoBean.getContent(), "text/html", "utf-8", null);
        }

    }

    @Override
    public void shareSuccess(ShareBean shareBean) {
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
    public void getSpellingSuccess(SpellInfoPopBean bean) {
        if (bean.getData().size() > 0) {
            showSpellingPop(bean);
        }
    }

    @Override
    public void getPosterSuccess(PosterBean bean) {
        posterUrl = bean.getPoster();
        if (ivPoster != null) {
            Glide.with(this)
                    .load(posterUrl)
                    .into(ivPoster);
        }
    }

    //    endregion
    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the banner each time the activity becomes visible. The null check covers a call
        // before the views are bound.
        if (bnDetail != null) {
            bnDetail.startBanner();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops and releases all video players when the activity is no longer visible.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the loading dialog if the activity is paused while it is open, for example when a
        // share leaves the app.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public SpellInfoContract.Presenter createPresenter() {
        return new SpellInfoPresenter();
    }

    @Override
    public SpellInfoContract.View createView() {
        return this;
    }

    /**
     * Opens the bottom buy sheet. isSpell selects group prices and the group order screen (request
     * 1006, with group_id); otherwise it uses the normal price and the plain order screen (request
     * 1005). It does nothing until the product has loaded.
     */
    public void showBuyNow(boolean isSpell) {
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
                    public void onShowing(AnyLayer anyLayer) {
                        SkuSelectScrollView rvSpecs = (SkuSelectScrollView) anyLayer.getView(R.id.recyclerView);
                        TextView tvChoose = (TextView) anyLayer.getView(R.id.tv_specs);
                        TextView tvName = (TextView) anyLayer.getView(R.id.tv_name);
                        TextView tvPrice = (TextView) anyLayer.getView(R.id.tv_price);
                        TextView tvNum = (TextView) anyLayer.getView(R.id.tv_num);
                        ImageView ivMinus = (ImageView) anyLayer.getView(R.id.iv_minus);
                        ImageView ivAdd = (ImageView) anyLayer.getView(R.id.iv_add);
                        CustomRoundImageView crvImg = (CustomRoundImageView) anyLayer.getView(R.id.crv_img);
                        tvName.setText(infoBean.getDef_skus().getTitle());

                        // When the product has SKUs, a selection is made before the sheet shows.
                        // Otherwise the default SKU fills the sheet and the quantity is 1 if it
                        // has stock, or 0 with an out-of-stock message.
                        if (infoBean.getSkus().size() > 0) {
                            rvSpecs.setSkusList(infoBean.getSkus());
                            //                        默认显示库存不0的
                            int i2 = 0;
                            // Starts from the index of the default SKU, or 0 if it is not in the
                            // list. If that SKU has no stock, it moves to the first SKU that does.
                            // For example, stocks [0, 5, 3] with the default at 0 give index 1. If
                            // no SKU has stock, the first pick stays.
                            for (int i = 0; i < infoBean.getSkus().size(); i++) {
                                if (infoBean.getSkus().get(i).getSku().equals(infoBean.getDef_skus().getSku())) {
                                    i2 = i;
                                    break;
                                }
                            }
                            Skus skus22 = infoBean.getSkus().get(i2);
                            if (skus22.getStock() <= 0) {
                                for (int i = 0; i < infoBean.getSkus().size(); i++) {
                                    if (infoBean.getSkus().get(i).getStock() > 0) {
                                        i2 = i;
                                        break;
                                    }
                                }
                            }
                            Skus skus = infoBean.getSkus().get(i2);
                            selectedSkus = skus;
                            rvSpecs.setSelectedSku(skus);
                            List<SkuAttribute> list = skus.getAttributes();
                            StringBuilder sb = new StringBuilder();
                            // Joins the attribute values with "、"; for example, red and L give
                            // "red、L".
                            for (int i = 0; i < list.size(); i++) {
                                if (i == 0) {
                                    sb.append(list.get(i).getValue());
                                } else {
                                    sb.append("、").append(list.get(i).getValue());
                                }
                            }
                            tvChoose.setText("已选:" + sb.toString());

                            Glide.with(SpellInfoActivity.this)
                                    .load(selectedSkus.getThumb())
                                    .into(crvImg);
                            if (isSpell) {
                                tvPrice.setText(selectedSkus.getGroup_price());
                            } else {
                                tvPrice.setText(selectedSkus.getPrice());
                            }

                            // The selector reports changes. onUnselected clears selectedSkus and
                            // onSkuSelected sets it. While the choice is incomplete the sheet
                            // shows the default SKU's image and price, and every change sets the
                            // quantity back to 1.
                            rvSpecs.setListener(new OnSkuListener() {
                                @Override
                                public void onUnselected(SkuAttribute sku) {
                                    selectedSkus = null;
                                    String firstUnelectedAttributeName = rvSpecs.getFirstUnelectedAttributeName();
                                    tvChoose.setText("请选择:" + firstUnelectedAttributeName);
                                    Glide.with(SpellInfoActivity.this)
                                            .load(infoBean.getDef_skus().getThumb())
                                            .into(crvImg);

                                    if (isSpell) {
                                        tvPrice.setText(String.valueOf(infoBean.getDef_skus().getGroup_price()));
                                    } else {
                                        tvPrice.setText(String.valueOf(infoBean.getDef_skus().getPrice()));
                                    }

                                    tvNum.setText(String.valueOf(1));
                                }

                                @Override
                                public void onSelect(SkuAttribute skuAttribute) {
                                    String firstUnelectedAttributeName = rvSpecs.getFirstUnelectedAttributeName();
                                    tvChoose.setText("请选择：" + firstUnelectedAttributeName);
                                    Glide.with(SpellInfoActivity.this)
                                            .load(infoBean.getDef_skus().getThumb())
                                            .into(crvImg);
                                    if (isSpell) {
                                        tvPrice.setText(String.valueOf(infoBean.getDef_skus().getGroup_price()));
                                    } else {
                                        tvPrice.setText(String.valueOf(infoBean.getDef_skus().getPrice()));
                                    }
                                    tvNum.setText(String.valueOf(1));
                                }

                                @Override
                                public void onSkuSelected(Skus skus) {
                                    selectedSkus = skus;
                                    List<SkuAttribute> list = selectedSkus.getAttributes();
                                    StringBuilder sb = new StringBuilder();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (i == 0) {
                                            sb.append(list.get(i).getValue());
                                        } else {
                                            sb.append("、").append(list.get(i).getValue());
                                        }
                                    }
                                    tvChoose.setText("已选:" + sb.toString());
                                    Glide.with(SpellInfoActivity.this)
                                            .load(selectedSkus.getThumb())
                                            .into(crvImg);
                                    if (isSpell) {
                                        tvPrice.setText(selectedSkus.getGroup_price());
                                    } else {
                                        tvPrice.setText(selectedSkus.getPrice());
                                    }
                                    tvNum.setText(String.valueOf(1));
                                }
                            });

                        } else {
                            Glide.with(SpellInfoActivity.this)
                                    .load(infoBean.getDef_skus().getThumb())
                                    .into(crvImg);
                            if (isSpell) {
                                tvPrice.setText(infoBean.getDef_skus().getGroup_price());
                            } else {
                                tvPrice.setText(infoBean.getDef_skus().getPrice());
                            }
                            tvChoose.setText(infoBean.getDef_skus().getSpec_title());
                            if (infoBean.getDef_skus().getStock() > 0) {
                                tvNum.setText("1");
                            } else {
                                tvNum.setText("0");
                                tvChoose.setText("库存不足了");
                            }
                        }


                        ivMinus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A tap is refused when a needed SKU is not chosen, when that SKU
                                // or the default SKU has no stock, or when the new count would
                                // drop below min_buy. For example, with min_buy 2 and a display of
                                // 2, the new value 1 is refused and 2 stays.
                                int i1 = Integer.parseInt(tvNum.getText().toString().trim());
                                i1--;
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

                                if (infoBean.getDef_skus().getStock()<=0){
                                    showToast("库存不足了");
                                    return;
                                }

                                if (i1 < infoBean.getMin_buy()) {
                                    showToast("最少购买" + infoBean.getMin_buy() + infoBean.getUnit());
                                    return;
                                }
                                tvNum.setText(String.valueOf(i1));
                            }
                        });
                        ivAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A max_buy of 0 means no limit. For example, with max_buy 5,
                                // stock 3 and a display of 3, the new value 4 passes the limit
                                // check but is over the stock, so it is refused.
                                int i1 = Integer.parseInt(tvNum.getText().toString().trim());
                                i1++;
                                if (infoBean.getSkus().size() > 0) {
                                    if (selectedSkus == null) {
                                        showToast("请选择" + rvSpecs.getFirstUnelectedAttributeName());
                                        return;
                                    }

                                    if (infoBean.getMax_buy() != 0) {
                                        if (i1 > infoBean.getMax_buy()) {
                                            showToast("最多购买" + infoBean.getMax_buy() + infoBean.getUnit());
                                            return;
                                        }
                                    }

                                    if (i1 > selectedSkus.getStock()) {
                                        showToast("库存不足了");
                                        return;
                                    }
                                    tvNum.setText(String.valueOf(i1));
                                } else {

                                    // Without SKUs, tapping add with a default SKU of zero stock
                                    // also sets the display back to 0.
                                    if (infoBean.getDef_skus().getStock() <= 0) {
                                        showToast("库存不足了");
                                        tvNum.setText(String.valueOf(0));
                                        return;
                                    }

                                    if (infoBean.getMax_buy() != 0) {
                                        if (i1 > infoBean.getMax_buy()) {
                                            showToast("最多购买" + infoBean.getMax_buy() + "件");
                                            return;
                                        }
                                    }

                                    if (i1 > infoBean.getDef_skus().getStock()) {
                                        showToast("库存不足了");
                                        return;
                                    }

                                    tvNum.setText(String.valueOf(i1));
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
                        // The quantity comes from the sheet's text. Ordering needs an access
                        // token, and a full SKU choice when the product has SKUs. The group order
                        // screen also gets group_id, so it joins the chosen group or starts a new
                        // one when that is empty.
                        TextView tvNum = (TextView) anyLayer.getView(R.id.tv_num);
                        String num = tvNum.getText().toString().trim();
                        if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                            ARouter.getInstance().build("/entrance/LoginActivity")
                                    .navigation();
                            return;
                        }
                        if (infoBean.getSkus().size() > 0) {

                            if (selectedSkus == null) {
                                showToast("请选择完整规格");
                                return;
                            }


                            if (isSpell) {
                                ARouter.getInstance().build("/home/OrderConfirmActivity2")
                                        .withString("goods_id", goods_id)
                                        .withString("sku", selectedSkus.getSku())
                                        .withString("num", num)
                                        .withString("group_id", group_id)
                                        .navigation(SpellInfoActivity.this, 1006);
                            } else {
                                ARouter.getInstance().build("/home/OrderConfirmActivity")
                                        .withString("goods_id", goods_id)
                                        .withString("sku", selectedSkus.getSku())
                                        .withString("num", num)
                                        .navigation(SpellInfoActivity.this, 1005);
                            }
                        } else {
                            if (infoBean.getDef_skus().getStock()<=0){
                                showToast("库存不足了");
                                return;
                            }
                            if (isSpell) {
                                ARouter.getInstance().build("/home/OrderConfirmActivity2")
                                        .withString("goods_id", goods_id)
                                        .withString("num", num)
                                        .withString("group_id", group_id)
                                        .navigation(SpellInfoActivity.this, 1006);
                            } else {
                                ARouter.getInstance().build("/home/OrderConfirmActivity")
                                        .withString("goods_id", goods_id)
                                        .withString("num", num)
                                        .navigation(SpellInfoActivity.this, 1005);
                            }
                        }

                        // The sheet is closed 500 ms after the order screen opens, through a
                        // Handler on the thread of the click.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                anyLayer.dismiss();
                            }
                        }, 500);

                    }
                })
                .onClick(R.id.iv_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    /**
     * The SKU fully chosen in the buy sheet, or null while the choice is incomplete. The minus,
     * add and buy actions check it when the product has SKUs.
     */
    private Skus selectedSkus;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts. A plain order (1005) closes this screen. A group order (1006)
        // with data keeps the remaining member count and order number and reloads the product. If
        // the remaining count is not "0", it also asks for share data and shows the loading
        // dialog. A missing count is not equal to "0", so the share is requested in that case too.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1005: {
                    finish();
                    break;
                }
                case 1006: {
                    if (data != null) {
                        groupLeaveNum = data.getStringExtra("groupLeaveNum");
                        order_sn = data.getStringExtra("order_sn");
                        if (!"0".equals(groupLeaveNum)) {
                            mPresenter.share(2, goods_id, group_id, order_sn);
                            loadingDialog.show();
                        }
                        mPresenter.getData(goods_id, App.getModel().getLongitude(), App.getModel().getLatitude());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Both are set from the group order's result and then read by showShare and every poster
     * request.
     */
    private String groupLeaveNum;
    private String order_sn;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the running-group row timers and the banner, and releases video players, when the
        // activity is destroyed.
        if (spellingAdapter != null) {
            spellingAdapter.cancelAllTimers();
        }
        if (bnDetail != null) {
            bnDetail.destroy();
        }
        JzvdStd.releaseAllVideos();
    }
}
