/*
 * Assigns the four views of the sign-up page (title bar, picture, rule text and confirm button)
 * from the window's decor view or a given root, and sets them to null on unbind. Each id must be
 * present with a matching type or binding throws; a second unbind throws because the first one
 * cleared target.
 */
package com.lm.zhongzangky.active.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class DollarRallySignActivity_ViewBinding implements Unbinder {
  private DollarRallySignActivity target;

  public DollarRallySignActivity_ViewBinding(DollarRallySignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DollarRallySignActivity_ViewBinding(DollarRallySignActivity target, View source) {
    this.target = target;

    // titleBar must be the project's CommonTitleBar, since initWidget calls setListener on it.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    DollarRallySignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivBack = null;
    target.tvDesc = null;
    target.tvConfirm = null;
  }
}
