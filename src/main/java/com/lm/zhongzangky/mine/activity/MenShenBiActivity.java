/*
 * Shows the user's coin account: a header with avatar, nickname, referrer, balance and yesterday's
 * and cumulative earnings, above a two-tab pager of detail fragments. initWidget runs first and
 * wires the title-bar back action, builds the pager and tab strip, and links the retail text to
 * another screen. processLogic then asks the presenter for data. The reply comes back through
 * dataSuccess, which fills the header views. An optional "type" intent extra picks which tab opens
 * first.
 */
package com.lm.zhongzangky.mine.activity;

import android.os.Bundle;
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
import com.lm.zhongzangky.mine.adapter.MenShenBiAdapter;
import com.lm.zhongzangky.mine.adapter.MenShenBiPageAdapter;
import com.lm.zhongzangky.mine.bean.MenShenBiBean;
import com.lm.zhongzangky.mine.frament.MenShenBiFragment;
import com.lm.zhongzangky.mine.mvp.contract.MenShenBiContract;
import com.lm.zhongzangky.mine.mvp.presenter.MenShenBiPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 功能：我的门神币
 */
@Route(path = "/mine/MenShenBiActivity")
public class MenShenBiActivity extends BaseMvpAcitivity<MenShenBiContract.View, MenShenBiContract.Presenter> implements MenShenBiContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_reference)
    TextView tvReference;
    @BindView(R.id.tv_retail)
    TextView tvRetail;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_zuo_price)
    TextView tvZuoPrice;
    @BindView(R.id.tv_lei_price)
    TextView tvLeiPrice;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_retail)
    XTabLayout tabRetail;
    @BindView(R.id.vp_viewPage)
    ViewPager vpViewPage;

    private MenShenBiAdapter adapter;

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {

        // Only action 2 is handled, by closing the screen; every other title-bar action is
        // ignored.
        titleBar.setListener((v, action, extra) -> {
            // 2: left (back) button
            if (action == 2) {
                finish();
            }
        });

        initAdapter();
        // A tap on the retail text opens the route "/mine/MyRetailActivity" through ARouter with
        // no extras.
        tvRetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/MyRetailActivity")
                        .navigation();
            }
        });
    }

    @Override
    protected void processLogic() {
        // The header views keep their layout defaults until the presenter calls dataSuccess on
        // this view.
        mPresenter.getData();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_men_shen_bi;
    }

    /**
     * Builds the two detail fragments, pairs them with the titles in order, attaches them to the
     * pager, and selects the starting tab from the intent extra.
     */
    public void initAdapter() {
        List<Fragment> list = new ArrayList<>();
        String[] title = {"收益明细","支出明细"};
        for (int i = 0; i < 2; i++) {
            MenShenBiFragment menShenBiFragment = new MenShenBiFragment();
            Bundle bundle = new Bundle();
            // The argument is offset by one, so tab 0 gets type 1 and tab 1 gets type 2.
            bundle.putInt("type",i+1);
            menShenBiFragment.setArguments(bundle);
            list.add(menShenBiFragment);
        }
        MenShenBiPageAdapter menShenBiPageAdapter = new MenShenBiPageAdapter(getSupportFragmentManager(), list
                , Arrays.asList(title));
        vpViewPage.setAdapter(menShenBiPageAdapter);
        // The tab strip is linked only after the adapter is set, so the pager already has its
        // pages when the tabs are built.
        tabRetail.setupWithViewPager(vpViewPage);
        // A limit of 1 keeps the neighbouring page alive, so with only two pages both fragments
        // stay created while the user swipes.
        vpViewPage.setOffscreenPageLimit(1);
        int page=0;
        int type = getIntent().getIntExtra("type", 0);
        // With extra 0 or 1 that tab opens; 2 or higher falls back to tab 0, and a missing extra
        // defaults to 0 (for example, type 5 gives page 0).
        if(type < 2){page = type;}
        // requireNonNull throws a NullPointerException if no tab exists at the chosen index.
        Objects.requireNonNull(tabRetail.getTabAt(page)).select();
    }


    @Override
    public MenShenBiContract.Presenter createPresenter() {
        return new MenShenBiPresenter();
    }

    @Override
    public MenShenBiContract.View createView() {
        return this;
    }

    @Override
    public void dataSuccess(MenShenBiBean data) {
        Glide.with(this).load(data.getAvatar()).into(civHead);
        tvName.setText(data.getNickname());
        // The bean values are joined onto fixed labels; under Java string concatenation a null
        // referrer shows as the text "null".
        tvReference.setText("推荐人:" + data.getParent());
        tvMoney.setText(data.getCoin());
        tvZuoPrice.setText("昨日收益：" + data.getCoin_yesterday());
        tvLeiPrice.setText("累计收益：" + data.getCoin_history());
    }
}
