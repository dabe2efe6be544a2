/*
 * Connects RetailActivity to its layout. The constructor finds each required view, casts it into
 * the activity's field, and routes tv_look and tv_look02 clicks to the activity's onViewClicked;
 * unbind reverses all of it. Two View fields keep the clickable views so their listeners can be
 * removed, while the other seventeen bindings need no saved view. unbind throws if called a second
 * time.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import com.lm.zhongzangky.R;

/**
 * Binds the @BindView fields and @OnClick handlers of RetailActivity, in ButterKnife's generated form.
 */
public class RetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, whose null check relies on it.
   */
  private RetailActivity target;

  private View tvLookView;

  private View tvLook02View;

  public RetailActivity_ViewBinding(RetailActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RetailActivity_ViewBinding(final RetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // Cast to the project's CircleImageView; a view of another class at this id fails the type
    // check at bind time.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    target.tvYuguCommission = Utils.findRequiredViewAsType(source, R.id.tv_yugu_commission, "field 'tvYuguCommission'", TextView.class);
    target.llYuGu = Utils.findRequiredViewAsType(source, R.id.ll_yu_gu, "field 'llYuGu'", LinearLayout.class);
    target.tvZuoCommission = Utils.findRequiredViewAsType(source, R.id.tv_zuo_commission, "field 'tvZuoCommission'", TextView.class);
    target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    target.tvDealing = Utils.findRequiredViewAsType(source, R.id.tv_dealing, "field 'tvDealing'", TextView.class);
    // Found untyped so the same object can be cast into tvLook and kept in tvLookView.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    tvLookView = view;
    // Both buttons share onViewClicked through debounced listeners, so the activity must branch on
    // the clicked view. A rapid second tap is dropped until the debounce re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvOneNum = Utils.findRequiredViewAsType(source, R.id.tv_one_num, "field 'tvOneNum'", TextView.class);
    target.tvTwoNum = Utils.findRequiredViewAsType(source, R.id.tv_two_num, "field 'tvTwoNum'", TextView.class);
    target.tvNewNum = Utils.findRequiredViewAsType(source, R.id.tv_new_num, "field 'tvNewNum'", TextView.class);
    target.tvOtherCommission = Utils.findRequiredViewAsType(source, R.id.tv_other_commission, "field 'tvOtherCommission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look02, "field 'tvLook02' and method 'onViewClicked'");
    target.tvLook02 = Utils.castView(view, R.id.tv_look02, "field 'tvLook02'", TextView.class);
    tvLook02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMa = Utils.findRequiredViewAsType(source, R.id.iv_ma, "field 'ivMa'", ImageView.class);
  }

  @Override
  public void unbind() {
    RetailActivity target = this.target;
    // Without this guard, a second call would reach tvLookView.setOnClickListener with tvLookView
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.civHead = null;
    target.tvName = null;
    target.tvReference = null;
    target.tvMoney = null;
    target.tv_cash = null;
    target.tvYuguCommission = null;
    target.llYuGu = null;
    target.tvZuoCommission = null;
    target.tvDeal = null;
    target.tvDealing = null;
    target.tvLook = null;
    target.tvTotalNum = null;
    target.tvOneNum = null;
    target.tvTwoNum = null;
    target.tvNewNum = null;
    target.tvOtherCommission = null;
    target.tvLook02 = null;
    target.ivMa = null;

    // Listeners are cleared last; each anonymous listener holds the activity, so clearing them
    // releases that reference from the views.
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    tvLook02View.setOnClickListener(null);
    tvLook02View = null;
  }
}
