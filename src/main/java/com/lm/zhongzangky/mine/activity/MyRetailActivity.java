/*
 * Shows a header filled from a RetailBean, with avatar, nickname, referrer and three amounts,
 * above two swipeable tabs of MyRetailFragment. initWidget builds the tabs and click handlers, and
 * processLogic asks the MyRetailPresenter made by createPresenter to load data. dataSuccess takes
 * the loaded RetailBean and writes it into the header views. Tapping the balance icon opens
 * "/mine/AccountBalanceActivity" through ARouter, and title bar action 2 closes the screen.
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
import com.lm.zhongzangky.mine.adapter.MyRetailPageAdapter;
import com.lm.zhongzangky.mine.bean.RetailBean;
import com.lm.zhongzangky.mine.frament.MyRetailFragment;
import com.lm.zhongzangky.mine.mvp.contract.MyRetailContract;
import com.lm.zhongzangky.mine.mvp.presenter.MyRetailPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/MyRetailActivity")
public class MyRetailActivity extends BaseMvpAcitivity<MyRetailContract.View, MyRetailContract.Presenter>
        implements MyRetailContract.View
{

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_reference)
    TextView tvReference;
    @BindView(R.id.iv_yu)
    ImageView ivYu;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll01)
    LinearLayout ll01;
    @BindView(R.id.tv_one_num)
    TextView tvOneNum;
    @BindView(R.id.tv_two_num)
    TextView tvTwoNum;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tab_retail)
    XTabLayout tabRetail;
    @BindView(R.id.vp_viewPage)
    ViewPager vpViewPage;
    
    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            switch (action) {
                // left button
                case 2:
                    finish();
                    break;
            }
        });
        initAdapter();
        // The handler only navigates and passes no extras, so the balance screen gets nothing from
        // here.
        ivYu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/AccountBalanceActivity").navigation();
            }
        });
    }

    @Override
    protected void processLogic() {
       // mPresenter is the instance returned by createPresenter.
       mPresenter.getData();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

    }


    @Override
    public MyRetailContract.Presenter createPresenter() {
        return new MyRetailPresenter();
    }


    private void initAdapter() {
        List<Fragment> list = new ArrayList<>();
        String[] strings = {"一级分销", "二级分销", };
        for (int i = 0; i < 2; i++) {
            MyRetailFragment newsFrament = new MyRetailFragment();
            Bundle bundle = new Bundle();
            // Fragments get a one-based type, 1 and 2, while the tab index chosen below is
            // zero-based. For example, intent type 0 opens the tab whose fragment has type 1.
            bundle.putInt("type", i+1);
            newsFrament.setArguments(bundle);
            list.add(newsFrament);
        }
        MyRetailPageAdapter commonPagerAdapter = new MyRetailPageAdapter(getSupportFragmentManager(), list, Arrays.asList(strings));
        vpViewPage.setAdapter(commonPagerAdapter);
        tabRetail.setupWithViewPager(vpViewPage);
        vpViewPage.setOffscreenPageLimit(1);
        // Read straight from the intent and not autowired. If the extra is absent, the value is 0.
        // Example: type 1 opens the second tab, and type 5 falls back to the first.
        int anInt = getIntent().getIntExtra("type", 0);
        if (anInt<2){
            // requireNonNull turns a missing tab into a NullPointerException at this line instead
            // of at select.
            Objects.requireNonNull(tabRetail.getTabAt(anInt)).select();
        }else {
            Objects.requireNonNull(tabRetail.getTabAt(0)).select();
        }
    }

    @Override
    public MyRetailContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_retail;
    }

    @Override
    public void dataSuccess(RetailBean myRetailInfoBean) {
        // Glide loads the avatar into the round image without blocking and ties the request to
        // this activity's lifecycle.
        Glide.with(this).load(myRetailInfoBean.getAvatar()).into(civHead);
        tvName.setText(myRetailInfoBean.getNickname());
        // String concatenation means a null parent is shown as the text "null" after the prefix.
        tvReference.setText("推荐人:" + myRetailInfoBean.getParent());
        tvMoney.setText(myRetailInfoBean.getDown_all());
        tvOneNum.setText(myRetailInfoBean.getDown_direct());
        tvTwoNum.setText(myRetailInfoBean.getDown_indirect());
    }
}
