/*
 * Binds views in an inflated layout to the fields of a SelectionInfoActivity and routes taps on
 * its two tab views to the activity's onViewClicked. The constructor takes a root view and looks
 * up each id beneath it, storing the results straight into the activity's fields. The two
 * clickable tab views are also kept in this object so that unbind can detach their listeners
 * later. unbind clears every bound field and listener, and it may run only once per binding.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jues.videobanner.Banner;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.util.IdeaScrollView;

public class SelectionInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the binding as already cleared.
   */
  private SelectionInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view after the activity field is
   * cleared.
   */
  private View tvTab01View;

  private View tvTab02View;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's whole window.
   */
  public SelectionInfoActivity_ViewBinding(SelectionInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below fails with an exception when an id is missing or the view has a different
   * type, so a layout change must keep all these ids.
   */
  public SelectionInfoActivity_ViewBinding(final SelectionInfoActivity target, View source) {
    this.target = target;

    View view;
    target.bnDetail = Utils.findRequiredViewAsType(source, R.id.bn_detail, "field 'bnDetail'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.rlSpecs = Utils.findRequiredViewAsType(source, R.id.rl_specs, "field 'rlSpecs'", RelativeLayout.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.wbDetail = Utils.findRequiredViewAsType(source, R.id.wb_detail, "field 'wbDetail'", WebView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    // Found as a plain View first because the same object is needed both as the typed field and as
    // the target of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_tab01, "field 'tvTab01' and method 'onViewClicked'");
    target.tvTab01 = Utils.castView(view, R.id.tv_tab01, "field 'tvTab01'", TextView.class);
    tvTab01View = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs call the same method, so the activity must tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab02, "field 'tvTab02' and method 'onViewClicked'");
    target.tvTab02 = Utils.castView(view, R.id.tv_tab02, "field 'tvTab02'", TextView.class);
    tvTab02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBackBlack = Utils.findRequiredViewAsType(source, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
    target.tvLine01 = Utils.findRequiredViewAsType(source, R.id.tv_line01, "field 'tvLine01'", TextView.class);
    target.tvLine02 = Utils.findRequiredViewAsType(source, R.id.tv_line02, "field 'tvLine02'", TextView.class);
    target.layer = Utils.findRequiredViewAsType(source, R.id.layer, "field 'layer'", LinearLayout.class);
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied into a local so it can be nulled first while the old reference is still
    // available to clear the activity's fields.
    SelectionInfoActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnDetail = null;
    target.tvPrice = null;
    target.tvYongjin = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvSpecs = null;
    target.rlSpecs = null;
    target.one = null;
    target.wbDetail = null;
    target.two = null;
    target.ideaScrollView = null;
    target.tvTab01 = null;
    target.tvTab02 = null;
    target.llTab = null;
    target.ivBack = null;
    target.ivBackBlack = null;
    target.tvLine01 = null;
    target.tvLine02 = null;
    target.layer = null;
    target.headerParent = null;
    target.tvConfirm = null;
    target.tvOldPrice = null;
    target.tvSellNum = null;

    // Removing the listeners drops the anonymous classes that still refer to the activity, so the
    // views no longer keep it reachable.
    tvTab01View.setOnClickListener(null);
    tvTab01View = null;
    tvTab02View.setOnClickListener(null);
    tvTab02View = null;
  }
}
