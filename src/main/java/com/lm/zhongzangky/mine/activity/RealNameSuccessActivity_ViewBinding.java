/*
 * Binds the title bar and two text views of RealNameSuccessActivity by id into its fields. It
 * searches the window's decor view unless a root is given, and nulls the fields on unbind. Every
 * lookup is required, so a missing id or a wrong view type makes the constructor fail.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class RealNameSuccessActivity_ViewBinding implements Unbinder {
  private RealNameSuccessActivity target;

  public RealNameSuccessActivity_ViewBinding(RealNameSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameSuccessActivity_ViewBinding(RealNameSuccessActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShenfenzheng = Utils.findRequiredViewAsType(source, R.id.tv_shenfenzheng, "field 'tvShenfenzheng'", TextView.class);
  }

  @Override
  public void unbind() {
    RealNameSuccessActivity target = this.target;
    // Guards against a second unbind: the target is dropped on the first call, so a repeat call
    // throws instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvShenfenzheng = null;
  }
}
