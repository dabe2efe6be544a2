/*
 * Connects MySpellOrderInfoActivity to its layout. The constructor looks up each required view by
 * id, casts it, stores it in the activity's field, and wires nine clickable views to the
 * activity's single onViewClicked. unbind later clears every field and listener; the nine View
 * fields exist so unbind can remove the listeners it set. Binding must come before any use of
 * these fields, and unbind may run only once.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import com.lm.zhongzangky.R;

/**
 * Binds the @BindView fields and @OnClick handlers of MySpellOrderInfoActivity, in ButterKnife's generated form.
 */
public class MySpellOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses the null to detect a second unbind
   * call.
   */
  private MySpellOrderInfoActivity target;

  /**
   * Holds the raw tv_apply_tui view so unbind can detach its listener after the typed field in the
   * activity has been nulled; the other View fields below do the same for their buttons.
   */
  private View tvApplyTuiView;

  private View tvCancelView;

  private View tvDuiView;

  private View tvReceiveView;

  private View tvPayView;

  private View tvCancelTuiView;

  private View tvDeleteView;

  private View tvCourierView;

  private View tvYaoView;

  public MySpellOrderInfoActivity_ViewBinding(MySpellOrderInfoActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so this form needs the
    // activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This form binds against any given root view; target is final so the anonymous listeners below
   * can capture it.
   */
  public MySpellOrderInfoActivity_ViewBinding(final MySpellOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type. A layout change that drops any of these ids therefore fails at
    // bind time rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvStateImg = Utils.findRequiredViewAsType(source, R.id.tv_state_img, "field 'tvStateImg'", ImageView.class);
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'tvGoodsState'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.rlMenShen = Utils.findRequiredViewAsType(source, R.id.rl_men_shen, "field 'rlMenShen'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvYunPrice = Utils.findRequiredViewAsType(source, R.id.tv_yun_price, "field 'tvYunPrice'", TextView.class);
    target.tvMenShen = Utils.findRequiredViewAsType(source, R.id.tv_men_shen, "field 'tvMenShen'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    // Clickable views are looked up untyped first, because the same view object is both cast into
    // the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_apply_tui, "field 'tvApplyTui' and method 'onViewClicked'");
    target.tvApplyTui = Utils.castView(view, R.id.tv_apply_tui, "field 'tvApplyTui'", TextView.class);
    tvApplyTuiView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked once. All nine buttons go to that one method, which
    // receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dui, "field 'tvDui' and method 'onViewClicked'");
    target.tvDui = Utils.castView(view, R.id.tv_dui, "field 'tvDui'", TextView.class);
    tvDuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_tui, "field 'tvCancelTui' and method 'onViewClicked'");
    target.tvCancelTui = Utils.castView(view, R.id.tv_cancel_tui, "field 'tvCancelTui'", TextView.class);
    tvCancelTuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_courier, "field 'tvCourier' and method 'onViewClicked'");
    target.tvCourier = Utils.castView(view, R.id.tv_courier, "field 'tvCourier'", TextView.class);
    tvCourierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yao, "field 'tvYao' and method 'onViewClicked'");
    target.tvYao = Utils.castView(view, R.id.tv_yao, "field 'tvYao'", TextView.class);
    tvYaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining plain fields get no listener and therefore no saved view.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvExpressSn = Utils.findRequiredViewAsType(source, R.id.tv_express_sn, "field 'tvExpressSn'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method reach the activity
    // while the binding no longer holds it.
    MySpellOrderInfoActivity target = this.target;
    // A second unbind call throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to these views so they can be garbage
    // collected.
    target.titleBar = null;
    target.tvState = null;
    target.tvDesc = null;
    target.tvStateImg = null;
    target.tvGoodsState = null;
    target.tvGoodsTime = null;
    target.llAddress = null;
    target.rlMenShen = null;
    target.rvList = null;
    target.tvShopName = null;
    target.tvTotalPrice = null;
    target.tvYunPrice = null;
    target.tvMenShen = null;
    target.tvPayPrice = null;
    target.tvOrderSn = null;
    target.tvPayWay = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.llButtom = null;
    target.tvApplyTui = null;
    target.tvCancel = null;
    target.tvDui = null;
    target.tvReceive = null;
    target.tvPay = null;
    target.tvCancelTui = null;
    target.tvDelete = null;
    target.tvCourier = null;
    target.tvYao = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvExpressSn = null;

    // Each anonymous listener holds the activity as its target, so removing the listeners keeps a
    // view that lives on elsewhere from keeping the activity alive too.
    tvApplyTuiView.setOnClickListener(null);
    tvApplyTuiView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDuiView.setOnClickListener(null);
    tvDuiView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvCancelTuiView.setOnClickListener(null);
    tvCancelTuiView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCourierView.setOnClickListener(null);
    tvCourierView = null;
    tvYaoView.setOnClickListener(null);
    tvYaoView = null;
  }
}
