/*
 * Connects SortActivity's annotated fields to views under a root, and wires both tab buttons to
 * onViewClicked through debouncing listeners. The one-argument constructor uses the activity's
 * window decor view as the root. Each lookup is required, so a layout missing any id fails at
 * binding instead of leaving a null field. unbind nulls every field and detaches both listeners,
 * and a second call throws.
 */
package com.lm.zhongzangky.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class SortActivity_ViewBinding implements Unbinder {
  private SortActivity target;

  private View view2131232087;

  private View view2131232192;

  public SortActivity_ViewBinding(SortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortActivity_ViewBinding(final SortActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // The view is kept in a field so unbind can remove its listener. Both tab buttons share
    // onViewClicked, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131232087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131232192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvSortLeft = Utils.findRequiredViewAsType(source, R.id.rv_sort_left, "field 'rvSortLeft'", RecyclerView.class);
    target.rvSortRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rvSortRight'", RecyclerView.class);
    target.rvThingLeft = Utils.findRequiredViewAsType(source, R.id.rv_thing_left, "field 'rvThingLeft'", RecyclerView.class);
    target.rvThingRight = Utils.findRequiredViewAsType(source, R.id.rv_thing_right, "field 'rvThingRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SortActivity target = this.target;
    // target doubles as the bound flag, since it becomes null only in unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.rvSortLeft = null;
    target.rvSortRight = null;
    target.rvThingLeft = null;
    target.rvThingRight = null;

    view2131232087.setOnClickListener(null);
    view2131232087 = null;
    view2131232192.setOnClickListener(null);
    view2131232192 = null;
  }
}
