/*
 * Assigns SheBeiListActivity's title bar, recycler view and refresh layout from views found under
 * a root view, and sets them back to null on unbind.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SheBeiListActivity_ViewBinding implements Unbinder {
  private SheBeiListActivity target;

  public SheBeiListActivity_ViewBinding(SheBeiListActivity target) {
    // When no root is given, the lookup starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SheBeiListActivity_ViewBinding(SheBeiListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, and names the field in
    // the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SheBeiListActivity target = this.target;
    // Calling unbind twice fails here, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.srlLayout = null;
  }
}
