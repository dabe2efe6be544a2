/*
 * Fills ShopActivity's view fields from a root view by id. It also connects five of those views to
 * the activity's one onViewClicked method: the follow icon, the confirm text, the bottom-left bar,
 * the go text and the phone text. A lookup that finds no view, or a view of another class, throws
 * at once, so the layout and the types named here must change together. unbind undoes both steps
 * by nulling each field and removing the five listeners, and it refuses a second call.
 */
package com.lm.zhongzangky.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.lm.zhongzangky.R;

/**
 * Binds the @BindView fields and @OnClick handlers of ShopActivity, in ButterKnife's generated form.
 */
public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as already spent.
   */
  private ShopActivity target;

  /**
   * Kept only so unbind can detach this view's listener, which holds the activity. There are five
   * such fields, one per clickable view.
   */
  private View ivFollowView;

  private View tvConfirmView;

  private View llButtomLeftView;

  private View tvGoView;

  private View tvPhoneView;

  /**
   * Searches the whole window through its decor view, so the content must already be set or the
   * first lookup throws.
   */
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are looked up untyped first so the same reference can get the listener and
    // be stored for unbind; it is then cast into the field.
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    ivFollowView = view;
    // Debounced: after one debounced click, further debounced clicks are ignored until the main
    // thread runs the re-enable step that click posted. Quick repeat taps therefore do not reach
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the five listeners passes the tapped view to this one method, so the method has
        // to separate them, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.ivPackage = Utils.findRequiredViewAsType(source, R.id.iv_package, "field 'ivPackage'", ImageView.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buttom_left, "field 'llButtomLeft' and method 'onViewClicked'");
    target.llButtomLeft = Utils.castView(view, R.id.ll_buttom_left, "field 'llButtomLeft'", LinearLayout.class);
    llButtomLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the androidx Toolbar, not the platform one. The layout must use that same class, or
    // the cast check throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // rvTitle and llDiscount are cast to RelativeLayout whatever their prefixes suggest. If the
    // layout changes these to another container type, the classes here must change too.
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", RelativeLayout.class);
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    target.llXuan = Utils.findRequiredViewAsType(source, R.id.ll_xuan, "field 'llXuan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields are null, and any use of them after unbind throws a
    // NullPointerException.
    target.ivImg = null;
    target.tvTitle = null;
    target.ivFollow = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.ivPackage = null;
    target.tvPackageNum = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvConfirm = null;
    target.llButtomLeft = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvGo = null;
    target.tvPhone = null;
    target.appBarLayout = null;
    target.toolbarLayout = null;
    target.llHeader = null;
    target.rvTitle = null;
    target.llDiscount = null;
    target.llButtom = null;
    target.llXuan = null;

    // Listeners come off through the stored references, because the activity's fields were nulled
    // just above.
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llButtomLeftView.setOnClickListener(null);
    llButtomLeftView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
