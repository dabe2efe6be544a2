/*
 * Attaches OrderConfirmActivity3's view fields and click handlers: the constructor looks up each
 * view by id in the source view, type-checks it, assigns it to the target and hooks the five
 * clickable views to onViewClicked, and unbind reverses all of it. The clickable views are also
 * kept in fields here so unbind can detach their listeners after the target's fields are cleared.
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

import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import com.lm.zhongzangky.R;

/**
 * Binds the @BindView fields and @OnClick handlers of OrderConfirmActivity3, in ButterKnife's generated form.
 */
public class OrderConfirmActivity3_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private OrderConfirmActivity3 target;

  /**
   * These five views carry click listeners; they are held here, apart from the target's fields, so
   * unbind can remove the listeners.
   */
  private View llAddressView;

  private View llWechatView;

  private View llAliView;

  private View llBalanceView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must be set before
   * this runs.
   */
  public OrderConfirmActivity3_ViewBinding(OrderConfirmActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout order; the shared view local carries each clickable view from lookup to
   * listener and its stored field.
   */
  public OrderConfirmActivity3_ViewBinding(final OrderConfirmActivity3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is absent,
    // and castView throws when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one from any such
    // listener is still pending, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    // The checkbox is bound as a field only; no click handler is attached to it here.
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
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
    llAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    target.cbBalance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'cbBalance'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required views: any id missing from the layout makes the constructor throw and leaves the
    // later fields unset.
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Submit also goes through onViewClicked, with the same debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest are plain lookups with no listeners; each must still exist with the declared type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.tv_fare, "field 'tvFare'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.llRootAddress = Utils.findRequiredViewAsType(source, R.id.ll_root_address, "field 'llRootAddress'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tv_top_line, "field 'tvTopLine'", TextView.class);
    target.cbMenShen = Utils.findRequiredViewAsType(source, R.id.cb_men_shen, "field 'cbMenShen'", CheckBox.class);
    target.llMenShen = Utils.findRequiredViewAsType(source, R.id.ll_men_shen, "field 'llMenShen'", LinearLayout.class);
    target.tvMenShen = Utils.findRequiredViewAsType(source, R.id.tv_men_shen, "field 'tvMenShen'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, since the nulling below still needs it.
    OrderConfirmActivity3 target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call hits the guard.
    this.target = null;

    // Dropping the view references lets the activity's views be collected after unbinding.
    target.llAddress = null;
    target.ivWechat = null;
    target.cbWechat = null;
    target.llWechat = null;
    target.ivAlipay = null;
    target.cbAlipay = null;
    target.llAli = null;
    target.ivBalance = null;
    target.cbBalance = null;
    target.llBalance = null;
    target.tvOrderPrice = null;
    target.tvConfirm = null;
    target.titleBar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvGoodsPrice = null;
    target.tvFare = null;
    target.tvBalance = null;
    target.tvOrderNum = null;
    target.llRootAddress = null;
    target.rvList = null;
    target.tvTopLine = null;
    target.cbMenShen = null;
    target.llMenShen = null;
    target.tvMenShen = null;
    target.llTop = null;
    target.tvPayPrice = null;

    // Listeners are detached before the references go, so these views no longer call into the
    // target.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llAliView.setOnClickListener(null);
    llAliView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
