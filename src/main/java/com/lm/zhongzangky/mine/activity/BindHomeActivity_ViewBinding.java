/*
 * Binds BindHomeActivity's title bar, street and community labels, three edit texts, confirm
 * button and text label from its layout, and nulls them again in unbind. Lookups are required and
 * typed, so a missing id or a wrong view type fails during binding with the field name in the
 * message. A second unbind throws because the first one clears the target reference.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class BindHomeActivity_ViewBinding implements Unbinder {
  private BindHomeActivity target;

  public BindHomeActivity_ViewBinding(BindHomeActivity target) {
    // Searches the whole activity window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindHomeActivity_ViewBinding(BindHomeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
    target.tvXiaoqu = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
    target.etDong = Utils.findRequiredViewAsType(source, R.id.et_dong, "field 'etDong'", EditText.class);
    target.etDanyuan = Utils.findRequiredViewAsType(source, R.id.et_danyuan, "field 'etDanyuan'", EditText.class);
    target.etFang = Utils.findRequiredViewAsType(source, R.id.et_fang, "field 'etFang'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    BindHomeActivity target = this.target;
    // target is null only after an earlier unbind on this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvStreet = null;
    target.tvXiaoqu = null;
    target.etDong = null;
    target.etDanyuan = null;
    target.etFang = null;
    target.tvConfirm = null;
    target.tvText = null;
  }
}
