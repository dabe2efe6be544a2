/*
 * Looks up BindWuYeActivity's title bar and recycler view in a view tree, stores them in its
 * fields and clears both in unbind. It attaches no listeners.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class BindWuYeActivity_ViewBinding implements Unbinder {
  private BindWuYeActivity target;

  public BindWuYeActivity_ViewBinding(BindWuYeActivity target) {
    // Uses the decor view, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BindWuYeActivity_ViewBinding(BindWuYeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BindWuYeActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
