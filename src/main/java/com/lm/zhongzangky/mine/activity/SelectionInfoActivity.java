/*
 * Shows one goods item that the user can pick for a showcase or for a video. processLogic sends
 * goods_id to the presenter, and getDataSuccess stores the returned bean and fills the banner,
 * WebView and texts. The scroll view's callbacks fade in a two-tab header and keep the highlighted
 * tab in step with the section on screen, sharing currentPercentage, tabPosition, isGroupClick and
 * isNeedScrollTo with the tab click handler. The confirm button and the spec bottom sheet share
 * one rule: when type is "1" the presenter adds the goods, otherwise goods_id is returned to the
 * caller with RESULT_OK.
 */
package com.lm.zhongzangky.mine.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.jues.videobanner.Banner;
import com.lm.sjy.titlebar.utils.ScreenUtils;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.mine.bean.SelectionInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.SelectionInfoContract;
import com.lm.zhongzangky.mine.mvp.presenter.SelectionInfoPresenter;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.lm.zhongzangky.util.IdeaScrollView;
import com.lm.zhongzangky.util.PicturePreview;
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

@Route(path = "/mine/SelectionInfoActivity")
public class SelectionInfoActivity extends BaseMvpAcitivity<SelectionInfoContract.View, SelectionInfoContract.Presenter> implements SelectionInfoContract.View {


    /**
     * Filled from the Intent extra of the same name before processLogic runs; it is sent to the
     * presenter and put into the result Intent.
     */
    String goods_id;

