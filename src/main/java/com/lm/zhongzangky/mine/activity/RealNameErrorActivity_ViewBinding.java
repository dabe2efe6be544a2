/*
 * Binds the four views of RealNameErrorActivity by id into its package-visible fields and clears
 * them again on unbind. The constructor must run after the layout is set, because every lookup is
 * required and fails if the id is absent or belongs to another view type.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class RealNameErrorActivity_ViewBinding implements Unbinder {
  private RealNameErrorActivity target;

  public RealNameErrorActivity_ViewBinding(RealNameErrorActivity target) {
    // Uses the window's decor view as the search root, so the whole content tree is searched for
    // each id.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameErrorActivity_ViewBinding(RealNameErrorActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShenfenzheng = Utils.findRequiredViewAsType(source, R.id.tv_shenfenzheng, "field 'tvShenfenzheng'", TextView.class);
    target.tvReal = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'tvReal'", TextView.class);
  }

  @Override
  public void unbind() {
    RealNameErrorActivity target = this.target;
    // A second unbind throws here, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds views after unbinding.
    target.titleBar = null;
    target.tvName = null;
    target.tvShenfenzheng = null;
    target.tvReal = null;
  }
}
