/*
 * Wires SpellInfoActivity's layout views into the activity's fields and sends clicks on nine of
 * them to the activity's single onViewClicked handler. The one-argument constructor uses the
 * window's decor view as the root; the two-argument one looks up each id under that root, casts it
 * to the field's type and stores it on the target. Views that also get a click listener are kept
 * in private fields so that unbind can detach those listeners. unbind clears the fields and
 * listeners, and it may run only once, because a second call throws.
 */
package com.lm.zhongzangky.active.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jues.videobanner.Banner;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.util.IdeaScrollView;

public class SpellInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a repeated
   * call.
   */
  private SpellInfoActivity target;

  /**
   * This and the eight View fields below hold the clickable views only so unbind can remove their
   * listeners after the activity's own fields are cleared.
   */
  private View tvMoreView;

  private View tvAllCommentView;

  private View llOnlyView;

  private View llSpellView;

  private View tvShouView;

  private View tvTab01View;

  private View tvTab02View;

  private View tvTab03View;

  private View tvTab04View;

  public SpellInfoActivity_ViewBinding(SpellInfoActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found under it; the layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SpellInfoActivity_ViewBinding(final SpellInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent under the root or
    // the view is not of the requested class; the quoted text names the field in that message.
    target.bnDetail = Utils.findRequiredViewAsType(source, R.id.bn_detail, "field 'bnDetail'", Banner.class);
    target.tvSpellNum = Utils.findRequiredViewAsType(source, R.id.tv_spell_num, "field 'tvSpellNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.tvSpellingNum = Utils.findRequiredViewAsType(source, R.id.tv_spelling_num, "field 'tvSpellingNum'", TextView.class);
    // Clickable views are found once as a plain View and then cast, so the same instance is stored
    // on the activity, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method and pass the clicked view, so onViewClicked has
        // to tell the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.rvSpelling = Utils.findRequiredViewAsType(source, R.id.rv_spelling, "field 'rvSpelling'", RecyclerView.class);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
    // The layout must declare this id with the app's IdeaScrollView class, or the typed lookup
    // throws.
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBackBlack = Utils.findRequiredViewAsType(source, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
    target.tvLine01 = Utils.findRequiredViewAsType(source, R.id.tv_line01, "field 'tvLine01'", TextView.class);
    target.tvLine02 = Utils.findRequiredViewAsType(source, R.id.tv_line02, "field 'tvLine02'", TextView.class);
    target.tvLine03 = Utils.findRequiredViewAsType(source, R.id.tv_line03, "field 'tvLine03'", TextView.class);
    target.tvLine04 = Utils.findRequiredViewAsType(source, R.id.tv_line04, "field 'tvLine04'", TextView.class);
    target.layer = Utils.findRequiredViewAsType(source, R.id.layer, "field 'layer'", LinearLayout.class);
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    target.tvOnlyPrice = Utils.findRequiredViewAsType(source, R.id.tv_only_price, "field 'tvOnlyPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_only, "field 'llOnly' and method 'onViewClicked'");
    target.llOnly = Utils.castView(view, R.id.ll_only, "field 'llOnly'", LinearLayout.class);
    llOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpellPrice = Utils.findRequiredViewAsType(source, R.id.tv_spell_price, "field 'tvSpellPrice'", TextView.class);
    target.tvSpellText = Utils.findRequiredViewAsType(source, R.id.tv_spell_text, "field 'tvSpellText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_spell, "field 'llSpell' and method 'onViewClicked'");
    target.llSpell = Utils.castView(view, R.id.ll_spell, "field 'llSpell'", LinearLayout.class);
    llSpellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shou, "field 'tvShou' and method 'onViewClicked'");
    target.tvShou = Utils.castView(view, R.id.tv_shou, "field 'tvShou'", TextView.class);
    tvShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab01, "field 'tvTab01' and method 'onViewClicked'");
    target.tvTab01 = Utils.castView(view, R.id.tv_tab01, "field 'tvTab01'", TextView.class);
    tvTab01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv_tab03, "field 'tvTab03' and method 'onViewClicked'");
    target.tvTab03 = Utils.castView(view, R.id.tv_tab03, "field 'tvTab03'", TextView.class);
    tvTab03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab04, "field 'tvTab04' and method 'onViewClicked'");
    target.tvTab04 = Utils.castView(view, R.id.tv_tab04, "field 'tvTab04'", TextView.class);
    tvTab04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpellInfoActivity target = this.target;
    // Guard against a second unbind, since target is null only after a previous call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so any later call hits the guard above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.bnDetail = null;
    target.tvSpellNum = null;
    target.tvTitle = null;
    target.tvPostage = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvWay = null;
    target.tvSpellingNum = null;
    target.tvMore = null;
    target.rvSpelling = null;
    target.one = null;
    target.tvC01 = null;
    target.tvC02 = null;
    target.tvComment = null;
    target.tvCommentNum = null;
    target.rvComment = null;
    target.tvAllComment = null;
    target.two = null;
    target.three = null;
    target.rvRecommend = null;
    target.four = null;
    target.ideaScrollView = null;
    target.ivBack = null;
    target.ivBackBlack = null;
    target.tvLine01 = null;
    target.tvLine02 = null;
    target.tvLine03 = null;
    target.tvLine04 = null;
    target.layer = null;
    target.headerParent = null;
    target.tvOnlyPrice = null;
    target.llOnly = null;
    target.tvSpellPrice = null;
    target.tvSpellText = null;
    target.llSpell = null;
    target.tvShou = null;
    target.tvTab01 = null;
    target.tvTab02 = null;
    target.tvTab03 = null;
    target.tvTab04 = null;
    target.llTab = null;
    target.tvOldPrice = null;
    target.llWeb = null;

    // Each listener is an anonymous class that holds the target, so setting it to null stops the
    // view from keeping the activity reachable.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
    llOnlyView.setOnClickListener(null);
    llOnlyView = null;
    llSpellView.setOnClickListener(null);
    llSpellView = null;
    tvShouView.setOnClickListener(null);
    tvShouView = null;
    tvTab01View.setOnClickListener(null);
    tvTab01View = null;
    tvTab02View.setOnClickListener(null);
    tvTab02View = null;
    tvTab03View.setOnClickListener(null);
    tvTab03View = null;
    tvTab04View.setOnClickListener(null);
    tvTab04View = null;
  }
}
