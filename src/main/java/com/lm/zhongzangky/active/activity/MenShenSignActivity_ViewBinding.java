/*
 * Binds the six views of MenShenSignActivity by id, failing at once if any is missing or has
 * another type. It releases them in unbind, which may run only once because it clears the target
 * reference it relies on.
 */
package com.lm.zhongzangky.active.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class MenShenSignActivity_ViewBinding implements Unbinder {
  private MenShenSignActivity target;

  public MenShenSignActivity_ViewBinding(MenShenSignActivity target) {
    // Uses the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MenShenSignActivity_ViewBinding(MenShenSignActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvC01 = Utils.findRequiredViewAsType(source, R.id.tv_c01, "field 'tvC01'", TextView.class);
    target.tvC02 = Utils.findRequiredViewAsType(source, R.id.tv_c02, "field 'tvC02'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    MenShenSignActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From this point the activity's view fields are null, so any later callback that still
    // touches them would throw NullPointerException.
    target.titleBar = null;
    target.ivBack = null;
    target.tvC01 = null;
    target.tvC02 = null;
    target.tvDesc = null;
    target.tvConfirm = null;
  }
}
