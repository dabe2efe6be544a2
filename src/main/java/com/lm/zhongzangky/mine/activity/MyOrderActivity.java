/*
 * Shows the user's orders as six swipeable tabs, each holding a MineOrderFragment that is told its
 * index through the "pos" argument. pos, which the autowired injector fills from the intent's
 * "pos" extra, picks the tab selected first. A value of 6 or more falls back to the first tab.
 * Title bar action 2 closes the screen, and the screen creates no presenter.
 */
package com.lm.zhongzangky.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.adapter.RetailPageAdapter;
import com.lm.zhongzangky.mine.frament.MineOrderFragment;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/MyOrderActivity")
public class MyOrderActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab_news)
    XTabLayout tabNews;
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;
    /**
     * Index of the tab to open on. It defaults to the first tab.
     */
    int pos = 0;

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
    }

    @Override
    protected void processLogic() {
        initAdapter();
    }


    private void initAdapter() {
        List<Fragment> list = new ArrayList<>();
        String[] strings = {"全部", "待付款", "待发货", "待收货", "待评价", "待兑换",};
        // Builds six fragments, one for each title in strings, and gives each its zero-based
        // index.
        for (int i = 0; i < 6; i++) {
            MineOrderFragment newsFrament = new MineOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pos", i);
            newsFrament.setArguments(bundle);
            list.add(newsFrament);
        }
        RetailPageAdapter commonPagerAdapter = new RetailPageAdapter(getSupportFragmentManager(), list, Arrays.asList(strings));
        mVpViewPage.setAdapter(commonPagerAdapter);
        tabNews.setupWithViewPager(mVpViewPage);
        // Keeps up to two pages on each side of the current one alive, so nearby order lists are
        // not rebuilt on every swipe.
        mVpViewPage.setOffscreenPageLimit(2);

        // Example: pos 3 selects the fourth tab, and pos 9 falls back to tab 0.
        if (pos < 6) {
            tabNews.getTabAt(pos).select();
        }else {
            tabNews.getTabAt(0).select();
        }


    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // Returns no presenter, because this screen only hosts the tab fragments.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_order;
    }


}
