/*
 * Binds QuDaiHomeActivity's title bar and image fields from a root view and attaches a click
 * handler to ll_scanner that calls toScann. The scanner view is kept in a field so unbind can
 * detach that listener. unbind nulls the bound fields and throws if called a second time.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class QuDaiHomeActivity_ViewBinding implements Unbinder {
  private QuDaiHomeActivity target;

  private View scannerView;

  public QuDaiHomeActivity_ViewBinding(QuDaiHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuDaiHomeActivity_ViewBinding(final QuDaiHomeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.imgage = Utils.findRequiredViewAsType(source, R.id.imgage, "field 'imgage'", ImageView.class);
    // findRequiredView throws if ll_scanner is missing. Its click is wired here even though the
    // activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.ll_scanner, "method 'toScann'");
    scannerView = view;
    // DebouncingOnClickListener suppresses a second click delivered before the first has finished,
    // so a quick double tap does not run toScann twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toScann();
      }
    });
  }

  @Override
  public void unbind() {
    QuDaiHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgage = null;

    // Removing the listener keeps the view from calling toScann on a target that has been
    // released.
    scannerView.setOnClickListener(null);
    scannerView = null;
  }
}
