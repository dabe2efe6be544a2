/*
 * Binds a MyVideoMineFragment to its layout with ButterKnife: the constructor resolves the grid
 * list and the refresh layout by id into the fragment, and unbind releases them.
 */
package com.lm.zhongzangky.video.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyVideoMineFragment_ViewBinding implements Unbinder {
  private MyVideoMineFragment target;

  public MyVideoMineFragment_ViewBinding(MyVideoMineFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time when the id is absent or the view has another class.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyVideoMineFragment target = this.target;
    // Calling unbind twice throws here, since the first call nulled target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlLayout = null;
  }
}
