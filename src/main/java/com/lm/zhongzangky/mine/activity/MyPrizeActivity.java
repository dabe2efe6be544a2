/*
 * Shows the user's prizes as three swipeable tabs, each holding a MyPrizeFragment that is told its
 * index through the "pos" argument. The number of tabs follows the strings array. pos, which the
 * autowired injector fills from the intent's "pos" extra, picks the tab shown first. Any value at
 * or past the title count falls back to the first tab. Title bar action 2 closes the screen, and
 * no presenter is created.
 */
package com.lm.zhongzangky.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.adapter.RetailPageAdapter;
import com.lm.zhongzangky.mine.frament.MyPrizeFragment;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/MyPrizeActivity")
public class MyPrizeActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.vp_viewPage)
    ViewPager vpViewPage;
    /**
     * Public, unlike the other bound fields, so code outside this package can reach it.
     */
    @BindView(R.id.tv_text)
    public TextView tvText;
    /**
     * 全部，未使用，已使用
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

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_prize;
    }

    private void initAdapter() {
        List<Fragment> list = new ArrayList<>();
        String[] strings = {"全部", "未使用", "已使用",};
        // Looping to strings.length keeps the number of fragments equal to the number of titles
        // when a title is added or removed.
        for (int i = 0; i < strings.length; i++) {
            MyPrizeFragment newsFrament = new MyPrizeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pos", i);
            newsFrament.setArguments(bundle);
            list.add(newsFrament);
        }
        RetailPageAdapter commonPagerAdapter = new RetailPageAdapter(getSupportFragmentManager(), list, Arrays.asList(strings));
        vpViewPage.setAdapter(commonPagerAdapter);
        tab.setupWithViewPager(vpViewPage);
        // With three tabs, a limit of 1 keeps only the neighbours of the current page alive. From
        // the middle tab, all three pages are held.
        vpViewPage.setOffscreenPageLimit(1);
        // Example: pos 2 opens the third tab, and pos 3 or more opens tab 0.
        if (pos < strings.length) {
            tab.getTabAt(pos).select();
        } else {
            tab.getTabAt(0).select();
        }
    }


}
