/*
 * Binds the nine form views of BusinessInActivity from a view tree and clears the same nine in
 * unbind. It attaches no listeners; the activity sets its own click handlers in initWidget. Each
 * lookup must find its id with the stated view type, or binding fails with an exception naming the
 * field.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class BusinessInActivity_ViewBinding implements Unbinder {
  private BusinessInActivity target;

  public BusinessInActivity_ViewBinding(BusinessInActivity target) {
    // Uses the window's decor view, so it can run only after the activity's content view is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessInActivity_ViewBinding(BusinessInActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // When a bound field is added to or removed from the activity, this list and the one in unbind
    // have to change together.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException instead of a
    // repeat.
    this.target = null;

    target.titleBar = null;
    target.etName = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etIdCard = null;
    target.ivLicense = null;
    target.etAddress = null;
    target.tvSubmit = null;
  }
}
