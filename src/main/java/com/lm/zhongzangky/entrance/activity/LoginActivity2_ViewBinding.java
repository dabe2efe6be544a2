/*
 * Wires LoginActivity2 to its layout: the constructor stores seven views on the activity's fields
 * and gives tv_submit, iv_chahao and iv_chahao2 debouncing listeners that call toSubMit, toCH1 and
 * toCH2. unbind nulls those fields, detaches the three listeners, and throws if the bindings were
 * already cleared.
 */
package com.lm.zhongzangky.entrance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.util.VerifyCodeView;

public class LoginActivity2_ViewBinding implements Unbinder {
  private LoginActivity2 target;

  /**
   * The three clickable views are kept only here, because the activity has no fields for them and
   * unbind needs them to remove the listeners.
   */
  private View submitView;

  private View chahaoView;

  private View chahao2View;

  public LoginActivity2_ViewBinding(LoginActivity2 target) {
    // Uses the decor view of the activity's window as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity2_ViewBinding(final LoginActivity2 target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type, so the layout must hold all seven views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.codeView, "field 'codeView'", VerifyCodeView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.ll_yaoqing = Utils.findRequiredViewAsType(source, R.id.ll_yaoqing, "field 'll_yaoqing'", LinearLayout.class);
    // Each listener calls a different activity method directly, with no view argument, so no
    // switch on the view id is needed.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'toSubMit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSubMit();
      }
    });
    // iv_chahao and iv_chahao2 clear et_code and et_phone in turn.
    view = Utils.findRequiredView(source, R.id.iv_chahao, "method 'toCH1'");
    chahaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCH1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chahao2, "method 'toCH2'");
    chahao2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCH2();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity2 target = this.target;
    // target is read and then cleared, so a repeated unbind fails here before it touches any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPhone = null;
    target.codeView = null;
    target.tvSend = null;
    target.et_code = null;
    target.et_phone = null;
    target.ll_yaoqing = null;

    // Detaching the listeners stops a click that arrives after unbind from calling into the
    // activity whose fields are now null.
    submitView.setOnClickListener(null);
    submitView = null;
    chahaoView.setOnClickListener(null);
    chahaoView = null;
    chahao2View.setOnClickListener(null);
    chahao2View = null;
  }
}
