/*
 * Shows a following list and a fans list for the user in look_uid as two pages of a ViewPager
 * linked to a tab bar. The routed fields come from the launching intent. initWidget wires the
 * title bar, builds both pages from those fields, opens the tab chosen by pos and shows title in
 * the bar.
 */
package com.lm.zhongzangky.video.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.androidkun.xtablayout.XTabLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.zhongzangky.mine.adapter.RetailPageAdapter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.video.fragment.AuthorFansFragment;
import com.lm.zhongzangky.video.fragment.AuthorFocusFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import com.alibaba.android.arouter.facade.annotation.Route;

/**关注/粉丝列表页
 *
 */
@Route(path = "/video/AuthorLikeListActivity")
public class AuthorLikeListActivity extends BaseMvcAcitivity {

    @Autowired
    int pos;

    @Autowired
    String focusStr;

    @Autowired
    String fansStr;

    @Autowired
    String look_uid;

    @Autowired
    String title;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab_retail)
    XTabLayout tabRetail;
    @BindView(R.id.vp_viewPage)
    ViewPager vpViewPage;


    @Override
    protected void initWidget() {
        // A title-bar action value of 2 closes the page; all other actions are ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        initAdapter();
        titleBar.getCenterTextView().setText(title);
    }

    private void initAdapter() {
        // Fragments and tab titles are matched by index, so the focus page comes first and the
        // fans page second.
        List<Fragment> list = new ArrayList<>();
        String[] arr = {focusStr, fansStr};
        AuthorFocusFragment authorFocusFragment = new AuthorFocusFragment();
        authorFocusFragment.setUid(look_uid);
        AuthorFansFragment authorFansFragment = new AuthorFansFragment();
        authorFansFragment.setUid(look_uid);
        list.add(authorFocusFragment);
        list.add(authorFansFragment);
        RetailPageAdapter retailPageAdapter = new RetailPageAdapter(getSupportFragmentManager(), list, Arrays.asList(arr));
        vpViewPage.setAdapter(retailPageAdapter);
        // Tabs are built from the adapter's titles, so this call must come after setAdapter.
        tabRetail.setupWithViewPager(vpViewPage);
        vpViewPage.setOffscreenPageLimit(1);
        // A pos of 2 or more falls back to the first tab: pos 1 opens the fans tab, and pos 3
        // opens the focus tab. Objects.requireNonNull throws NullPointerException if there is no
        // tab at that index.
        int select = pos < 2 ? pos : 0;
        Objects.requireNonNull(tabRetail.getTabAt(select)).select();
    }
    @Override
    protected void processLogic() {

    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.color_161a)
                .init();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_author_like_list;
    }

}
