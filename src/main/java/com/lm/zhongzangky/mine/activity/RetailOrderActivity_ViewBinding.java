/*
 * Binds RetailOrderActivity's title bar, tab layout and pager once at construction and sets them
 * back to null on unbind. There are no click listeners, so no views are kept besides the target.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * Binds the title bar, tab layout and pager of RetailOrderActivity; each id is required and type
 * checked.
 */
public class RetailOrderActivity_ViewBinding implements Unbinder {
  private RetailOrderActivity target;

  public RetailOrderActivity_ViewBinding(RetailOrderActivity target) {
    // Searches the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RetailOrderActivity_ViewBinding(RetailOrderActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'tabNews'", XTabLayout.class);
    target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RetailOrderActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabNews = null;
    target.mVpViewPage = null;
  }
}
