/*
 * Connects SeckillInfoActivity to its layout. One constructor pass looks up every view the
 * activity uses by resource id and stores each one in the matching activity field. It also
 * attaches click listeners to thirteen of those views, all forwarding to the activity's single
 * onViewClicked method. The binder keeps a reference to the activity plus its own copies of the
 * thirteen clickable views, so unbind can later null the activity's fields and detach the
 * listeners. Construction must happen after the activity's content view is set, and unbind may run
 * only once per binder.
 */
package com.lm.zhongzangky.active.activity;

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
 * Implements the butterknife Unbinder contract. One instance binds one activity, and target
 * doubles as the "still bound" marker that unbind checks.
 */
public class SeckillInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to decide whether bindings are still
   * live and then clears it.
   */
  private SeckillInfoActivity target;

  /**
   * Each of these thirteen fields keeps a clickable view separately from the activity's own field.
   * That way unbind can still remove the listener after it has nulled the activity's references.
   * Only views with a click handler get a field here.
   */
  private View llSupKaiView;
  private View llCollectView;
  private View rlSpecsView;
  private View tvEnterShopView;
  private View tvAllCommentView;
  private View tvTab01View;
  private View tvTab02View;
  private View tvTab03View;
  private View tvTab04View;
  private View tvKefuView;
  private View tvShopView;
  private View tvShareView;
  private View tvBuyView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's inflated window hierarchy. Running this before the content view is set would make
   * the required lookups fail.
   */
  public SeckillInfoActivity_ViewBinding(SeckillInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views beneath source rather than the whole window. Each lookup is required: a missing
   * id, or a view of another class, stops construction with an exception whose message uses the
   * quoted field description. A layout change that drops or retypes one of these views therefore
   * fails here at bind time, not later as a null field.
   */
  public SeckillInfoActivity_ViewBinding(final SeckillInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which is found once and then both cast into
    // the activity field and stored in the binder.
    View view;
    target.bnDetail = Utils.findRequiredViewAsType(source, R.id.bn_detail, "field 'bnDetail'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tvSeconds'", TextView.class);
    // For clickable views the lookup and the cast are split so the same View instance can go to
    // three places: the typed activity field, the binder's own field and the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.ll_sup_kai, "field 'llSupKai' and method 'onViewClicked'");
    target.llSupKai = Utils.castView(view, R.id.ll_sup_kai, "field 'llSupKai'", LinearLayout.class);
    llSupKaiView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second click on any of the thirteen bound views before that
    // post runs is ignored, so removing the wrapper would let a fast double tap reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view rather than a fixed id, so the view itself is all onViewClicked
        // receives to tell these thirteen sources apart.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cbCollection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cbCollection'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_specs, "field 'rlSpecs' and method 'onViewClicked'");
    target.rlSpecs = Utils.castView(view, R.id.rl_specs, "field 'rlSpecs'", RelativeLayout.class);
    rlSpecsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.crvShopName = Utils.findRequiredViewAsType(source, R.id.crv_shop_name, "field 'crvShopName'", CustomRoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopLook = Utils.findRequiredViewAsType(source, R.id.tv_shop_look, "field 'tvShopLook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter_shop, "field 'tvEnterShop' and method 'onViewClicked'");
    target.tvEnterShop = Utils.castView(view, R.id.tv_enter_shop, "field 'tvEnterShop'", TextView.class);
    tvEnterShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // one, two, three and four are section containers with no click handler. They are bound as
    // fields only.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.tvC01 = Utils.findRequiredViewAsType(source, R.id.tv_c01, "field 'tvC01'", TextView.class);
    target.tvC02 = Utils.findRequiredViewAsType(source, R.id.tv_c02, "field 'tvC02'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment' and method 'onViewClicked'");
    target.tvAllComment = Utils.castView(view, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    tvAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.wbDetail = Utils.findRequiredViewAsType(source, R.id.wb_detail, "field 'wbDetail'", WebView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
    // ideaScrollView is bound as a field only. Of the tab row, the four tab TextViews get click
    // handlers, while llTab and the tvLine views do not.
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    // The four tab TextViews are wired exactly like the other clickable views. Nothing in this
    // binding ties a tab to one of the section containers.
    view = Utils.findRequiredView(source, R.id.tv_tab01, "field 'tvTab01' and method 'onViewClicked'");
    target.tvTab01 = Utils.castView(view, R.id.tv_tab01, "field 'tvTab01'", TextView.class);
    tvTab01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab02, "field 'tvTab02' and method 'onViewClicked'");
    target.tvTab02 = Utils.castView(view, R.id.tv_tab02, "field 'tvTab02'", TextView.class);
    tvTab02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab03, "field 'tvTab03' and method 'onViewClicked'");
    target.tvTab03 = Utils.castView(view, R.id.tv_tab03, "field 'tvTab03'", TextView.class);
    tvTab03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab04, "field 'tvTab04' and method 'onViewClicked'");
    target.tvTab04 = Utils.castView(view, R.id.tv_tab04, "field 'tvTab04'", TextView.class);
    tvTab04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBackBlack = Utils.findRequiredViewAsType(source, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
    target.tvLine01 = Utils.findRequiredViewAsType(source, R.id.tv_line01, "field 'tvLine01'", TextView.class);
    target.tvLine02 = Utils.findRequiredViewAsType(source, R.id.tv_line02, "field 'tvLine02'", TextView.class);
    target.tvLine03 = Utils.findRequiredViewAsType(source, R.id.tv_line03, "field 'tvLine03'", TextView.class);
    target.tvLine04 = Utils.findRequiredViewAsType(source, R.id.tv_line04, "field 'tvLine04'", TextView.class);
    target.layer = Utils.findRequiredViewAsType(source, R.id.layer, "field 'layer'", LinearLayout.class);
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvBuy is the last clickable view wired; the three views after it are bound as fields only.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Construction stops at the first failed lookup, so the order of these lookups only decides
    // which missing id is reported first.
    target.tvTimeText = Utils.findRequiredViewAsType(source, R.id.tv_time_text, "field 'tvTimeText'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
  }

  /**
   * Releases every reference this binder created, in the activity's fields and on the clickable
   * views.
   */
  @Override
  public void unbind() {
    SeckillInfoActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder no longer counts as bound even if a
    // later line throws.
    this.target = null;

    // Every field set in the constructor is nulled here, so activity code that reads these fields
    // after unbind sees null. A field added to the constructor needs a matching line here.
    target.bnDetail = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSeconds = null;
    target.llSupKai = null;
    target.tvTitle = null;
    target.cbCollection = null;
    target.llCollect = null;
    target.tvDesc = null;
    target.tvSpecs = null;
    target.rlSpecs = null;
    target.crvShopName = null;
    target.tvShopName = null;
    target.tvShopLook = null;
    target.tvEnterShop = null;
    target.one = null;
    target.tvC01 = null;
    target.tvC02 = null;
    target.tvComment = null;
    target.tvCommentNum = null;
    target.rvComment = null;
    target.tvAllComment = null;
    target.two = null;
    target.wbDetail = null;
    target.three = null;
    target.rvRecommend = null;
    target.four = null;
    target.ideaScrollView = null;
    target.tvTab01 = null;
    target.tvTab02 = null;
    target.tvTab03 = null;
    target.tvTab04 = null;
    target.llTab = null;
    target.ivBack = null;
    target.ivBackBlack = null;
    target.tvLine01 = null;
    target.tvLine02 = null;
    target.tvLine03 = null;
    target.tvLine04 = null;
    target.layer = null;
    target.headerParent = null;
    target.tvKefu = null;
    target.tvShop = null;
    target.tvShare = null;
    target.tvBuy = null;
    target.tvTimeText = null;
    target.tvDay = null;
    target.llDay = null;

    // Listeners are removed through the binder's own saved views because the activity fields above
    // are already null. Each anonymous listener captures target, so detaching it stops the view
    // from reaching the activity through that listener.
    llSupKaiView.setOnClickListener(null);
    llSupKaiView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    rlSpecsView.setOnClickListener(null);
    rlSpecsView = null;
    tvEnterShopView.setOnClickListener(null);
    tvEnterShopView = null;
    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
    tvTab01View.setOnClickListener(null);
    tvTab01View = null;
    tvTab02View.setOnClickListener(null);
    tvTab02View = null;
    tvTab03View.setOnClickListener(null);
    tvTab03View = null;
    tvTab04View.setOnClickListener(null);
    tvTab04View = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
