/*
 * Shows the user's account balance: a header with avatar, name, referrer, withdrawable amount and
 * earnings totals, and two tabs listing income and expense records. processLogic requests the
 * header data, and dataSuccess fills the header and stores the withdrawal rule URL that the rule
 * icon opens. The resumeRefresh flag records which link was tapped last. Only after the withdrawal
 * screen has been opened does onResume reload the header and ask each list fragment to refresh.
 * Navigation to other screens goes through ARouter paths.
 */
package com.lm.zhongzangky.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.mine.adapter.AccountBalancePageAdapter;
import com.lm.zhongzangky.mine.bean.AccountBalanceBean;
import com.lm.zhongzangky.mine.frament.AccountBalanceFragment;
import com.lm.zhongzangky.mine.mvp.contract.AccountBalanceContract;
import com.lm.zhongzangky.mine.mvp.presenter.AccountBalancePresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/AccountBalanceActivity")
public class AccountBalanceActivity extends BaseMvpAcitivity<AccountBalanceContract.View, AccountBalanceContract.Presenter> implements AccountBalanceContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;  //标题栏
    @BindView(R.id.civ_head)
    CircleImageView civHead; //头像
    @BindView(R.id.tv_name)
    TextView tvName; //姓名
    @BindView(R.id.tv_reference)
    TextView tvReference; //推荐人
    @BindView(R.id.tv_retail)
    TextView tvRetail; //零售管理
    @BindView(R.id.iv_rule)
    ImageView ivRule; //规则
    @BindView(R.id.tv_money)
    TextView tvMoney; //可提现金额
    @BindView(R.id.tv_ti)
    TextView tvTi; //提现
    @BindView(R.id.tv_zuo_price)
    TextView tvZuoPrice; //昨天收益总额
    @BindView(R.id.tv_lei_price)
    TextView tvLeiPrice; //累计收益总额
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_retail)
    XTabLayout tabRetail; //tab
    @BindView(R.id.vp_viewPage)
    ViewPager vpViewPage; //viewpager

    /**
     * Set to true only when the withdrawal screen is opened and to false by the other two links,
     * so coming back from retail management or the rules page does not reload. onResume never
     * resets it, so each later resume keeps reloading until another link is tapped.
     */
    private boolean resumeRefresh = false;
    /**
     * Holds the two AccountBalanceFragment pages built in initAdapter, and onResume casts every
     * entry to that type.
     */
    private List<Fragment> fragments;
    /**
     * The withdrawal rule URL from the last dataSuccess. It stays null until then, and while it is
     * empty a tap on the rule icon does nothing.
     */
    private String rule;

    @Override
    public int getContentId() {
        return R.layout.activity_account_balance;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            // Action 2 is the title bar's back action, and all other actions are ignored.
            switch (action) {
                case 2: //返回
                    finish();
                    break;
                default:
                    break;
            }
        });
        initAdapter();

        tvRetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resumeRefresh = false;
                ARouter.getInstance().build("/mine/MyRetailActivity").navigation();
            }
        });

        tvTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resumeRefresh = true;
                ARouter.getInstance().build("/mine/CashActivity").navigation();
            }
        });

        ivRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resumeRefresh = false;
                if (!TextUtils.isEmpty(rule)) {

                    ARouter.getInstance().build("/entrance/SimpleWebViewActivity").withString("title", "提现规则").withString("url", rule).navigation();

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag starts false, so no reload happens here until the withdrawal screen has been
        // opened.
        if (resumeRefresh) {
            mPresenter.getData();
            // The null and size checks cover a resume that happens before initAdapter has built
            // the list.
            if (fragments != null && fragments.size() > 0) {
                for (int i = 0; i < fragments.size(); i++) {
                    ((AccountBalanceFragment) fragments.get(i)).setRefresh();
                }
            }
        }
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @Override
    public AccountBalanceContract.Presenter createPresenter() {
        return new AccountBalancePresenter();
    }

    @Override
    public AccountBalanceContract.View createView() {
        return this;
    }

    public void initAdapter() {
        fragments = new ArrayList<>();
        String[] title = new String[]{"收益明细", "支出明细"};
        for (int i = 0; i < 2; i++) {
            AccountBalanceFragment categoryList = new AccountBalanceFragment();
            Bundle args = new Bundle();
            // Pages are numbered from 1: index 0 gets type 1 under "收益明细" (income), and index 1
            // gets type 2 under "支出明细" (expense).
            args.putInt("type", i + 1);
            categoryList.setArguments(args);
            fragments.add(categoryList);
        }

        AccountBalancePageAdapter accountBalancePageAdapter = new AccountBalancePageAdapter(getSupportFragmentManager(), fragments, Arrays.asList(title));
        //设置adapter
        vpViewPage.setAdapter(accountBalancePageAdapter);
        //关联
        tabRetail.setupWithViewPager(vpViewPage);
        //预加载页数
        vpViewPage.setOffscreenPageLimit(1);

        // A caller may choose the starting tab with the "type" extra, which defaults to 0, the
        // income tab.
        int type = getIntent().getIntExtra("type", 0);
        // Any value of 2 or more falls back to tab 0, so an extra of 5 selects the income tab.
        if (type >= 2) {
            type = 0;
        }
        // requireNonNull throws if no tab exists at that index, instead of silently skipping the
        // selection.
        Objects.requireNonNull(tabRetail.getTabAt(type)).select();

    }

    @Override
    public void dataSuccess(AccountBalanceBean bean) {
        Glide.with(this).load(bean.getAvatar()).into(civHead);
        tvName.setText(bean.getNickname());
        // String concatenation shows a null parent as the text "null".
        tvReference.setText("推荐人:" + bean.getParent());
        tvMoney.setText(bean.getMoney());
        tvZuoPrice.setText("昨日收益：¥" + bean.getMoney_yesterday());
        tvLeiPrice.setText("累计收益：¥" + bean.getMoney_history());
        // Storing the rule here is what lets the rule icon's click handler open the rules page.
        rule = bean.getUser_withdraw_rule();

    }
}
