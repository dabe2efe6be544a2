/*
 * Binds the fragment's five view fields to views found by id in the given root and clears them
 * again in unbind.
 */
package com.lm.zhongzangky.home.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeYouXuanFragment_ViewBinding implements Unbinder {
  private HomeYouXuanFragment target;

  public HomeYouXuanFragment_ViewBinding(HomeYouXuanFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type throws, naming the field in the
    // message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvXiding = Utils.findRequiredViewAsType(source, R.id.rv_xiding, "field 'rvXiding'", RecyclerView.class);
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.flTop2 = Utils.findRequiredViewAsType(source, R.id.fl_top2, "field 'flTop2'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeYouXuanFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are cleared so the fragment no longer holds the destroyed views.
    target.rvList = null;
    target.srlLayout = null;
    target.rvXiding = null;
    target.viewTopLine = null;
    target.flTop2 = null;
  }
}
