/*
 * Wires YuEListActivity's title bar, refresh layout and list to their ids in the given root, which
 * is the activity's decor view by default, and sets them to null in unbind. Each lookup is
 * required and typed. A layout lacking one of these ids, or holding another view type under it,
 * fails as soon as binding runs.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YuEListActivity_ViewBinding implements Unbinder {
  private YuEListActivity target;

  public YuEListActivity_ViewBinding(YuEListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuEListActivity_ViewBinding(YuEListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YuEListActivity target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.srlLayout = null;
    target.rvList = null;
  }
}
