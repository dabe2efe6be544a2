/*
 * Binds the views of a goods detail screen to fields of a GoodsInfoActivity and routes their
 * clicks back to it. Each view is looked up by resource id in one root view and stored in the
 * matching activity field. Clickable views also get a debouncing listener that forwards to the
 * activity's single onViewClicked handler. Those views are kept here so that unbind can later
 * detach the listeners and null every field, and unbind may run only once per binding.
 */
package com.lm.zhongzangky.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jues.videobanner.Banner;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.lm.zhongzangky.util.IdeaScrollView;

/**
 * Holds the activity and its clickable views between construction and unbind; one instance serves
 * one activity binding.
 */
public class GoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released, which unbind checks before doing anything.
   */
  private GoodsInfoActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can remove that
   * listener. The activity's own fields are nulled first in unbind, so these copies are the only
   * way left to reach the views.
   */
  private View llCollectClickView;
  private View tvEnterShopClickView;
  private View tvAllCommentClickView;
  private View llSupKaiClickView;
  private View rlSpecsClickView;
  private View tvKefuClickView;
  private View tvShopClickView;
  private View tvShareClickView;
  private View tvBuyClickView;
  private View tvTab01ClickView;
  private View tvTab02ClickView;
  private View tvTab03ClickView;
  private View tvTab04ClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * This only works once the activity's content view is set; before that the required lookups
   * below fail and the constructor throws.
   */
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and each one throws if its id is missing or the view has the
   * wrong type. A failure partway leaves the earlier fields set and their listeners attached, with
   * no Unbinder returned to undo them.
   */
  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener, so the same found view
    // is cast into the field and also stored for unbind.
    View view;
    // The quoted text names the field and appears only in the exception message when the lookup
    // fails; it has no effect on a successful bind.
    target.bnDetail = Utils.findRequiredViewAsType(source, R.id.bn_detail, "field 'bnDetail'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvSupPrice = Utils.findRequiredViewAsType(source, R.id.tv_sup_price, "field 'tvSupPrice'", TextView.class);
    target.tvSupImg = Utils.findRequiredViewAsType(source, R.id.tv_sup_img, "field 'tvSupImg'", ImageView.class);
    target.llSup = Utils.findRequiredViewAsType(source, R.id.ll_sup, "field 'llSup'", LinearLayout.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    target.llFan = Utils.findRequiredViewAsType(source, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cbCollection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cbCollection'", CheckBox.class);
    // The plain lookup returns an untyped View so it can be stored for unbind; its description
    // names both the field and the handler so a missing id points to both uses.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    // Casting is done separately from the lookup; a view whose class is not LinearLayout makes
    // this call throw instead of assigning a wrong type.
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its re-enable step has
    // run on the main thread, so a fast double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler, so onViewClicked must tell them apart by the
        // clicked view, for example by its id; adding a clickable view here without a branch there
        // makes its clicks do nothing.
        target.onViewClicked(v);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.crvShopName = Utils.findRequiredViewAsType(source, R.id.crv_shop_name, "field 'crvShopName'", CustomRoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopLook = Utils.findRequiredViewAsType(source, R.id.tv_shop_look, "field 'tvShopLook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter_shop, "field 'tvEnterShop' and method 'onViewClicked'");
    target.tvEnterShop = Utils.castView(view, R.id.tv_enter_shop, "field 'tvEnterShop'", TextView.class);
    tvEnterShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment' and method 'onViewClicked'");
    target.tvAllComment = Utils.castView(view, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    tvAllCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    // A WebView is bound like any other view here; loading content and releasing it are left to
    // the activity.
    target.wbDetail = Utils.findRequiredViewAsType(source, R.id.wb_detail, "field 'wbDetail'", WebView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    // Bound without a type check because the field is a plain View, so any view class with this id
    // is accepted.
    target.layer = Utils.findRequiredView(source, R.id.layer, "field 'layer'");
    // The header, the four tabs and their underline texts are bound as separate fields; linking a
    // tab to its content section, for example the first tab to the section held in one, is up to
    // the activity.
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    target.tvLine01 = Utils.findRequiredViewAsType(source, R.id.tv_line01, "field 'tvLine01'", TextView.class);
    target.tvLine02 = Utils.findRequiredViewAsType(source, R.id.tv_line02, "field 'tvLine02'", TextView.class);
    target.tvLine03 = Utils.findRequiredViewAsType(source, R.id.tv_line03, "field 'tvLine03'", TextView.class);
    target.tvLine04 = Utils.findRequiredViewAsType(source, R.id.tv_line04, "field 'tvLine04'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBackBlack = Utils.findRequiredViewAsType(source, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
    target.tvSupText = Utils.findRequiredViewAsType(source, R.id.tv_sup_text, "field 'tvSupText'", TextView.class);
    // Same lookup, cast, store and listener steps as the collect row; a RelativeLayout or
    // LinearLayout mismatch in the layout shows up here as a cast failure.
    view = Utils.findRequiredView(source, R.id.ll_sup_kai, "field 'llSupKai' and method 'onViewClicked'");
    target.llSupKai = Utils.castView(view, R.id.ll_sup_kai, "field 'llSupKai'", LinearLayout.class);
    llSupKaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_specs, "field 'rlSpecs' and method 'onViewClicked'");
    target.rlSpecs = Utils.castView(view, R.id.rl_specs, "field 'rlSpecs'", RelativeLayout.class);
    rlSpecsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every clickable view from here on follows the same sequence: untyped lookup, typed cast into
    // the activity field, a saved copy for unbind, and a debounced listener forwarding to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvC01 = Utils.findRequiredViewAsType(source, R.id.tv_c01, "field 'tvC01'", TextView.class);
    target.tvC02 = Utils.findRequiredViewAsType(source, R.id.tv_c02, "field 'tvC02'", TextView.class);
    // The four tab labels are clickable and share the same handler, so a tab click and a tap on
    // any other bound button arrive through the same path.
    view = Utils.findRequiredView(source, R.id.tv_tab01, "field 'tvTab01' and method 'onViewClicked'");
    target.tvTab01 = Utils.castView(view, R.id.tv_tab01, "field 'tvTab01'", TextView.class);
    tvTab01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab02, "field 'tvTab02' and method 'onViewClicked'");
    target.tvTab02 = Utils.castView(view, R.id.tv_tab02, "field 'tvTab02'", TextView.class);
    tvTab02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab03, "field 'tvTab03' and method 'onViewClicked'");
    target.tvTab03 = Utils.castView(view, R.id.tv_tab03, "field 'tvTab03'", TextView.class);
    tvTab03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab04, "field 'tvTab04' and method 'onViewClicked'");
    target.tvTab04 = Utils.castView(view, R.id.tv_tab04, "field 'tvTab04'", TextView.class);
    tvTab04ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last views are only bound as fields without listeners; any click behaviour they need
    // has to be set up by the activity itself.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvComGood = Utils.findRequiredViewAsType(source, R.id.tv_com_good, "field 'tvComGood'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  /**
   * Releases the binding: the activity's view fields are cleared, then each saved clickable view
   * loses its listener. Calling it twice throws, so owners must call it exactly once, typically
   * when the activity is destroyed.
   */
  @Override
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // The null check makes a second call fail loudly instead of hitting null click-view fields
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step throws, a retry still reports the binding
    // as already cleared.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so code that reads them
    // after unbind sees null rather than detached views.
    target.bnDetail = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvSupPrice = null;
    target.tvSupImg = null;
    target.llSup = null;
    target.tvFan = null;
    target.llFan = null;
    target.tvSellNum = null;
    target.tvTitle = null;
    target.cbCollection = null;
    target.llCollect = null;
    target.tvDesc = null;
    target.tvSpecs = null;
    target.crvShopName = null;
    target.tvShopName = null;
    target.tvShopLook = null;
    target.tvEnterShop = null;
    target.one = null;
    target.tvComment = null;
    target.tvCommentNum = null;
    target.tvAllComment = null;
    target.two = null;
    target.wbDetail = null;
    target.three = null;
    target.rvRecommend = null;
    target.four = null;
    target.ideaScrollView = null;
    target.layer = null;
    target.headerParent = null;
    target.tvLine01 = null;
    target.tvLine02 = null;
    target.tvLine03 = null;
    target.tvLine04 = null;
    target.ivBack = null;
    target.ivBackBlack = null;
    target.tvSupText = null;
    target.llSupKai = null;
    target.rlSpecs = null;
    target.tvKefu = null;
    target.tvShop = null;
    target.tvShare = null;
    target.tvBuy = null;
    target.tvC01 = null;
    target.tvC02 = null;
    target.tvTab01 = null;
    target.tvTab02 = null;
    target.tvTab03 = null;
    target.tvTab04 = null;
    target.llTab = null;
    target.tvCollection = null;
    target.tvComGood = null;
    target.rvComment = null;
    target.tvBtn = null;

    // Each anonymous listener captures the activity, so a view that outlives the activity would
    // keep it reachable through the listener; clearing the listener and the saved field breaks
    // both links.
    llCollectClickView.setOnClickListener(null);
    llCollectClickView = null;
    tvEnterShopClickView.setOnClickListener(null);
    tvEnterShopClickView = null;
    tvAllCommentClickView.setOnClickListener(null);
    tvAllCommentClickView = null;
    llSupKaiClickView.setOnClickListener(null);
    llSupKaiClickView = null;
    rlSpecsClickView.setOnClickListener(null);
    rlSpecsClickView = null;
    tvKefuClickView.setOnClickListener(null);
    tvKefuClickView = null;
    tvShopClickView.setOnClickListener(null);
    tvShopClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    tvBuyClickView.setOnClickListener(null);
    tvBuyClickView = null;
    tvTab01ClickView.setOnClickListener(null);
    tvTab01ClickView = null;
    tvTab02ClickView.setOnClickListener(null);
    tvTab02ClickView = null;
    tvTab03ClickView.setOnClickListener(null);
    tvTab03ClickView = null;
    tvTab04ClickView.setOnClickListener(null);
    tvTab04ClickView = null;
  }
}
