/*
 * Binds three views of BindHomeSuccessActivity and wires the bill button to toBill through a
 * DebouncingOnClickListener. unbind clears the three fields and removes that listener. The button
 * is kept in its own field so unbind can still reach it after target is cleared.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class BindHomeSuccessActivity_ViewBinding implements Unbinder {
  private BindHomeSuccessActivity target;

  private View view_tv_bill;

  public BindHomeSuccessActivity_ViewBinding(BindHomeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindHomeSuccessActivity_ViewBinding(final BindHomeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    // Looked up as a plain View because only its click is needed; the string names the method in
    // the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_bill, "method 'toBill'");
    view_tv_bill = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap does
    // not run toBill twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBill();
      }
    });
  }

  @Override
  public void unbind() {
    BindHomeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCommunity = null;
    target.tvRoom = null;

    // Removing the listener drops the anonymous class's hold on the activity through the captured
    // final target.
    view_tv_bill.setOnClickListener(null);
    view_tv_bill = null;
  }
}
