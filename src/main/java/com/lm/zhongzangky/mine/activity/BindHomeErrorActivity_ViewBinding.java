/*
 * Assigns BindHomeErrorActivity's title bar and two text views from a view tree and sets all three
 * back to null on unbind. No click listeners are attached in this class.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import com.lm.zhongzangky.R;

/**
 * Binds the @BindView fields of BindHomeErrorActivity, in ButterKnife's generated form.
 */
public class BindHomeErrorActivity_ViewBinding implements Unbinder {
  private BindHomeErrorActivity target;

  public BindHomeErrorActivity_ViewBinding(BindHomeErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindHomeErrorActivity_ViewBinding(final BindHomeErrorActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // requested class, and the message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
  }

  @Override
  public void unbind() {
    BindHomeErrorActivity target = this.target;
    // unbind may run only once per binding; the next call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvText = null;
    target.tvBind = null;
  }
}
