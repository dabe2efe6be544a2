/*
 * Shows three tabbed pages of group-buying orders by status. Each page is a SpellGroupFragment
 * told its status through the spell_pos argument, and the caller's spell_pos extra picks the tab
 * shown first. A broadcast receiver, registered in initWidget and unregistered in onDestroy,
 * closes the screen when told to. There is no presenter.
 */
package com.lm.zhongzangky.mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.adapter.RetailPageAdapter;
import com.lm.zhongzangky.mine.frament.SpellGroupFragment;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * desc   : 拼团
 */
@Route(path = "/mine/SpellGroupActivity")
public class SpellGroupActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.tab_spell)
    XTabLayout tabSpell;
    @BindView(R.id.vp_viewPage)
    ViewPager vpViewPage;
    /**
     * Created and registered in initWidget and unregistered in onDestroy, so both methods rely on
     * this field.
     */
    BroadCastReceive mBroadCastReceive;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // 2: left button of the title bar
            if (action == 2) {
                finish();
            }
        });

        // The receiver is registered here and unregistered in onDestroy.
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter intentFilter = new IntentFilter();
        // Only this action is delivered to the receiver.
        intentFilter.addAction("myBroadCastAction");
        registerReceiver(mBroadCastReceive, intentFilter);
    }

    @Override
    protected void processLogic() {
        initAdapter();
    }

    private void initAdapter() {
        List<Fragment> fra_list = new ArrayList<>();
        String[] tabTitles = new String[]{"拼团中", "拼团成功", "拼团失败"};

        // Three pages, matching the three titles above in order.
        for (int i = 0; i < 3; i++) {
            SpellGroupFragment mFragMent = new SpellGroupFragment();
            Bundle bundle = new Bundle();
            // Fragments are numbered from 1 while tabs are numbered from 0, so the second tab's
            // fragment gets spell_pos 2.
            bundle.putInt("spell_pos", i + 1);
            mFragMent.setArguments(bundle);
            fra_list.add(mFragMent);
        }

        RetailPageAdapter myPagerAdapter = new RetailPageAdapter(getSupportFragmentManager(), fra_list, Arrays.asList(tabTitles));
        vpViewPage.setAdapter(myPagerAdapter);
        tabSpell.setupWithViewPager(vpViewPage);

        // Keeps one page on each side of the current one alive, so with three tabs the middle page
        // keeps both others.
        vpViewPage.setOffscreenPageLimit(1);

        // The extra is a zero-based tab index, and it defaults to the first tab. For example, 2
        // selects the third tab and 5 falls back to 0.
        int spell_pos = getIntent().getIntExtra("spell_pos", 0);
        if (spell_pos >= 3) {
            spell_pos = 0;
        }
        tabSpell.getTabAt(spell_pos).select();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_spell_group;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initWidget. Unregistering a receiver that was never
        // registered would throw.
        unregisterReceiver(mBroadCastReceive);
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // No presenter; the screen has no requests of its own.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return this;
    }

    public class BroadCastReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String data = intent.getStringExtra("data");
            // The screen closes only when the action matches and the data extra is "homeTab". Any
            // other data is ignored.
            if (action.equals("myBroadCastAction")) {
                if ("homeTab".equals(data)) {
                    finish();
                }
            }
        }
    }

}
