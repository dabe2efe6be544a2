/*
 * Binds MyLingActivity's title bar, RecyclerView and refresh layout from its layout into the
 * activity's fields, and releases them on unbind. The single-argument constructor uses the
 * activity window's decor view as the search root.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLingActivity_ViewBinding implements Unbinder {
  private MyLingActivity target;

  public MyLingActivity_ViewBinding(MyLingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLingActivity_ViewBinding(MyLingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all three ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyLingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.srlLayout = null;
  }
}
