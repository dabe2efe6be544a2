/*
 * Runs a daily sign-in screen that shows the consecutive-day count, today's sign-in state and the
 * coin balance, and below them a two-column recommendation list loaded page by page. processLogic
 * starts two presenter requests: one for sign-in info and one for the first page of
 * recommendations, using the stored longitude and latitude. Their results come back through the
 * view-contract callbacks getDataSuccess and tuiJianSuccess, and signInSuccess reloads the sign-in
 * info. The fields status, page and isRefresh are shared between those callbacks and the click and
 * load-more handlers, so they decide what the next tap or scroll does.
 */
package com.lm.zhongzangky.mine.activity;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.TuiJianBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.adapter.SignInTopAdapter;
import com.lm.zhongzangky.mine.adapter.SignInTuiJianAdapter;
import com.lm.zhongzangky.mine.bean.SignInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.SignInContract;
import com.lm.zhongzangky.mine.mvp.presenter.SignPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * desc   : 签到
 */
@Route(path = "/mine/SignInActivity")
public class SignInActivity extends BaseMvpAcitivity<SignInContract.View, SignInContract.Presenter> implements SignInContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.tv_text01)
    TextView tvText01;
    @BindView(R.id.tv_text02)
    TextView tvText02;
    @BindView(R.id.tv_text03)
    TextView tvText03;
    @BindView(R.id.tv_sign_text)
    TextView tvSignText;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;

    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.tv_jinbi_text)
    TextView tvJinbiText;
    @BindView(R.id.rv_jinbi)
    RecyclerView rvJinbi;
    @BindView(R.id.rv_tuijian)
    RecyclerView rvTuijian;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;


    private SignInTopAdapter topAdapter;
    private SignInTuiJianAdapter tuiJianAdapter;
    /**
     * One-based page number. onLoadMoreRequested advances it before every further request, and
     * nothing resets it.
     */
    private int page = 1;
    /**
     * Rows requested per page. It is also the threshold for the last page: a reply with fewer rows
     * than this ends loading more.
     */
    private int page_size = 10;
    /**
     * Passed to the adapter's setPreLoadNumber once load-more is switched on in initLoadMore.
     */
    private int setPreLoadNumber = 3;
    /**
     * True only for the first recommendation request. onLoadMoreRequested sets it to false, and
     * nothing sets it back, because pull-to-refresh is disabled.
     */
    private boolean isRefresh = true;
    /**
     * Stays -1 until getDataSuccess copies the server status. The sign button treats only 1 as
     * already signed, so -1 and 0 both send a sign-in request.
     */
    private int status = -1;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // 2: left button of the title bar
            if (action == 2) {
                finish();
            }
        });

        // Both adapters must exist before processLogic's requests return, because the callbacks
        // use them without null checks.
        initAdapter();

        llSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status == 1) {
                    showToast("今日已签到");
                } else {
                    getPresenter().signIn();
                }
            }
        });

        srlLayout.setEnableRefresh(false);

        /**
         * 兑换门神币
         */
        tvJinbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/MenShenBiActivity").navigation();
            }
        });
    }


    @Override
    protected void processLogic() {
        // Both requests are sent at once, so either callback may arrive first. The recommendation
        // request uses page 1 here.
        mPresenter.getData();
        mPresenter.tuiJian(App.getModel().getLongitude(), App.getModel().getLatitude(), page, page_size);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public SignInContract.Presenter createPresenter() {
        return new SignPresenter();
    }

    @Override
    public SignInContract.View createView() {
        return this;
    }


    @Override
    public void getDataSuccess(SignInfoBean bean) {
        // The consecutive-day string is split over three text views: first character, second
        // character, then the rest. For example, "125" becomes "1", "2", "5" and "0037" becomes
        // "0", "0", "37". A string shorter than two characters makes substring throw.
        tvText01.setText(bean.getSign_continue().substring(0, 1));
        tvText02.setText(bean.getSign_continue().substring(1, 2));
        tvText03.setText(bean.getSign_continue().substring(2));

        // Kept so the sign button can refuse a second sign-in. Any value other than 0 shows the
        // signed-in label.
        status = bean.getStatus();
        if (bean.getStatus() == 0) {
            tvSignText.setText("未签到");
        } else {
            tvSignText.setText("已签到");
        }
        tvJinbi.setText(bean.getCoin());

        // The money value is inserted into HTML markup between two grey fragments, so it is drawn
        // in red.
        String text = "<font color='#333333'>冻结金券可抵现金</font><font color='#F76562'>" + bean.getCoin_money() + "</font><font color='#333333'>元</font>";
        // From API 24 the two-argument fromHtml is used. Older devices only have the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvJinbiText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvJinbiText.setText(Html.fromHtml(text));
        }

        // The top list is replaced only when the reply has rows. An empty list leaves the
        // previously shown rows in place.
        if (bean.getActivity().size() > 0) {
            topAdapter.setNewData(bean.getActivity());
        }
    }

    @Override
    public void signInSuccess() {
        showToast("签到成功");
        // The label is updated at once. The following getData call then reloads the streak and
        // coins and refreshes status.
        tvSignText.setText("已签到");
        mPresenter.getData();
    }


    @Override
    public void tuiJianSuccess(TuiJianBean bean) {
        /**
         * 第一次的判断，如果返回的条数大于等于请求总数才开启加载更多
         */
        if (isRefresh && bean.getData().size() >= page_size) {
            // For example, with page_size 10, a first page of 10 rows turns load-more on, while a
            // first page of 7 rows never installs the listener.
            initLoadMore();
        }

        /**
         * 第一页或者刷新
         */
        if (isRefresh) {
            // setNewData replaces the whole list; addData appends the new page after the rows
            // already shown.
            tuiJianAdapter.setNewData(bean.getData());
        } else {
            tuiJianAdapter.addData(bean.getData());
        }

        // For example, a page of 4 rows with page_size 10 marks the end; a full page of 10 lets
        // the adapter ask for the next one.
        if (bean.getData().size() < page_size) {
            // 数据全部加载完毕
            tuiJianAdapter.loadMoreEnd();
        } else {
            tuiJianAdapter.loadMoreComplete();
        }

        // Only the size of this reply is checked, not the adapter's total.
        if (bean.getData().size() <= 0) {
            tuiJianAdapter.setEmptyView(getEmptyView());
        }
    }

    /**
     * 初始化 RecyclerView 逻辑，加载更多
     */
    protected void initLoadMore() {
        // Guards against being called before initAdapter has created the adapter or before the
        // view is bound.
        if (tuiJianAdapter != null && rvTuijian != null) {
            tuiJianAdapter.setOnLoadMoreListener(this, rvTuijian);
            tuiJianAdapter.setPreLoadNumber(setPreLoadNumber);
        }
    }

    private View getEmptyView() {
        // Inflated with no parent, so the root's layout_ attributes are not applied until the
        // adapter attaches the view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }

    /**
     * 初始化 RecyclerView Adapter
     */
    public void initAdapter() {
        // Starts empty and is filled by getDataSuccess.
        topAdapter = new SignInTopAdapter(new ArrayList<>());
        rvJinbi.setLayoutManager(new LinearLayoutManager(this));
        rvJinbi.setAdapter(topAdapter);

        tuiJianAdapter = new SignInTuiJianAdapter(new ArrayList<TuiJianBean.DataBean>());
        // Two columns, so each row of the grid holds two recommendation items.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvTuijian.setLayoutManager(manager);
        rvTuijian.setNestedScrollingEnabled(false);
        // Focus is turned off so the grid does not take focus when its items load.
        rvTuijian.setFocusableInTouchMode(false);
        rvTuijian.setFocusable(false);
        rvTuijian.setHasFixedSize(false);
        rvTuijian.setAdapter(tuiJianAdapter);
        tuiJianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data at the clicked position, and
                // its id is passed on as goods_id.
                TuiJianBean.DataBean item = (TuiJianBean.DataBean) adapter.getData().get(position);
                ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", item.getId()).navigation();
            }
        });
    }


    /**
     * Sends the same request as processLogic, but with whatever page onLoadMoreRequested has
     * advanced to.
     */
    private void getData() {
        mPresenter.tuiJian(App.getModel().getLongitude(), App.getModel().getLatitude(), page, page_size);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the checks below, so it grows even when no request is sent.
        page++;
        isRefresh = false;
        if (tuiJianAdapter == null) {
            return;
        }

        // Compares the adapter's whole list, not the last page, with page_size. For example, 8
        // rows in total ends loading; the true argument is the library's flag for hiding the end
        // footer.
        if (tuiJianAdapter.getData().size() < page_size) {
            //数据全部加载完毕
            tuiJianAdapter.loadMoreEnd(true);
        } else {
            // Load-more is re-enabled before fetching the next page, and tuiJianSuccess then
            // completes or ends it.
            tuiJianAdapter.setEnableLoadMore(true);
            getData();
        }
    }
}
