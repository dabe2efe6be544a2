/*
 * Finds each view that MyVideoInfoActivity marks with @BindView inside a root view, assigns it to
 * the activity's field, and wires the four follow buttons to onViewClicked through debounced
 * listeners. The one-argument constructor uses the activity's decor view as that root. unbind
 * reverses this: it nulls every bound field and removes the four listeners, and it may run only
 * once.
 */
package com.lm.zhongzangky.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class MyVideoInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees null and throws.
     */
    private MyVideoInfoActivity target;

    /**
     * The four follow buttons are kept here so unbind can detach their click listeners after the
     * activity's fields are nulled.
     */
    private View viewBackFocus;
    private View viewFocus;
    private View viewEachFocus;
    private View viewAlreadyFocus;

    /**
     * Binds against the decor view, which must already hold the inflated layout, so this runs
     * after setContentView.
     */
    public MyVideoInfoActivity_ViewBinding(MyVideoInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyVideoInfoActivity_ViewBinding(MyVideoInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view has another type, so the layout must contain every id bound here.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
        target.tvGuanNum = Utils.findRequiredViewAsType(source, R.id.tv_guan_num, "field 'tvGuanNum'", TextView.class);
        target.llGuan = Utils.findRequiredViewAsType(source, R.id.ll_guan, "field 'llGuan'", LinearLayout.class);
        target.tvFenNum = Utils.findRequiredViewAsType(source, R.id.tv_fen_num, "field 'tvFenNum'", TextView.class);
        target.llFen = Utils.findRequiredViewAsType(source, R.id.ll_fen, "field 'llFen'", LinearLayout.class);
        target.tvShouNum = Utils.findRequiredViewAsType(source, R.id.tv_shou_num, "field 'tvShouNum'", TextView.class);
        target.llChuChuang = Utils.findRequiredViewAsType(source, R.id.ll_chu_chuang, "field 'llChuChuang'", LinearLayout.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tabRetail = Utils.findRequiredViewAsType(source, R.id.tab_retail, "field 'tabRetail'", XTabLayout.class);
        target.vpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'vpViewPage'", ViewPager.class);
        target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", TextView.class);
        View view;
        // Looked up as a plain view first so the same view can fill the field and take the click
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_back_focus, "field 'llBackFocus' and method 'onViewClicked'");
        target.llBackFocus = Utils.castView(view, R.id.ll_back_focus, "field 'llBackFocus'", LinearLayout.class);
        viewBackFocus = view;
        // Debounced so a near-simultaneous repeat tap does not reach onViewClicked a second time
        // and send a duplicate follow or unfollow request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_focus, "field 'llFocus' and method 'onViewClicked'");
        target.llFocus = Utils.castView(view, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
        viewFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_each_focus, "field 'llEachFocus' and method 'onViewClicked'");
        target.llEachFocus = Utils.castView(view, R.id.ll_each_focus, "field 'llEachFocus'", LinearLayout.class);
        viewEachFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_already_focus, "field 'llAlreadyFocus' and method 'onViewClicked'");
        target.llAlreadyFocus = Utils.castView(view, R.id.ll_already_focus, "field 'llAlreadyFocus'", LinearLayout.class);
        viewAlreadyFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same required-view rule as the lookups above.
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyVideoInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above fires on any later call.
        this.target = null;

        target.titleBar = null;
        target.civHead = null;
        target.tvName = null;
        target.ivLike = null;
        target.tvDesc = null;
        target.ivSex = null;
        target.tvAge = null;
        target.tvLocation = null;
        target.tvZanNum = null;
        target.tvGuanNum = null;
        target.llGuan = null;
        target.tvFenNum = null;
        target.llFen = null;
        target.tvShouNum = null;
        target.llChuChuang = null;
        target.llHeader = null;
        target.toolbarLayout = null;
        target.appBarLayout = null;
        target.tabRetail = null;
        target.vpViewPage = null;
        target.viewLine = null;
        target.llBackFocus = null;
        target.llFocus = null;
        target.llEachFocus = null;
        target.llAlreadyFocus = null;
        target.llLocation = null;

        // Listeners are removed through the saved views because the activity's fields were just
        // nulled; this also drops the listeners' captured reference to the activity.
        viewBackFocus.setOnClickListener(null);
        viewBackFocus = null;
        viewFocus.setOnClickListener(null);
        viewFocus = null;
        viewEachFocus.setOnClickListener(null);
        viewEachFocus = null;
        viewAlreadyFocus.setOnClickListener(null);
        viewAlreadyFocus = null;
    }
}
