/*
 * Connects CashActivity's view fields to the layout: the one-argument constructor searches the
 * activity window's decor view, and the two-argument one assigns each field from the given root.
 * findRequiredViewAsType fails when an id is missing or has another view type, naming the field in
 * its message. unbind nulls every field and the target, so it can run only once; a second call
 * throws IllegalStateException.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  public CashActivity_ViewBinding(CashActivity target) {
    // Must run after the content view is set, since every view is looked up under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CashActivity_ViewBinding(CashActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvPrce = Utils.findRequiredViewAsType(source, R.id.tv_prce, "field 'tvPrce'", TextView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.llAli = Utils.findRequiredViewAsType(source, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
    target.tvTi = Utils.findRequiredViewAsType(source, R.id.tv_ti, "field 'tvTi'", TextView.class);
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // A null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTotalPrice = null;
    target.etInput = null;
    target.tvPrce = null;
    target.ivWechat = null;
    target.cbWechat = null;
    target.llWechat = null;
    target.ivAlipay = null;
    target.cbAlipay = null;
    target.llAli = null;
    target.tvTi = null;
  }
}