    /**
     * Only the exact value "1" selects the showcase mode; "1".equals(type) keeps a null type in
     * the return-to-caller branch without throwing.
     */
    String type;


    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_black)
    ImageView ivBackBlack;

    @BindView(R.id.headerParent)
    LinearLayout headerParent;

    @BindView(R.id.bn_detail)
    Banner bnDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.wb_detail)
    WebView wbDetail;
    @BindView(R.id.tv_line01)
    TextView tvLine01;
    @BindView(R.id.tv_line02)
    TextView tvLine02;
    @BindView(R.id.rl_specs)
    RelativeLayout rlSpecs;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.tv_tab01)
    TextView tvTab01;
    @BindView(R.id.tv_tab02)
    TextView tvTab02;
    @BindView(R.id.layer)
    LinearLayout layer;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Last scroll fraction applied to the tab text colours; setCheck2 reuses it, so the tab
     * colours keep the header's current fade level.
     */
    private float currentPercentage = 0f;
    /**
     * Cleared only while onSelectedChanged runs, so a tab click handled during that update does
     * not send a setPosition back to the scroll view.
     */
    private boolean isNeedScrollTo = true;
    private boolean isGroupClick = false;//tab clicks only take effect once the tab bar has faded in
    /**
     * The same views as the bound fields one and two, looked up again in initWidget;
     * getDataSuccess measures them.
     */
    private View viewOne;
    private View viewTwo;
    /**
     * Section start offsets handed to ideaScrollView, index 0 for the first section and 1 for the
     * second; filled in getDataSuccess.
     */
    private ArrayList<Integer> araryDistance;
    /**
     * Index of the section currently highlighted, 0 or 1; both the scroll callback and the tab
     * clicks write it.
     */
    private int tabPosition = 0;
    /**
     * Set in getDataSuccess to 70dp in pixels plus the measured height of the second section.
     */
    private int twoHeight = 0;


    @Override
    protected void processLogic() {
        // Starts the only data request; the reply comes back through getDataSuccess.
        mPresenter.getData(goods_id);
    }
    /**
     * Set only in getDataSuccess; showBuyNow and the banner click read it, so they do nothing
     * until the data has loaded.
     */
    private SelectionInfoBean infoBean;

    /**
     * Sets up the WebView and banner, hides the tab header, picks the confirm label from type and
     * attaches all click and scroll listeners before any data exists.
     */
    @Override
    protected void initWidget() {
        initWebView();
        initBanner();
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        // The header starts fully transparent; the scroll listener raises it as the content
        // scrolls up.
        llTab.setAlpha(0);
        tvTab01.setTextColor(ContextCompat.getColor(this,R.color.black));

        viewOne = findViewById(R.id.one);//第一个版块view
        viewTwo = findViewById(R.id.two);//第二个版块view
        araryDistance = new ArrayList<>();

        // The button label matches the action the click handler takes for the same type value.
        if ("1".equals(type)) {
            tvConfirm.setText("加入橱窗");
        }else{
            tvConfirm.setText("添加到视频");

        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In showcase mode the screen stays open and success is reported through
                // addShowcaseSuccess; otherwise goods_id is passed back with RESULT_OK and the
                // screen closes.
                if ("1".equals(type)){
                    mPresenter.addShowcase(goods_id);
                }else {

                    Intent intent = new Intent();
                    intent.putExtra("goods_id", goods_id);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });

        rlSpecs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyNow();
            }
        });
        // Derives the header look from the scroll fraction: past 0.9 it counts as 1, and the
        // background alpha is (int)(percentage * 255), so 0.5 gives a light grey at alpha 127.
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                int alphaColor;
                if (percentage > 0.9f) {
                    alphaColor = getAlphaColor(1f);
                } else {
                    alphaColor = getAlphaColor(percentage);
                }
                llTab.setBackgroundDrawable(new ColorDrawable(alphaColor));
                llTab.setAlpha((percentage > 0.9f?1f:percentage)*255);
                setRadioButtonTextColor((float) percentage);
                // Above 0.3 the header is treated as visible: dark status bar, dark back arrow and
                // tab clicks enabled; at or below it the light arrow returns, both underlines hide
                // and tab clicks are ignored.
                if (percentage>0.3f){
                    mImmersionBar.statusBarColor(R.color.color_8989).titleBar(headerParent).init();
                    tvLine01.setVisibility(View.VISIBLE);
                    isGroupClick = true;
                    ivBack.setVisibility(View.GONE);
                    ivBackBlack.setVisibility(View.VISIBLE);
                }else{
                    mImmersionBar.statusBarColor(R.color.color_black_80).titleBar(headerParent).init();
                    ivBack.setVisibility(View.VISIBLE);
                    ivBackBlack.setVisibility(View.GONE);
                    tvLine01.setVisibility(View.INVISIBLE);
                    tvLine02.setVisibility(View.INVISIBLE);
                    isGroupClick = false;
                }

            }

            @Override
            public void onChangedFirstColor(float percentage) {

            }

            @Override
            public void onChangedSecondColor(float percentage) {

            }
        });

        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            // Raised by the scroll view when the section on screen changes; tabPosition follows it
            // so a later click on the same tab is ignored.
            @Override
            public void onSelectedChanged(int position) {
                //当前选项变化时触发
                isNeedScrollTo = false;
                tabPosition = position;
                setCheck2(position);
                setLineVisibility(position, true);
                isNeedScrollTo = true;

            }

            // At the bottom the given tab is highlighted without updating tabPosition.
            @Override
            public void onScroolButtom(int position) {
                //当滑动到底部时触发
                setCheck2(position);
                setLineVisibility(position, true);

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

    @Override
    protected void setImmersionBar() {
        // The starting status bar matches the unscrolled branch of the scroll listener.
        mImmersionBar.statusBarColor(R.color.color_black_80).titleBar(headerParent).init();
    }

    /**
     * Colours the tab at position as checked (black) and the other as grey, both at alpha
     * currentPercentage * 255; at 0 both tabs are transparent.
     */
    public void setCheck2(int position) {
        //根据position更新，两个RadioButton的颜色
        //添加变化，根据scrollView滑动的百分比变换tabview的颜色
        if (position == 0) {
            tvTab01.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tvTab02.setTextColor(getRadioAlphaColor(currentPercentage));
        } else {
            tvTab02.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tvTab01.setTextColor(getRadioAlphaColor(currentPercentage));
        }

    }

    public void initWebView() {
        // JavaScript and DOM storage are on for the HTML string loaded from the bean's content in
        // getDataSuccess.
        wbDetail.getSettings().setJavaScriptEnabled(true);
        wbDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wbDetail.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        wbDetail.getSettings().setDomStorageEnabled(true);
        // Wide viewport together with overview mode scales the HTML page to the screen width.
        wbDetail.getSettings().setUseWideViewPort(true);
        wbDetail.getSettings().setLoadWithOverviewMode(true);
        wbDetail.getSettings().setBuiltInZoomControls(false);
        wbDetail.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        wbDetail.getSettings().setGeolocationEnabled(true);
        wbDetail.getSettings().setAllowFileAccess(true);
        wbDetail.getSettings().setSavePassword(false);
    }


    private void initBanner() {
        bnDetail.setImgDelyed(2500);
        bnDetail.startBanner();
        bnDetail.setOnSlideListener(new Banner.PageSlideListener() {
            @Override
            public void onPageScrolled() {
                bnDetail.getVidoeListener().video();
            }
        });

        // Image preview opens only after getDataSuccess has stored infoBean; taps before that are
        // ignored.
        bnDetail.setOnClickListener(v->{
            if (infoBean != null) {
                PicturePreview.preview(SelectionInfoActivity.this,infoBean.getImg());
            }
        });
    }




    /**
     * Bottom sheet for picking a spec. It reads infoBean, so it is not shown before the data loads.
     */
    public void showBuyNow() {
        // Guards every infoBean read in the sheet below.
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
                        // Views from pop_buy_now are looked up on each showing, so every new sheet
                        // is filled from infoBean afresh.
                        SkuSelectScrollView rvSpecs = anyLayer.getView(R.id.recyclerView);
                        TextView choose = anyLayer.getView(R.id.tv_specs);
                        TextView name = anyLayer.getView(R.id.tv_name);
                        TextView price = anyLayer.getView(R.id.tv_price);
                        TextView tv_num = anyLayer.getView(R.id.tv_num);
                        TextView buy = anyLayer.getView(R.id.tv_buy);
                        LinearLayout ll_num = anyLayer.getView(R.id.ll_num);
                        // The quantity row stays hidden; tv_num still gets a value below.
                        ll_num.setVisibility(View.GONE);

                        // Same label rule as tvConfirm, because the buy button below runs the same
                        // two actions.
                        if ("1".equals(type)) {
                            buy.setText("加入橱窗");
                        }else{
                            buy.setText("添加到视频");

                        }
                        CustomRoundImageView iv_img = anyLayer.getView(R.id.crv_img);
                        name.setText(infoBean.getDef_skus().getTitle());
                        // With a non-empty sku list the selector takes the list and one sku is
                        // preselected; otherwise the default sku is shown as plain text.
                        if (infoBean.getSkus().size() > 0) {
                            rvSpecs.setSkusList(infoBean.getSkus());
                            // Picks the entry whose sku equals the default sku; when none matches,
                            // index stays 0.
                            int index = 0;
                            for (int i = 0; i < infoBean.getSkus().size(); i++) {
                                if (infoBean.getSkus().get(i).getSku().equals(infoBean.getDef_skus().getSku())) {
                                    index = i;
                                    break;
                                }

                            }
                            // If the chosen entry has no stock, the first entry with stock
                            // replaces it; e.g. stocks [0, 5, 3] with default at 0 give index 1.
                            // If none has stock, the out-of-stock entry stays.
                            if (infoBean.getSkus().get(index).getStock()<=0){
                                for (int i = 0; i <infoBean.getSkus().size() ; i++) {
                                    if (infoBean.getSkus().get(i).getStock()>0){
                                        index = i;
                                        break;
                                    }
                                }
                            }
                            //选中
                            Skus defaultSkus = infoBean.getSkus().get(index);
                            // Shared with the selector listener, which sets it to null when an
                            // attribute is unselected.
                            selectedSkus = defaultSkus;
                            rvSpecs.setSelectedSku(defaultSkus);
                            List<SkuAttribute> selected = defaultSkus.getAttributes();
                            // Joins the attribute values with "、", e.g. "Red" and "L" give
                            // "Red、L"; no separator precedes the first value.
                            StringBuilder selectedmo = new StringBuilder();
                            for (int i = 0; i < selected.size(); i++) {
                                //第一个不需要 、
                                if (i != 0) {
                                    selectedmo.append("、");//添加分隔符、
                                }
                                selectedmo.append(selected.get(i).getValue());
                            }
                            choose.setText("已选:" + selectedmo.toString());
                            Glide.with(SelectionInfoActivity.this)
                                    .load(selectedSkus.getThumb())
                                    .into(iv_img);
                            price.setText(selectedSkus.getPrice());
                            // While the choice is incomplete, onUnselected and onSelect show the
                            // default sku's thumbnail and price and the name of the first
                            // attribute still unset; onSkuSelected shows the full sku.
                            rvSpecs.setListener(new OnSkuListener() {
                                @Override
                                public void onUnselected(SkuAttribute unselectedAttribute) {
                                    selectedSkus = null;
                                    String nameStr = rvSpecs.getFirstUnelectedAttributeName();
                                    choose.setText("请选择:" + nameStr);
                                    Glide.with(SelectionInfoActivity.this)
                                            .load(infoBean.getDef_skus().getThumb())
                                            .into(iv_img);
                                    price.setText(String.valueOf(infoBean.getDef_skus().getPrice()));
                                    tv_num.setText(String.valueOf(1));
                                }

                                @Override
                                public void onSelect(SkuAttribute selectedAttribute) {
                                    String nameStr = rvSpecs.getFirstUnelectedAttributeName();
                                    choose.setText("请选择：" + nameStr);
                                    Glide.with(SelectionInfoActivity.this)
                                            .load(infoBean.getDef_skus().getThumb())
                                            .into(iv_img);
                                    price.setText(String.valueOf(infoBean.getDef_skus().getPrice()));
                                    tv_num.setText(String.valueOf(1));

                                }

                                @Override
                                public void onSkuSelected(Skus selectedSku) {
                                    SelectionInfoActivity.this.selectedSkus = selectedSku;

                                    List<SkuAttribute> selected = selectedSkus.getAttributes();
                                    StringBuilder selectedmo = new StringBuilder();
                                    for (int i = 0; i < selected.size(); i++) {
                                        //第一个不需要 、
                                        if (i != 0) {
                                            selectedmo.append("、");//添加分隔符、
                                        }
                                        selectedmo.append(selected.get(i).getValue());
                                    }
                                    choose.setText("已选:" + selectedmo.toString());
                                    Glide.with(SelectionInfoActivity.this)
                                            .load(selectedSkus.getThumb())
                                            .into(iv_img);
                                    price.setText(selectedSkus.getPrice());
                                    tv_num.setText(String.valueOf(1));
                                }
                            });
                        }else{//没有sku列表时直接显示默认sku
                            Glide.with(SelectionInfoActivity.this)
                                    .load(infoBean.getDef_skus().getThumb())
                                    .into(iv_img);
                            price.setText(infoBean.getDef_skus().getPrice());
                            choose.setText(infoBean.getDef_skus().getSpec_title());
                            //根据库存是否足够改变数量
                            if (infoBean.getDef_skus().getStock()>0){
                                tv_num.setText("1");
                            }else{
                                tv_num.setText("0");
                                choose.setText("库存不足了");
                            }
                        }
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.tv_buy, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // The buy button repeats tvConfirm's two branches but dismisses the sheet
                        // first in each.
                        if ("1".equals(type)){
                            mPresenter.addShowcase(goods_id);
                            anyLayer.dismiss();
                        }else {
                            Intent intent = new Intent();
                            intent.putExtra("goods_id", goods_id);
                            setResult(RESULT_OK, intent);
                            anyLayer.dismiss();
                            finish();
                        }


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




    public void setLineVisibility(int position, boolean clickAble) {
        if (position == 0) {
            if (clickAble) {
                tvLine01.setVisibility(View.VISIBLE);
            } else {
                tvLine01.setVisibility(View.INVISIBLE);
            }
            tvLine02.setVisibility(View.INVISIBLE);
        } else {
            tvLine02.setVisibility(View.VISIBLE);
            tvLine01.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Recolours only when the fraction moved by at least 0.1 since the last applied value; with
     * currentPercentage 0.2, per 0.25 changes nothing and per 0.35 is applied and stored. It
     * always colours tab 1 as the checked one.
     */
    public void setRadioButtonTextColor(float per) {
        if (Math.abs(per - currentPercentage) >= 0.1f) {
            tvTab01.setTextColor(getRadioCheckedAlphaColor(per));
            tvTab02.setTextColor(getRadioAlphaColor(per));
            tvLine01.setVisibility(View.VISIBLE);
            currentPercentage = per;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The banner restarts each time the screen returns to the foreground; the null check
        // covers a start before the views are bound.
        if (bnDetail != null) {
            bnDetail.startBanner();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any video player when the screen leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

    /**
     * Returns the height a view wants with no size limit from its parent, or 0 for null;
     * getDataSuccess uses it for the section offsets.
     */
    public int getMeasureHeight(View view) {

        // UNSPECIFIED with size 0 lets the view measure to its full content in both directions.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        if (view != null) {
            view.measure(w, h);
            return view.getMeasuredHeight();

        } else {
            return 0;
        }

    }

    /**
     * Maps a 0..1 fraction to alpha by truncation: 1 gives 255, 0.5 gives 127, 0 is transparent;
     * the RGB part stays light grey.
     */
    public int getAlphaColor(float percent) {
        return Color.argb((int) (percent * 255), 242, 242, 242);
    }

    /**
     * Same alpha mapping in black, used for the checked tab.
     */
    public int getRadioCheckedAlphaColor(float percent) {
        return Color.argb((int) (percent * 255), 0, 0,0);
    }

    /**
     * Same alpha mapping in mid grey, used for the unchecked tab.
     */
    public int getRadioAlphaColor(float percent) {
        return Color.argb((int) (percent * 255), 102, 102, 102);
    }

    @Override
    public SelectionInfoContract.Presenter createPresenter() {
        return new SelectionInfoPresenter();
    }

    @Override
    public SelectionInfoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_selection_info;
    }

    @Override
    public void getDataSuccess(SelectionInfoBean bean) {
        // Stored first so the banner click and spec sheet work even if the banner update below
        // throws.
        infoBean = bean;
        // Any exception from the banner update is printed and the rest of the screen is still
        // filled.
        try {
            bnDetail.dataChange(bean.getImg());
        } catch (Exception e) {
            e.printStackTrace();
         }
        // A null or empty content string leaves the WebView unloaded.
        if(!TextUtils.isEmpty(bean.getContent())){
            wbDetail.loadDataWithBaseURL(null,bean.getContent(),"text/html", "UTF-8", null);
        }
        tvPrice.setText(bean.getPrice_show());
        // The original price is wrapped in an <s> tag and passed through htmlDecode before being
        // shown.
        tvOldPrice.setText(EncodeUtils.htmlDecode("<s>原价¥" + bean.getOriginal_price() + "</s>"));
        tvYongjin.setText("佣金:" + bean.getCommission());

        tvTitle.setText(bean.getTitle());
        tvDesc.setText(bean.getDescription());
        tvSellNum.setText("已售:" + bean.getSales_show() + bean.getUnit());
        // Status bar height from the system "status_bar_height" dimen; it stays -1 when that
        // resource is not found.
        int std_statusBarHeight = -1;
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            std_statusBarHeight = getResources().getDimensionPixelSize(identifier);
        }
        //将导航栏部分的坐标也添加进入
        araryDistance.add(0);
        // The second section starts after the first section's height, less the header's height,
        // plus the status bar; e.g. 1200 - 150 + 60 = 1110.
        araryDistance.add(getMeasureHeight(viewOne) - getMeasureHeight(headerParent) + std_statusBarHeight);
        float density = ScreenUtils.density(this);
        // 70dp in pixels; at density 3 this is 210.
        float lines = 70 * density;
        twoHeight = (int) ((int) lines + getMeasureHeight(viewTwo));

        // The offsets must be set after both entries are added so the scroll view can map
        // positions to sections.
        ideaScrollView.setArrayDistance(araryDistance);

    }

    @Override
    public void addShowcaseSuccess() {
        showToast("添加成功");
    }

    /**
     * A tab click scrolls to its section only when the header is faded in, the tab is not already
     * current and no scroll-driven selection is in progress.
     */
    @OnClick({R.id.tv_tab01, R.id.tv_tab02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab01:
                if (isGroupClick) {
                    if (tabPosition != 0) {
                        if (isNeedScrollTo) {
                            tabPosition = 0;
                            ideaScrollView.setPosition(tabPosition);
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
                            ideaScrollView.setPosition(tabPosition);
                            setLineVisibility(tabPosition, false);
                            setCheck2(tabPosition);
                            // Tab 2 additionally sets a solid header background and fixed text
                            // colours, overriding the alpha-based colours setCheck2 just applied.
                            llTab.setBackgroundColor(ContextCompat.getColor(this,R.color.f2));
                            tvTab02.setTextColor(ContextCompat.getColor(this,R.color.black));
                            tvTab01.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Sku currently shown in the spec sheet; null while the choice is incomplete.
     */
    private Skus selectedSkus;

    @Override
    protected void onDestroy() {
        // Releases the banner and any video players when the screen is destroyed; the null check
        // covers a failed view binding.
        super.onDestroy();
        if (bnDetail != null) {
            bnDetail.destroy();
        }
        JzvdStd.releaseAllVideos();
    }
}
