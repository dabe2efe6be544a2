/*
 * Shows another user's profile page: header details, follow state, counts, and two tabs holding
 * that user's works and liked videos. ARouter fills look_uid from the launch Intent, and
 * initWidget wires the listeners. Each onResume asks the presenter for the profile, and
 * dataSuccess fills the header; it builds the tabs on its first call only. Follow and unfollow
 * taps go to the presenter, whose replies update infoBean and the visible button and toggle
 * isChangeFocus. That flag decides whether closing the page returns the uid to the caller, and the
 * tab fragments call setScroll to change how the collapsing header scrolls.
 */
package com.lm.zhongzangky.video.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.mine.adapter.RetailPageAdapter;
import com.lm.zhongzangky.mine.bean.FocusBean;
import com.lm.zhongzangky.mine.bean.MyVideoInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.MyVideoInfoContract;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.video.fragment.MyVideoLikeFragment;
import com.lm.zhongzangky.video.fragment.MyVideoMineFragment;
import com.lm.zhongzangky.video.mvp.presenter.MyVideoInfoPresenter;
import com.lm.zhongzangky.video.sts.StsInfoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered under this path so ARouter can open it; the matching injector copies the "look_uid"
 * extra into look_uid.
 */
@Route(path = "/video/MyVideoInfoActivity")
public class MyVideoInfoActivity extends BaseMvpAcitivity<MyVideoInfoContract.View, MyVideoInfoContract.Presenter> implements MyVideoInfoContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * Tab titles; dataSuccess appends the counts before initAdapter reads them, e.g. "作品 " plus 12
     * gives "作品 12".
     */
    private String mineVideo = "作品";
    private String likeVideo = "喜欢";
    @BindView(R.id.tab_retail)
    XTabLayout tabRetail;
    @BindView(R.id.vp_viewPage)
    ViewPager vpViewPage;
    @BindView(R.id.view_line)
    TextView viewLine;

    @BindView(R.id.ll_back_focus)
    LinearLayout llBackFocus;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.ll_each_focus)
    LinearLayout llEachFocus;
    @BindView(R.id.ll_already_focus)
    LinearLayout llAlreadyFocus;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.tv_guan_num)
    TextView tvGuanNum;
    @BindView(R.id.ll_guan)
    LinearLayout llGuan;
    @BindView(R.id.tv_fen_num)
    TextView tvFenNum;
    @BindView(R.id.ll_fen)
    LinearLayout llFen;
    @BindView(R.id.tv_shou_num)
    TextView tvShouNum;
    @BindView(R.id.ll_chu_chuang)
    LinearLayout llChuChuang;

    /**
     * Index of the tab selected after the adapter is built; nothing here changes it from 0, so the
     * first tab opens.
     */
    private int selectPosition = 0;

    /**
     * Set by initAdapter so the repeated dataSuccess calls from each onResume do not rebuild the
     * pager and fragments.
     */
    private boolean isInitFragment = false;

    /**
     * Package-private so the ARouter injector in this package can assign it; null if the launch
     * Intent had no "look_uid" extra.
     */
    String look_uid;

    /**
     * Last profile from the presenter; null until the first dataSuccess, which onViewClicked
     * checks before acting.
     */
    private MyVideoInfoBean infoBean;

    /**
     * Labels such as "关注 5" built in dataSuccess and passed to the follow and fan list page; null
     * if a count row is tapped before data arrives.
     */
    private String focusStr; //关注
    private String fansStr; //粉丝
    /**
     * Nickname from the last dataSuccess, passed as the title of the follow and fan list page.
     */
    private String title;

    @Override
    protected void processLogic() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_video_info;
    }

    @Override
    public MyVideoInfoContract.View createView() {
        return this;
    }


    @Override
    protected void initWidget() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 closes the page; the result carrying the uid is set only when the
                // follow state ended up changed, otherwise the caller gets the default canceled
                // result.
                if (action == 2) {
                    if (isChangeFocus) {
                        Intent intent = new Intent();
                        intent.putExtra("uid", look_uid);
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            }
        });

        llChuChuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the showcase page for this user, passing "2" as the source value.
                ARouter.getInstance().build("/video/ShowcaseActivity").withString("uid", look_uid).withString("source", "2").navigation();
            }
        });


        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Offset 0 means the app bar is fully expanded, so the divider line is hidden; any
                // scroll away from that shows it.
                if (i == 0) {
                    viewLine.setVisibility(View.GONE);
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                }

            }
        });

        llGuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both count rows open the same list page; pos 0 here and 1 below pick the entry,
                // with labels and nickname from the last dataSuccess.
                ARouter.getInstance().build("/video/AuthorLikeListActivity").withInt("pos", 0).
                        withString("focusStr", focusStr).withString("fansStr", fansStr).withString("look_uid", look_uid).withString("title", title).navigation();
            }
        });

        llFen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/video/AuthorLikeListActivity").withInt("pos", 1).
                        withString("focusStr", focusStr).withString("fansStr", fansStr).withString("look_uid", look_uid).withString("title", title).navigation();
            }
        });

        StsInfoManager.getInstance().getStsToken();

    }

    /**
     * Called by the tab fragments through their scroll callbacks. true lets the collapsing header
     * scroll off and come back collapsed; false drops SCROLL_FLAG_SCROLL, which leaves the header
     * fixed because the other flag only acts together with it.
     */
    public void setScroll(boolean flag){
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
        if (flag){
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
        }else{
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        }
        // Setting the params back is what applies the new flags.
        toolbarLayout.setLayoutParams(params);

    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.color_161a).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the profile is fetched again after
        // returning from the list or showcase pages.
        mPresenter.getData(look_uid);



    }

    /**
     * Builds the two tab fragments for look_uid, attaches them to the pager and tab layout, and
     * hooks their scroll callbacks to setScroll. Only dataSuccess calls it, and only while
     * isInitFragment is false.
     */
    public void initAdapter() {
        isInitFragment = true;
        List<Fragment> fragments = new ArrayList<>();
        // Titles are read now; later changes to mineVideo and likeVideo do not reach the tabs, so
        // reloads keep the counts of the first load.
        String[] strings = new String[]{mineVideo, likeVideo};

        MyVideoMineFragment mineVideoFragment = new MyVideoMineFragment();
        mineVideoFragment.setUid(look_uid);
        MyVideoLikeFragment myVideoLikeFragment = new MyVideoLikeFragment();
        myVideoLikeFragment.setUid(look_uid);
        fragments.add(mineVideoFragment);
        fragments.add(myVideoLikeFragment);

        RetailPageAdapter pageAdapter = new RetailPageAdapter(getSupportFragmentManager(), fragments, Arrays.asList(strings));
        vpViewPage.setAdapter(pageAdapter);
        tabRetail.setupWithViewPager(vpViewPage);
        // With two pages a limit of 1 keeps both fragments alive while switching tabs.
        vpViewPage.setOffscreenPageLimit(1);
        mineVideoFragment.setMyVideoMineCallBack(new MyVideoMineFragment.MyVideoMineCallBack() {
            @Override
            public void srcoll(boolean flag) {
                setScroll(flag);
            }
        });

        myVideoLikeFragment.setMyVideoLikeCallBack(new MyVideoLikeFragment.MyVideoLikeCallBack() {
            @Override
            public void srcoll(boolean flag) {
                setScroll(flag);
            }
        });



        // Throws NullPointerException if the tab layout has no tab at selectPosition.
        Objects.requireNonNull(tabRetail.getTabAt(selectPosition)).select();

    }

    @Override
    public MyVideoInfoContract.Presenter createPresenter() {
        return new MyVideoInfoPresenter();
    }


    /**
     * Flipped on each successful follow or unfollow, so it is true only after an odd number of
     * changes; e.g. follow then unfollow leaves it false and closing returns no uid.
     */
    private boolean isChangeFocus = false;

    // Shows the one follow-state button that matches is_attention
    private void changeFocus() {
        // infoBean must already be set. Only dataSuccess sets it, and the follow buttons do
        // nothing before then, so no follow callback arrives first.
        if (infoBean.getIs_attention() == 0) {
            // Value 0 hides every follow button, 1 to 3 each show one, and any other value shows
            // llEachFocus.
            llFocus.setVisibility(View.GONE);
            llBackFocus.setVisibility(View.GONE);
            llAlreadyFocus.setVisibility(View.GONE);
            llEachFocus.setVisibility(View.GONE);
        } else if (infoBean.getIs_attention() == 1) {
            llFocus.setVisibility(View.VISIBLE);
            llBackFocus.setVisibility(View.GONE);
            llAlreadyFocus.setVisibility(View.GONE);
            llEachFocus.setVisibility(View.GONE);
        } else if (infoBean.getIs_attention() == 2) {
            llFocus.setVisibility(View.GONE);
            llBackFocus.setVisibility(View.VISIBLE);
            llAlreadyFocus.setVisibility(View.GONE);
            llEachFocus.setVisibility(View.GONE);
        } else if (infoBean.getIs_attention() == 3) {
            llFocus.setVisibility(View.GONE);
            llBackFocus.setVisibility(View.GONE);
            llAlreadyFocus.setVisibility(View.VISIBLE);
            llEachFocus.setVisibility(View.GONE);
        } else {
            llFocus.setVisibility(View.GONE);
            llBackFocus.setVisibility(View.GONE);
            llAlreadyFocus.setVisibility(View.GONE);
            llEachFocus.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Presenter callback for getData, so it runs after every resume. It stores the bean for the
     * follow handlers, then fills the header.
     */
    @Override
    public void dataSuccess(MyVideoInfoBean bean) {
        infoBean = bean;
        mineVideo = "作品 " + bean.getMine_video();
        likeVideo = "喜欢 " + bean.getLike_video();
        // Only the first call builds the tabs, so the counts in their titles come from the first
        // load.
        if (!isInitFragment) {
            initAdapter();
        }
        Glide.with(this).load(bean.getAvatar()).into(civHead);
        tvName.setText(bean.getNickname());
        title = bean.getNickname();
        // changeFocus reads infoBean, which was assigned at the top of this method.
        changeFocus();
        tvDesc.setText(bean.getIntroduction());
        // Gender 0 hides the icon; 1 and every other value each show one of two drawables.
        if (bean.getGender() == 0) {
            ivSex.setVisibility(View.GONE);
        } else if (bean.getGender() == 1) {
            ivSex.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.bg_my_info02).into(ivSex);
        } else {
            ivSex.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.bg_my_info05).into(ivSex);
        }
        // Age 0 falls back to a gender word, e.g. age 0 with gender 1 shows "男"; otherwise age 25
        // shows "25岁".
        if (bean.getAge() == 0) {
            if (bean.getGender() == 0) {
                tvAge.setText("未知");
            } else if (bean.getGender() == 1) {
                tvAge.setText("男");
            } else {
                tvAge.setText("女");
            }
        } else {
            tvAge.setText(bean.getAge() + "岁");
        }
        // The location row is hidden only when both parts are empty; one part alone is shown bare,
        // and province A with city B shows "A·B".
        if (TextUtils.isEmpty(bean.getProvince()) && TextUtils.isEmpty(bean.getCity())) {
            llLocation.setVisibility(View.GONE);

        } else {
            llLocation.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(bean.getProvince()) && TextUtils.isEmpty(bean.getCity())) {
                tvLocation.setText(bean.getProvince());
            } else if (!TextUtils.isEmpty(bean.getCity()) && TextUtils.isEmpty(bean.getProvince())) {
                tvLocation.setText(bean.getCity());
            } else {
                tvLocation.setText(bean.getProvince() + "·" + bean.getCity());

            }
        }
        tvZanNum.setText(bean.getGet_good());
        tvGuanNum.setText(bean.getAttention());
        tvFenNum.setText(bean.getFans());
        focusStr = "关注 "+bean.getAttention();
        fansStr = "粉丝 "+bean.getFans();
        // window_status 0 hides the showcase entry; any other value shows it with the goods count.
        if (bean.getWindow_status() == 0) {
            llChuChuang.setVisibility(View.GONE);
        } else {
            llChuChuang.setVisibility(View.VISIBLE);
            tvShouNum.setText("好物" + bean.getWindow_goods_num());

        }


    }

    @Override
    public void focusSuccess(FocusBean bean) {
        ToastUtils.showShort("关注成功");
        // Takes the new state from the server reply rather than assuming one, then redraws the
        // buttons.
        infoBean.setIs_attention(bean.getIs_attention());
        changeFocus();
        // Flipping tracks whether the net follow state differs from when the page opened.
        if (isChangeFocus) {
            isChangeFocus = false;
        } else {
            isChangeFocus = true;
        }
    }

    @Override
    public void cancelFocus(FocusBean bean) {
        ToastUtils.showShort("取消关注");
        // Same update as focusSuccess; an unfollow flips isChangeFocus as well.
        infoBean.setIs_attention(bean.getIs_attention());
        changeFocus();
        if (isChangeFocus) {
            isChangeFocus = false;
        } else {
            isChangeFocus = true;
        }
    }

    /**
     * Bound through debounced listeners in the view binding; taps are ignored until the first
     * profile has arrived.
     */
    @OnClick({R.id.ll_back_focus, R.id.ll_focus, R.id.ll_each_focus, R.id.ll_already_focus})
    public void onViewClicked(View view) {
        if (infoBean == null) {
            return;
        }
        switch (view.getId()) {
            // Back-follow and not-followed both send a follow request; already-following falls
            // through to mutual, and both unfollow.
            case R.id.ll_back_focus:
            case R.id.ll_focus: //回关 或者未关注
                mPresenter.focus(look_uid);
                break;
            case R.id.ll_already_focus: //已关注

            case R.id.ll_each_focus: //相互关注

                mPresenter.cancelFocus(look_uid);
                break;

        }
    }
}
