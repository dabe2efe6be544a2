/*
 * Connects the activity's view fields to the views in its layout by resource id and later clears
 * them. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor fills every field. unbind sets every field back to null so the activity no longer
 * references the views. unbind works once per instance.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class MenShenBiActivity_ViewBinding implements Unbinder {
  private MenShenBiActivity target;

  public MenShenBiActivity_ViewBinding(MenShenBiActivity target) {
    // The decor view is the search root, so the activity's content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MenShenBiActivity_ViewBinding(MenShenBiActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has another type, and
    // the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
    target.tvRetail = Utils.findRequiredViewAsType(source, R.id.tv_retail, "field 'tvRetail'", TextView.class);
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvZuoPrice = Utils.findRequiredViewAsType(source, R.id.tv_zuo_price, "field 'tvZuoPrice'", TextView.class);
    target.tvLeiPrice = Utils.findRequiredViewAsType(source, R.id.tv_lei_price, "field 'tvLeiPrice'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabRetail = Utils.findRequiredViewAsType(source, R.id.tab_retail, "field 'tabRetail'", XTabLayout.class);
    target.vpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'vpViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared at once, so a second unbind call finds
    // null and throws IllegalStateException.
    MenShenBiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so nothing can reach them
    // through these fields after unbinding.
    target.titleBar = null;
    target.civHead = null;
    target.tvName = null;
    target.tvReference = null;
    target.tvRetail = null;
    target.ivRule = null;
    target.tvMoney = null;
    target.tvZuoPrice = null;
    target.tvLeiPrice = null;
    target.llHeader = null;
    target.toolbarLayout = null;
    target.appBarLayout = null;
    target.tabRetail = null;
    target.vpViewPage = null;
  }
}
