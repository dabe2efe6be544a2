/*
 * Binds ChuDaiSuccessActivity's title bar and text view from the given root, which defaults to the
 * activity's decor view, and clears both on unbind. Each lookup requires the view to exist with
 * the expected type.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class ChuDaiSuccessActivity_ViewBinding implements Unbinder {
  private ChuDaiSuccessActivity target;

  public ChuDaiSuccessActivity_ViewBinding(ChuDaiSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuDaiSuccessActivity_ViewBinding(ChuDaiSuccessActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvJinquan = Utils.findRequiredViewAsType(source, R.id.tv_jinquan, "field 'tvJinquan'", TextView.class);
  }

  @Override
  public void unbind() {
    ChuDaiSuccessActivity target = this.target;
    // The null check makes a repeated unbind throw, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvJinquan = null;
  }
}
