/*
 * Hosts three RetailOrderFragment tabs in a ViewPager. initWidget only wires the back button.
 * processLogic builds one fragment per tab title, with its tab index as the "type" argument, then
 * sets the pager adapter and links the tab layout to it. The screen has no presenter of its own.
 */
package com.lm.zhongzangky.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.adapter.RetailPageAdapter;
import com.lm.zhongzangky.mine.frament.RetailOrderFragment;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分销订单: the commission orders of my team in three tabs, one RetailOrderFragment each (type =
 * tab position: all, unsettled, settled).
 */
@Route(path = "/mine/RetailOrderActivity")
public class RetailOrderActivity extends BaseMvpAcitivity {

    /**
     * Filled by RetailOrderActivity_ViewBinding, which requires each of these three ids in the
     * layout.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab_news)
    XTabLayout tabNews;
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        List<Fragment> list = new ArrayList<>();
        String[] strings = {"全部", "待结算", "已结算"};
        for (int i = 0; i < strings.length; i++) {
            RetailOrderFragment fragment = new RetailOrderFragment();
            Bundle bundle = new Bundle();
            // Example: "待结算" is at index 1, so its fragment receives type 1.
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        mVpViewPage.setAdapter(new RetailPageAdapter(getSupportFragmentManager(), list, Arrays.asList(strings)));
        // Runs after setAdapter, so the pager already has its three pages when the tabs are linked
        // to it.
        tabNews.setupWithViewPager(mVpViewPage);
        // With three pages, a limit of 2 keeps every fragment alive even from either end tab, so
        // switching tabs does not recreate them.
        mVpViewPage.setOffscreenPageLimit(2);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // Returning null leaves this screen without a presenter; nothing here uses mPresenter.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_retail_order;
    }
}
