/*
 * Assigns ShouYiListActivity's title bar, recycler view, refresh layout and total text from views
 * found under a root view, and sets them back to null on unbind.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShouYiListActivity_ViewBinding implements Unbinder {
  private ShouYiListActivity target;

  public ShouYiListActivity_ViewBinding(ShouYiListActivity target) {
    // When no root is given, the views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShouYiListActivity_ViewBinding(ShouYiListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the message names the quoted field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouYiListActivity target = this.target;
    // A repeated unbind throws here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.srlLayout = null;
    target.tv_num = null;
  }
}
