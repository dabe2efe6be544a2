/*
 * Binds five views from an inflated layout onto a HomeJiYouFragment's fields and clears them
 * again. The constructor looks each view up by id under the given source view, and unbind sets the
 * same five fields back to null; each binding instance can be unbound once.
 */
package com.lm.zhongzangky.home.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeJiYouFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here means the bindings were already cleared.
   */
  private HomeJiYouFragment target;

  @UiThread
  public HomeJiYouFragment_ViewBinding(HomeJiYouFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // stated class, so the layout must contain all five ids.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvXiding = Utils.findRequiredViewAsType(source, R.id.rv_xiding, "field 'rvXiding'", RecyclerView.class);
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.flTop2 = Utils.findRequiredViewAsType(source, R.id.fl_top2, "field 'flTop2'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeJiYouFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlLayout = null;
    target.rvXiding = null;
    target.viewTopLine = null;
    target.flTop2 = null;
  }
}
