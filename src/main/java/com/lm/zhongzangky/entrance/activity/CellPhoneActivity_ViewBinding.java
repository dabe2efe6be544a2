/*
 * Connects CellPhoneActivity's view fields and click handlers to views under a root view, and
 * undoes it in unbind. Each required id is looked up and cast to the field type. Clickable views
 * get debouncing listeners that call the activity, and their references are kept so unbind can
 * detach them. unbind nulls the five fields, removes the three listeners and throws if already
 * cleared.
 */
package com.lm.zhongzangky.entrance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;

public class CellPhoneActivity_ViewBinding implements Unbinder {
  private CellPhoneActivity target;

  private View tvCodeView;

  private View tvConfirmView;

  private View closeView;

  public CellPhoneActivity_ViewBinding(CellPhoneActivity target) {
    // Takes the decor view as root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CellPhoneActivity_ViewBinding(final CellPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tv_code is both the tvCode field and a click source for onViewClicked; tvCodeView keeps it
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_yaoqing is bound as a field only, with no click listener, so unbind just nulls it.
    target.et_yaoqing = Utils.findRequiredViewAsType(source, R.id.et_yaoqing, "field 'et_yaoqing'", EditText.class);
    // ll_close gets a listener to toClose but no field, so closeView is its only reference.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'toClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClose();
      }
    });
  }

  @Override
  public void unbind() {
    CellPhoneActivity target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvConfirm = null;
    target.et_yaoqing = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
