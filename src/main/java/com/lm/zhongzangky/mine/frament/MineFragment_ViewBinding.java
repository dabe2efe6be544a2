/*
 * Wires MineFragment to its inflated layout. The constructor looks up each view by id, stores the
 * typed views into the fragment's fields, and attaches click listeners that all forward to one
 * onViewClicked method. Views that carry a listener are also kept in fields here, so unbind can
 * later detach those listeners after clearing the fragment's fields. The constructor must run with
 * the root view before the fragment touches any bound field, and unbind must run at most once,
 * because a second call throws.
 */
package com.lm.zhongzangky.mine.frament;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.util.CustomRoundImageView;

import com.lm.zhongzangky.R;

/**
 * Binds the @BindView fields and @OnClick handlers of MineFragment, in ButterKnife's generated form.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value marks the binding as already released.
   */
  private MineFragment target;

  /**
   * Each of these fields keeps a clickable view only so that unbind can reach it again to remove
   * its listener.
   */
  private View llMoneyView;

  private View llMsbView;

  private View llShopView;

  private View tvSettingView;

  private View llPendingPaymentView;

  private View llSendView;

  private View llReceivedView;

  private View llDoneView;

  private View llDuiView;

  private View llCollView;

  private View llBlackView;

  private View rlOrderView;

  /**
   * Holds a view found by a literal integer id rather than an R.id constant. It gets a listener
   * but no fragment field.
   */
  private View view2131231457;

  /**
   * target is final because every anonymous listener below captures it. source is the root of the
   * inflated layout that contains all the ids.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same lookup result can be cast, stored and given a
    // listener.
    View view;
    // findRequiredViewAsType throws an exception naming the given field if the id is absent or the
    // view has another type. A mismatch therefore shows up at bind time rather than later as a
    // null.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CustomRoundImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level1, "field 'tvLevel1'", TextView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll01, "field 'll01'", LinearLayout.class);
    // Clickable views are found untyped first, so the same instance can get a listener even where
    // no field needs it; castView then checks the type before assigning.
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onViewClicked'");
    target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    llMoneyView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked must tell the sources apart, for example
        // by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msb, "field 'llMsb' and method 'onViewClicked'");
    target.llMsb = Utils.castView(view, R.id.ll_msb, "field 'llMsb'", LinearLayout.class);
    llMsbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSetting is cast to TextView while the rows before it are LinearLayouts. The cast type must
    // match the layout, or binding throws.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field but no listener, so they need no entry among the stored click
    // views.
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvColl = Utils.findRequiredViewAsType(source, R.id.tv_coll, "field 'tvColl'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMsb = Utils.findRequiredViewAsType(source, R.id.tv_msb, "field 'tvMsb'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.llOrderMore = Utils.findRequiredViewAsType(source, R.id.ll_order_more, "field 'llOrderMore'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.rlvOther = Utils.findRequiredViewAsType(source, R.id.rlv_other, "field 'rlvOther'", RecyclerView.class);
    // These status tiles are RelativeLayouts, unlike the LinearLayout rows above, so castView
    // checks against a different class here.
    view = Utils.findRequiredView(source, R.id.ll_pending_payment, "field 'llPendingPayment' and method 'onViewClicked'");
    target.llPendingPayment = Utils.castView(view, R.id.ll_pending_payment, "field 'llPendingPayment'", RelativeLayout.class);
    llPendingPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onViewClicked'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", RelativeLayout.class);
    llSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_received, "field 'llReceived' and method 'onViewClicked'");
    target.llReceived = Utils.castView(view, R.id.ll_received, "field 'llReceived'", RelativeLayout.class);
    llReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_done, "field 'llDone' and method 'onViewClicked'");
    target.llDone = Utils.castView(view, R.id.ll_done, "field 'llDone'", RelativeLayout.class);
    llDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dui, "field 'llDui' and method 'onViewClicked'");
    target.llDui = Utils.castView(view, R.id.ll_dui, "field 'llDui'", RelativeLayout.class);
    llDuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count labels are separate TextViews from the clickable tiles, so updating a count does
    // not touch a tile's listener.
    target.tvNumDui = Utils.findRequiredViewAsType(source, R.id.tv_num_dui, "field 'tvNumDui'", TextView.class);
    target.tvNumDone = Utils.findRequiredViewAsType(source, R.id.tv_num_done, "field 'tvNumDone'", TextView.class);
    target.tvNumReceived = Utils.findRequiredViewAsType(source, R.id.tv_num_received, "field 'tvNumReceived'", TextView.class);
    target.tvNumSend = Utils.findRequiredViewAsType(source, R.id.tv_num_send, "field 'tvNumSend'", TextView.class);
    target.tvNumPendingPayment = Utils.findRequiredViewAsType(source, R.id.tv_num_pending_payment, "field 'tvNumPendingPayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coll, "field 'llColl' and method 'onViewClicked'");
    target.llColl = Utils.castView(view, R.id.ll_coll, "field 'llColl'", LinearLayout.class);
    llCollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
    target.llBlack = Utils.castView(view, R.id.ll_black, "field 'llBlack'", LinearLayout.class);
    llBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain labels and image views, all bound without listeners and all required to exist in the
    // layout.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'tvLevel2'", TextView.class);
    target.tv_level3 = Utils.findRequiredViewAsType(source, R.id.tv_level3, "field 'tv_level3'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'", ImageView.class);
    target.iv04 = Utils.findRequiredViewAsType(source, R.id.iv_04, "field 'iv04'", ImageView.class);
    target.iv05 = Utils.findRequiredViewAsType(source, R.id.iv_05, "field 'iv05'", ImageView.class);
    // rl_order has no fragment field and is bound only for its click, so rlOrderView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like rl_order, this view is bound for its click only, here by its literal id.
    view = Utils.findRequiredView(source, 2131231457, "method 'onViewClicked'");
    view2131231457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings in a fixed order: it marks the binding as cleared, nulls the fragment's
   * view fields, then detaches and drops each stored clickable view.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind fail fast rather than touch the views twice.
    this.target = null;

    // Nulling the fragment's fields lets it outlive its views without holding on to them. Any
    // fragment code that reads these fields afterwards sees null.
    target.ivUserHead = null;
    target.tvUsername = null;
    target.tvLevel1 = null;
    target.ll01 = null;
    target.llMoney = null;
    target.llMsb = null;
    target.llShop = null;
    target.tvSetting = null;
    target.tvShop = null;
    target.tvColl = null;
    target.tvMoney = null;
    target.tvMsb = null;
    target.tvOrder = null;
    target.llOrderMore = null;
    target.llLayout = null;
    target.tvText = null;
    target.rlvOther = null;
    target.llPendingPayment = null;
    target.llSend = null;
    target.llReceived = null;
    target.llDone = null;
    target.llDui = null;
    target.tvNumDui = null;
    target.tvNumDone = null;
    target.tvNumReceived = null;
    target.tvNumSend = null;
    target.tvNumPendingPayment = null;
    target.llColl = null;
    target.llBlack = null;
    target.tvDesc = null;
    target.tvDesc1 = null;
    target.tvLevel2 = null;
    target.tv_level3 = null;
    target.iv01 = null;
    target.iv02 = null;
    target.iv03 = null;
    target.iv04 = null;
    target.iv05 = null;

    // Removing each listener drops its captured reference to the fragment, so the views no longer
    // reach it.
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
    llMsbView.setOnClickListener(null);
    llMsbView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    llPendingPaymentView.setOnClickListener(null);
    llPendingPaymentView = null;
    llSendView.setOnClickListener(null);
    llSendView = null;
    llReceivedView.setOnClickListener(null);
    llReceivedView = null;
    llDoneView.setOnClickListener(null);
    llDoneView = null;
    llDuiView.setOnClickListener(null);
    llDuiView = null;
    llCollView.setOnClickListener(null);
    llCollView = null;
    llBlackView.setOnClickListener(null);
    llBlackView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    // The literal-id view is released the same way as the others.
    view2131231457.setOnClickListener(null);
    view2131231457 = null;
  }
}
