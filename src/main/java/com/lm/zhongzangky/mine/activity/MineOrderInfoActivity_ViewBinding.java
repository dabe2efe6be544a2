/*
 * Binds views from a layout into fields of MineOrderInfoActivity and routes clicks on eight of
 * those views to the activity's one onViewClicked method. The constructor looks up each view by id
 * under a root view and casts it to the field's declared type. ButterKnife's required lookups
 * throw if an id is absent or the cast fails, so the layout must contain every id used here. The
 * eight clickable views are also kept in this object's private fields so that unbind can detach
 * their listeners. unbind clears every field and may run only once.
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

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class MineOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private MineOrderInfoActivity target;

  /**
   * This field and the seven like it below hold the raw click-wired views only so that unbind can
   * remove their listeners; the activity's own fields are nulled first and cannot be used for
   * that.
   */
  private View tvCancelView;

  private View tvApplyTuiView;

  private View tvCancelTuiView;

  private View tvPayView;

  private View tvCourierView;

  private View tvReceiveView;

  private View tvDuiView;

  private View tvDeleteView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window; the content view
   * must already be set or every required lookup throws.
   */
  public MineOrderInfoActivity_ViewBinding(MineOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted field and method names are only used in the exception message when a lookup or cast
   * fails.
   */
  public MineOrderInfoActivity_ViewBinding(final MineOrderInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the same reference is stored in the activity field,
    // kept in a private field and given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvStateImg = Utils.findRequiredViewAsType(source, R.id.tv_state_img, "field 'tvStateImg'", ImageView.class);
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'tvGoodsState'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvYunPrice = Utils.findRequiredViewAsType(source, R.id.tv_yun_price, "field 'tvYunPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvExpressSn = Utils.findRequiredViewAsType(source, R.id.tv_express_sn, "field 'tvExpressSn'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    // For clickable views, findRequiredView and castView are two separate steps rather than
    // findRequiredViewAsType, because the uncast View is needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // its posted re-enable, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_tui, "field 'tvApplyTui' and method 'onViewClicked'");
    target.tvApplyTui = Utils.castView(view, R.id.tv_apply_tui, "field 'tvApplyTui'", TextView.class);
    tvApplyTuiView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    tvReceiveView = view;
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
    // llButtom and tvYao get no listener; the lookups do not depend on each other, so their order
    // here has no effect.
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    target.tvYao = Utils.findRequiredViewAsType(source, R.id.tv_yao, "field 'tvYao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMenShen = Utils.findRequiredViewAsType(source, R.id.tv_men_shen, "field 'tvMenShen'", TextView.class);
    target.rlMenShen = Utils.findRequiredViewAsType(source, R.id.rl_men_shen, "field 'rlMenShen'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The copy is taken and the field cleared before anything else, so a repeated call reaches the
    // exception instead of clearing fields twice.
    MineOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity object stop referencing views that belong to a torn-down
    // layout.
    target.titleBar = null;
    target.tvState = null;
    target.tvDesc = null;
    target.tvStateImg = null;
    target.tvGoodsState = null;
    target.tvGoodsTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvShopName = null;
    target.rvList = null;
    target.tvTotalPrice = null;
    target.tvYunPrice = null;
    target.tvPayPrice = null;
    target.tvOrderSn = null;
    target.tvPayWay = null;
    target.tvExpressSn = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvCancel = null;
    target.tvApplyTui = null;
    target.tvCancelTui = null;
    target.tvPay = null;
    target.tvCourier = null;
    target.tvReceive = null;
    target.tvDui = null;
    target.llButtom = null;
    target.tvYao = null;
    target.tvDelete = null;
    target.tvMenShen = null;
    target.rlMenShen = null;

    // Each listener captures target, so a view that kept its listener would keep the activity
    // reachable.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvApplyTuiView.setOnClickListener(null);
    tvApplyTuiView = null;
    tvCancelTuiView.setOnClickListener(null);
    tvCancelTuiView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvCourierView.setOnClickListener(null);
    tvCourierView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
    tvDuiView.setOnClickListener(null);
    tvDuiView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
