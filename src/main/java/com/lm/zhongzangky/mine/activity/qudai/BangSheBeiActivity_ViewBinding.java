/*
 * Binds BangSheBeiActivity's title bar and three input fields, and attaches the confirm button's
 * click to toSure. The click goes through ButterKnife's DebouncingOnClickListener. It ignores a
 * second click made before its re-enable task runs on the main thread, so a fast double tap calls
 * toSure only once. unbind sets the fields to null and removes the listener.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class BangSheBeiActivity_ViewBinding implements Unbinder {
  private BangSheBeiActivity target;

  /**
   * The button view is kept only so unbind can detach its listener; it is not exposed on the
   * activity.
   */
  private View tvSureView;

  public BangSheBeiActivity_ViewBinding(BangSheBeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BangSheBeiActivity_ViewBinding(final BangSheBeiActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toSure'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
  }

  @Override
  public void unbind() {
    BangSheBeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etName = null;
    target.etAddress = null;
    target.etPrice = null;

    // Removing the listener drops its reference to the activity, so the button can no longer call
    // toSure after unbinding.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
