/*
 * Binds the views of OrderConfirmActivity4's layout to the activity's fields and sends clicks on
 * five of them to its onViewClicked method. The constructor looks up each id in the source view
 * and writes the result into the matching target field. Views that are also click sources are kept
 * in this binder's own fields so their listeners can be removed later. unbind reverses the work by
 * nulling the activity's fields, then detaching and dropping those listeners. unbind may run only
 * once, because a second call finds target already null and throws.
 */
package com.lm.zhongzangky.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class OrderConfirmActivity4_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is what marks the binding as already released.
   */
  private OrderConfirmActivity4 target;

  /**
   * These uncast views exist only so unbind can remove the click listeners after the activity's
   * own fields have been nulled.
   */
  private View llAddressClickView;

  private View llWechatClickView;

  private View llAliClickView;

  private View llBalanceClickView;

  private View tvConfirmClickView;

  /**
   * Searches the whole window through the decor view, so the layout must already be set on the
   * activity or each required lookup below fails.
   */
  public OrderConfirmActivity4_ViewBinding(OrderConfirmActivity4 target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmActivity4_ViewBinding(final OrderConfirmActivity4 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted description only feeds that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tv_top_line, "field 'tvTopLine'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    View view;
    // Views that are both fields and click sources are found once as a plain View, cast for the
    // field, and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClickView = view;
    // DebouncingOnClickListener shares one enabled flag across every such listener, so a second
    // tap on any of the five before the main thread runs again is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRootAddress = Utils.findRequiredViewAsType(source, R.id.ll_root_address, "field 'llRootAddress'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.tv_fare, "field 'tvFare'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
    target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
    llAliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.cbBalance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'cbBalance'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMenShen = Utils.findRequiredViewAsType(source, R.id.tv_men_shen, "field 'tvMenShen'", TextView.class);
    target.cbMenShen = Utils.findRequiredViewAsType(source, R.id.cb_men_shen, "field 'cbMenShen'", CheckBox.class);
    target.llMenShen = Utils.findRequiredViewAsType(source, R.id.ll_men_shen, "field 'llMenShen'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderConfirmActivity4 target = this.target;
    // target is cleared before the fields so that a repeat call fails at once instead of nulling
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind, even if the activity
    // object itself lives on.
    target.titleBar = null;
    target.tvTopLine = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llTop = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.llRootAddress = null;
    target.rvList = null;
    target.tvGoodsPrice = null;
    target.tvFare = null;
    target.tvOrderNum = null;
    target.tvOrderPrice = null;
    target.ivWechat = null;
    target.cbWechat = null;
    target.llWechat = null;
    target.ivAlipay = null;
    target.cbAlipay = null;
    target.llAli = null;
    target.ivBalance = null;
    target.tvBalance = null;
    target.cbBalance = null;
    target.llBalance = null;
    target.tvPayPrice = null;
    target.tvConfirm = null;
    target.tvMenShen = null;
    target.cbMenShen = null;
    target.llMenShen = null;

    // Each anonymous listener captures target, so a view that outlives the binding would keep the
    // activity reachable until its listener is removed.
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
    llWechatClickView.setOnClickListener(null);
    llWechatClickView = null;
    llAliClickView.setOnClickListener(null);
    llAliClickView = null;
    llBalanceClickView.setOnClickListener(null);
    llBalanceClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
  }
}
