/*
 * Wires ForgetPassword1Activity to its layout: the constructor finds each required view by id,
 * stores etPhone and ivClear on the activity, and gives iv_clear, ll_close and tv_xiayibu
 * debouncing click listeners that all call the activity's onViewClicked. unbind reverses this by
 * nulling the activity fields and detaching the three listeners, and it can run only once per
 * instance.
 */
package com.lm.zhongzangky.entrance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;

public class ForgetPassword1Activity_ViewBinding implements Unbinder {
  private ForgetPassword1Activity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so that unbind can remove
   * their listeners even for views the activity never stores.
   */
  private View ivClearView;

  private View llCloseView;

  private View tvXiayibuView;

  public ForgetPassword1Activity_ViewBinding(ForgetPassword1Activity target) {
    // With only the activity given, its window's decor view is the root that every lookup below
    // searches.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassword1Activity_ViewBinding(final ForgetPassword1Activity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // iv_clear is looked up as a plain View and then cast to TextView, because the same view is
    // both a bound field and a click source; the description string names both for the error a
    // missing view raises.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", TextView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_close and tv_xiayibu get only a listener and no activity field, so onViewClicked has to
    // tell them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiayibu, "method 'onViewClicked'");
    tvXiayibuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassword1Activity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.ivClear = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    tvXiayibuView.setOnClickListener(null);
    tvXiayibuView = null;
  }
}
