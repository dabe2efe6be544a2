/*
 * ButterKnife binder that connects LoginPasswordActivity's annotated fields to the views in its
 * layout and routes clicks to onViewClicked. The constructor looks up each view by id in a fixed
 * order, casts it to the field type, stores it and attaches a debouncing click listener where the
 * activity asked for one. unbind reverses this by nulling the activity's fields and detaching
 * every listener, and it may run only once per binder.
 */
package com.lm.zhongzangky.entrance.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; non-null means the bindings are live, and unbind uses that to detect a second
   * call.
   */
  private LoginPasswordActivity target;

  /**
   * Clickable views kept here only so unbind can detach their listeners.
   */
  private View llCloseView;
  private View ivClearView;
  private View tvXiayibuView;
  private View llWeixinView;
  private View tvXieyiView;
  private View tvZhengceView;
  private View llAgreeView;
  private View ivClear2View;
  /**
   * tv_forget, tv_login and tv_register have no field in the activity, so these references are the
   * only handles to them.
   */
  private View tvForgetView;
  private View tvLoginView;
  private View tvRegisterView;

  /**
   * Looks up views in the window's decor view, so the content layout must already be set or the
   * required-view lookups fail.
   */
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view follows the same steps: find it, cast it to the field type, keep a
   * reference, and attach a listener that calls onViewClicked with the clicked view.
   */
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for use in the error raised when the id
    // is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    llCloseView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until its reset runs on
    // the main thread, so a quick double tap on login calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone input only takes a field, with no click handler, so it is found and cast in one
    // step.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", TextView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiayibu, "field 'tvXiayibu' and method 'onViewClicked'");
    target.tvXiayibu = Utils.castView(view, R.id.tv_xiayibu, "field 'tvXiayibu'", TextView.class);
    tvXiayibuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengce, "field 'tvZhengce' and method 'onViewClicked'");
    target.tvZhengce = Utils.castView(view, R.id.tv_zhengce, "field 'tvZhengce'", TextView.class);
    tvZhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox itself has no listener; its state changes through the llAgree row handled in
    // onViewClicked.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'onViewClicked'");
    target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    llAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear2, "field 'iv_clear2' and method 'onViewClicked'");
    target.iv_clear2 = Utils.castView(view, R.id.iv_clear2, "field 'iv_clear2'", TextView.class);
    ivClear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views wired only for clicks are looked up without a cast, since no field needs a typed
    // value.
    tvForgetView = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    tvForgetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvLoginView = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvRegisterView = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPasswordActivity target = this.target;
    // A second unbind throws instead of failing quietly on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder holds no reference to the activity even though the nulling
    // below goes through the local copy.
    this.target = null;

    // Drops the activity's view references so nothing reaches views after unbind.
    target.llClose = null;
    target.etPhone = null;
    target.ivClear = null;
    target.tvXiayibu = null;
    target.llWeixin = null;
    target.tvXieyi = null;
    target.tvZhengce = null;
    target.cbAgree = null;
    target.llAgree = null;
    target.et_password = null;
    target.iv_clear2 = null;

    // Detaching each listener removes the views' path back to the activity through the click
    // closures.
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvXiayibuView.setOnClickListener(null);
    tvXiayibuView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvZhengceView.setOnClickListener(null);
    tvZhengceView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
    ivClear2View.setOnClickListener(null);
    ivClear2View = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
