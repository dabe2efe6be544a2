/*
 * Looks up BusinessResultActivity's title bar and three text views in a view tree, assigns them to
 * its fields and nulls all four in unbind. The retry click is set by the activity, not here.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class BusinessResultActivity_ViewBinding implements Unbinder {
  private BusinessResultActivity target;

  public BusinessResultActivity_ViewBinding(BusinessResultActivity target) {
    // Binding from the decor view needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessResultActivity_ViewBinding(BusinessResultActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tvAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind twice throws instead of repeating.
    this.target = null;

    target.titleBar = null;
    target.tvStatus = null;
    target.tvReason = null;
    target.tvAgain = null;
  }
}
