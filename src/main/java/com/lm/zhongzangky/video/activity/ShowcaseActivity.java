/*
 * Shows a two-column, paged grid of showcase items for the user in uid, filtered by a search
 * keyword and by one of five sort options picked from a drop-down popup. Every request goes to the
 * presenter's getData with uid, the app model's longitude and latitude, keyword, sort, page and
 * pageSize. getDataSuccess then replaces or appends the adapter data depending on isRefresh, which
 * each request path sets first. The search box, the clear button and the popup rows change keyword
 * or sort and call getData, which restarts at page 1. Tapping an item opens a goods detail page,
 * or, when source is "1", opens a selection screen for a result that is handed back to this
 * activity's own caller.
 */
package com.lm.zhongzangky.video.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.video.adapter.ShowcaseAdapter;
import com.lm.zhongzangky.video.bean.ShowcaseBean;
import com.lm.zhongzangky.video.mvp.contract.ShowcaseContract;
import com.lm.zhongzangky.video.mvp.presenter.ShowcasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import per.goweii.anylayer.Alignment;
import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered under this route path, so callers open it through ARouter and supply the "uid" and
 * "source" extras there.
 */
@Route(path = "/video/ShowcaseActivity")
public class ShowcaseActivity extends BaseMvpListActivity2<ShowcaseContract.View, ShowcaseContract.Presenter> implements ShowcaseContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.tv_tui_jian)
    TextView tvTuiJian;
    @BindView(R.id.tv_pai_xu)
    TextView tvPaiXu;
    @BindView(R.id.iv_zhi_shi)
    ImageView ivZhiShi;
    @BindView(R.id.ll_pai_xu)
    LinearLayout llPaiXu;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;


    /**
     * Created in initAdapter and also stored in the inherited adapter field, so the inherited list
     * logic and this class work on the same instance.
     */
    private ShowcaseAdapter showcaseAdapter;

    /**
     * Search text sent with every request; it is reset to an empty string whenever the box is
     * cleared or holds only whitespace.
     */
    private String keyword = "";
    /**
     * Sort index from 0 to 4 sent with every request; each popup row sets its own index, and 0 is
     * also the starting value.
     */
    private int sort = 0;

    /**
     * Thumbnail of the most recently tapped item, kept so onActivityResult can return it together
     * with the goods id chosen on the next screen.
     */
    private String imgUrl;

    /**
     * Owner of the showcase, filled from the "uid" extra by the injector; getEmptyView also
     * compares it with the logged-in user's uid.
     */
    @Autowired
    String uid;
    /**
     * Filled from the "source" extra; the value "1" switches item taps to the pick-for-result flow
     * that ends in onActivityResult.
     */
    @Autowired
    String source;

    /**
     * Paging entry point. It stores isRefresh before the request so getDataSuccess knows whether
     * to replace the list or append to it, and it passes the page and size it is given through
     * unchanged.
     */
    @Override
    public void loadListData(boolean isRefresh, Object extra, int page, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.getData(uid, App.getModel().getLongitude(), App.getModel().getLatitude(), keyword, sort, page, pageSize, isRefresh, srlLayout);
    }


    @Override
    protected void initWidget() {
        // Only the left title-bar button is handled; it closes the screen.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON){
                finish();
            }
        });
        // layer and showcaseAdapter must exist before anything below uses them: the adapter goes
        // into the inherited field a few lines down, and onViewClicked calls layer.isShow()
        // without a null check.
        initLayer();
        initAdapter();

        // These inherited fields are assigned before super.initWidget(), so they already hold this
        // screen's refresh layout, adapter and grid when the inherited setup runs.
        this.rlRefreshLayout = srlLayout;
        this.adapter = showcaseAdapter;
        this.recyclerView = rvList;
        super.initWidget();
        // bg_showcase01 is the indicator image used while the sort popup is closed; onViewClicked
        // switches to bg_showcase02 while it is open.
        Glide.with(this).load(R.drawable.bg_showcase01).into(ivZhiShi);

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box only shows a toast and keeps the previous keyword. The watcher
                // below already reloads on every edit, so a tap here repeats the request with the
                // keyword already in use.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("请输入搜索名称");
                } else {
                    keyword = etSearch.getText().toString();
                    getData();
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty for this check, but non-empty text is
                // stored untrimmed, so "  tea" is sent with its leading spaces. Every edit, each
                // keystroke included, starts a new page-1 request.
                if (s.toString().trim().length() > 0) {
                    keyword = s.toString();
                    llClear.setVisibility(View.VISIBLE);
                    getData();
                } else {
                    llClear.setVisibility(View.GONE);
                    keyword = "";
                    getData();
                }
            }
        });

        llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires afterTextChanged above, which hides this button,
                // clears keyword and reloads on its own; the next three lines then repeat those
                // steps.
                etSearch.setText("");
                llClear.setVisibility(View.GONE);
                keyword = "";
                getData();
            }
        });
    }

    /**
     * Restarts the list at its first page with the current keyword and sort. Setting isRefresh
     * makes getDataSuccess replace the adapter contents instead of appending, and page is set back
     * to 1 for this request.
     */
    private void getData() {
        isRefresh = true;
        page = 1;
        mPresenter.getData(uid, App.getModel().getLongitude(), App.getModel().getLatitude(), keyword, sort, page, pageSize, isRefresh, srlLayout);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Builds the two-column grid. SpaceItemDecoration(35) shifts only the right-column items 35 px
     * to the right, which leaves a gap between the columns.
     */
    public void initAdapter() {
        showcaseAdapter = new ShowcaseAdapter(new ArrayList<>());

        GridLayoutManager layoutManager = new GridLayoutManager(ShowcaseActivity.this, 2);
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new SpaceItemDecoration(35));
        rvList.setAdapter(showcaseAdapter);

        showcaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean; imgUrl is recorded before navigating so it is ready if a
                // result comes back.
                ShowcaseBean.DataBean bean = (ShowcaseBean.DataBean) adapter.getData().get(position);

                imgUrl = bean.getThumb();
                // With source "1", the selection info screen opens for a result under request code
                // 1011, with type "2". Any other source, null included, opens the goods detail
                // page and expects no result.
                if("1".equals(source)){
                    ARouter.getInstance().build("/mine/SelectionInfoActivity")
                            .withString("goods_id", bean.getId())
                            .withString("type", "2")
                            .navigation(ShowcaseActivity.this, 1011);
                }else{
                    ARouter.getInstance().build("/home/GoodsInfoActivity")
                            .withString("goods_id", bean.getId())
                            .navigation();
                }

            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public ShowcaseContract.Presenter createPresenter() {
        return new ShowcasePresenter();
    }

    @Override
    public ShowcaseContract.View createView() {
        return this;
    }

    /**
     * Handles one page of results. Example with pageSize 10: a refresh that returns 10 items arms
     * load-more and marks loading complete, so another page can be requested. A later page of 4
     * items is appended, and loadMoreEnd stops further paging. A refresh of 0 items clears the
     * list, ends paging and installs the empty view.
     */
    @Override
    public void getDataSuccess(ShowcaseBean bean) {
        if (isRefresh) {
            // Load-more is armed only by a full first page; a short first page never enables it.
            if (bean.getData().size() >= pageSize) {
                initLoadMore();
            }
        }
        if (isRefresh) {
            showcaseAdapter.setNewData(bean.getData());
        } else {
            showcaseAdapter.addData(bean.getData());
        }
        if (bean.getData().size() < pageSize){
            showcaseAdapter.loadMoreEnd();
        }else {
            showcaseAdapter.loadMoreComplete();
        }

        // This runs after any empty page, but only a refresh has emptied the list through
        // setNewData; an empty later page leaves the earlier items in place.
        if (bean.getData().size() <= 0) {
            showcaseAdapter.setEmptyView(getEmptyView());
        }
    }

    /**
     * Builds the view shown when there is nothing to list. The tv_xuan action is visible only when
     * uid equals the logged-in user's uid, and a click on it opens /mine/SelectionActivity.
     */
    public View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.activity_showcase_empty, null);
        TextView tvXuan = emptyView.findViewById(R.id.tv_xuan);
        if (uid.equals(App.getModel().getUid())){
            tvXuan.setVisibility(View.VISIBLE);
        }else{
            tvXuan.setVisibility(View.GONE);
        }
        tvXuan.setOnClickListener(v -> ARouter.getInstance()
                .build("/mine/SelectionActivity")
                .navigation());
        return emptyView;
    }


    @Override
    public int getContentId() {
        return R.layout.activity_showcase;
    }

    /**
     * 排序弹框
     */
    private AnyLayer layer;

    /**
     * Builds the sort popup once, anchored below ll_top, centred horizontally, and sliding in and
     * out from the top. Each row rl0N repeats the same steps for its own index: restore the closed
     * indicator image, show only its own iv_line0N underline, colour its own label color_f74032
     * and the other four color_999999, set sort to N minus 1, reload from page 1 and dismiss.
     * findViewById here needs the content view to be set already.
     */
    public void initLayer() {
        layer = AnyLayer.target(findViewById(R.id.ll_top))
                .outsideInterceptTouchEvent(false)
                .contentView(R.layout.pop_showcase)
                .alignment(Alignment.Direction.VERTICAL, Alignment.Horizontal.CENTER, Alignment.Vertical.BELOW, true)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createTopInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createTopOutAnim(target);
                    }
                })
                .onClick(R.id.rl01, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        Glide.with(ShowcaseActivity.this).load(R.drawable.bg_showcase01).into(ivZhiShi);
                        // The row views are looked up from the layer passed to the click, not
                        // cached in fields.
                        ImageView line_01 = layer.getView(R.id.iv_line01);
                        ImageView line_02 = layer.getView(R.id.iv_line02);
                        ImageView line_03 = layer.getView(R.id.iv_line03);
                        ImageView line_04 = layer.getView(R.id.iv_line04);
                        ImageView line_05 = layer.getView(R.id.iv_line05);
                        TextView text_01 = layer.getView(R.id.tv_text01);
                        TextView text_02 = layer.getView(R.id.tv_text02);
                        TextView text_03 = layer.getView(R.id.tv_text03);
                        TextView text_04 = layer.getView(R.id.tv_text04);
                        TextView text_05 = layer.getView(R.id.tv_text05);
                        line_01.setVisibility(View.VISIBLE);
                        line_02.setVisibility(View.GONE);
                        line_03.setVisibility(View.GONE);
                        line_04.setVisibility(View.GONE);
                        line_05.setVisibility(View.GONE);
                        text_01.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_f74032));
                        text_02.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_03.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_04.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_05.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        // Index 0 is also the field's starting value.
                        sort = 0;
                        getData();
                        layer.dismiss();
                    }
                })
                .onClick(R.id.rl02, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        Glide.with(ShowcaseActivity.this).load(R.drawable.bg_showcase01).into(ivZhiShi);
                        ImageView line_01 = layer.getView(R.id.iv_line01);
                        ImageView line_02 = layer.getView(R.id.iv_line02);
                        ImageView line_03 = layer.getView(R.id.iv_line03);
                        ImageView line_04 = layer.getView(R.id.iv_line04);
                        ImageView line_05 = layer.getView(R.id.iv_line05);
                        TextView text_01 = layer.getView(R.id.tv_text01);
                        TextView text_02 = layer.getView(R.id.tv_text02);
                        TextView text_03 = layer.getView(R.id.tv_text03);
                        TextView text_04 = layer.getView(R.id.tv_text04);
                        TextView text_05 = layer.getView(R.id.tv_text05);
                        line_01.setVisibility(View.GONE);
                        line_02.setVisibility(View.VISIBLE);
                        line_03.setVisibility(View.GONE);
                        line_04.setVisibility(View.GONE);
                        line_05.setVisibility(View.GONE);
                        text_02.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_f74032));
                        text_01.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_03.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_04.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_05.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        // The second row selects index 1.
                        sort = 1;
                        getData();
                        layer.dismiss();
                    }
                })
                .onClick(R.id.rl03, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        Glide.with(ShowcaseActivity.this).load(R.drawable.bg_showcase01).into(ivZhiShi);
                        ImageView line_01 = layer.getView(R.id.iv_line01);
                        ImageView line_02 = layer.getView(R.id.iv_line02);
                        ImageView line_03 = layer.getView(R.id.iv_line03);
                        ImageView line_04 = layer.getView(R.id.iv_line04);
                        ImageView line_05 = layer.getView(R.id.iv_line05);
                        TextView text_01 = layer.getView(R.id.tv_text01);
                        TextView text_02 = layer.getView(R.id.tv_text02);
                        TextView text_03 = layer.getView(R.id.tv_text03);
                        TextView text_04 = layer.getView(R.id.tv_text04);
                        TextView text_05 = layer.getView(R.id.tv_text05);
                        line_01.setVisibility(View.GONE);
                        line_02.setVisibility(View.GONE);
                        line_03.setVisibility(View.VISIBLE);
                        line_04.setVisibility(View.GONE);
                        line_05.setVisibility(View.GONE);
                        text_03.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_f74032));
                        text_02.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_01.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_04.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_05.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        // The third row selects index 2.
                        sort = 2;
                        getData();
                        layer.dismiss();
                    }
                })
                .onClick(R.id.rl04, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        Glide.with(ShowcaseActivity.this).load(R.drawable.bg_showcase01).into(ivZhiShi);
                        ImageView line_01 = layer.getView(R.id.iv_line01);
                        ImageView line_02 = layer.getView(R.id.iv_line02);
                        ImageView line_03 = layer.getView(R.id.iv_line03);
                        ImageView line_04 = layer.getView(R.id.iv_line04);
                        ImageView line_05 = layer.getView(R.id.iv_line05);
                        TextView text_01 = layer.getView(R.id.tv_text01);
                        TextView text_02 = layer.getView(R.id.tv_text02);
                        TextView text_03 = layer.getView(R.id.tv_text03);
                        TextView text_04 = layer.getView(R.id.tv_text04);
                        TextView text_05 = layer.getView(R.id.tv_text05);
                        line_01.setVisibility(View.GONE);
                        line_02.setVisibility(View.GONE);
                        line_03.setVisibility(View.GONE);
                        line_04.setVisibility(View.VISIBLE);
                        line_05.setVisibility(View.GONE);
                        text_04.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_f74032));
                        text_02.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_03.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_01.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_05.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        // The fourth row selects index 3.
                        sort = 3;
                        getData();

                        layer.dismiss();

                    }
                })
                .onClick(R.id.rl05, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        Glide.with(ShowcaseActivity.this).load(R.drawable.bg_showcase01).into(ivZhiShi);
                        ImageView line_01 = layer.getView(R.id.iv_line01);
                        ImageView line_02 = layer.getView(R.id.iv_line02);
                        ImageView line_03 = layer.getView(R.id.iv_line03);
                        ImageView line_04 = layer.getView(R.id.iv_line04);
                        ImageView line_05 = layer.getView(R.id.iv_line05);
                        TextView text_01 = layer.getView(R.id.tv_text01);
                        TextView text_02 = layer.getView(R.id.tv_text02);
                        TextView text_03 = layer.getView(R.id.tv_text03);
                        TextView text_04 = layer.getView(R.id.tv_text04);
                        TextView text_05 = layer.getView(R.id.tv_text05);
                        line_01.setVisibility(View.GONE);
                        line_02.setVisibility(View.GONE);
                        line_03.setVisibility(View.GONE);
                        line_04.setVisibility(View.GONE);
                        line_05.setVisibility(View.VISIBLE);
                        text_05.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_f74032));
                        text_02.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_03.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_04.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        text_01.setTextColor(ContextCompat.getColor(ShowcaseActivity.this, R.color.color_999999));
                        // The fifth row selects index 4, the highest value sort takes.
                        sort = 4;
                        getData();

                        layer.dismiss();

                    }
                });

    }


    @OnClick({R.id.tv_tui_jian, R.id.ll_pai_xu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tui_jian:
                break;
            case R.id.ll_pai_xu:
                // Toggles on the popup's current state, so a second tap on the header closes it
                // again and restores the closed-state image.
                if (layer.isShow()) {
                    layer.dismiss();
                    Glide.with(this).load(R.drawable.bg_showcase01).into(ivZhiShi);
                } else {
                    layer.show();
                    Glide.with(this).load(R.drawable.bg_showcase02).into(ivZhiShi);
                }
                break;
        }
    }

    /**
     * Handles only the 1011 pick started from an item tap when source is "1". On RESULT_OK with
     * data, it sends the chosen goods_id, plus the imgUrl recorded at tap time, back to this
     * activity's caller and closes. Cancelled results and other request codes leave this screen
     * open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(RESULT_OK==resultCode){
            switch (requestCode){
                case 1011:
                    // A successful result with no Intent is ignored, and the screen stays open.
                    if(null==data){
                        return;
                    }
                    String goodsId = data.getStringExtra("goods_id");
                    Intent i = new Intent();
                    i.putExtra("goods_id",goodsId);
                    i.putExtra("img_url",imgUrl);
                    setResult(RESULT_OK,i);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Gives a left offset of space to items at odd adapter positions only; in the two-span grid
     * these are the right-hand column. For example, position 0 gets 0, position 1 gets 35 and
     * position 2 gets 0. Only left is written, so the other sides are left untouched.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
            }
        }
    }
}
