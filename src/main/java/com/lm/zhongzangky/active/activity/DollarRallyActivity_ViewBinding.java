/*
 * Fills twenty @BindView fields of DollarRallyActivity from a view tree and empties them again on
 * unbind. Binding starts from the window's decor view unless a root is passed, looks up each id
 * and checks it against the field's type; a missing id or a wrong type throws, so the rally layout
 * must hold every view listed. The activity is held only between construction and unbind.
 */
package com.lm.zhongzangky.active.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.zhpan.bannerview.BannerViewPager;

import com.lm.zhongzangky.R;

/**
 * Binds the @BindView fields of DollarRallyActivity, in ButterKnife's generated form.
 */
public class DollarRallyActivity_ViewBinding implements Unbinder {
  private DollarRallyActivity target;

  /**
   * Passing the decor view makes the search cover the whole window, title bar included.
   */
  public DollarRallyActivity_ViewBinding(DollarRallyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DollarRallyActivity_ViewBinding(final DollarRallyActivity target, View source) {
    this.target = target;

    // Each lookup takes the field's name only for the message it throws when the view is absent.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // civImg must be the project's CircleImageView, not a plain ImageView, or the type check
    // fails.
    target.civImg = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'civImg'", CircleImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    target.tvJiang = Utils.findRequiredViewAsType(source, R.id.tv_jiang, "field 'tvJiang'", TextView.class);
    // Only the view is bound here; the list's adapter and layout manager are not set by this
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pbMs = Utils.findRequiredViewAsType(source, R.id.pb_ms, "field 'pbMs'", ProgressBar.class);
    target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tv_can_num, "field 'tvCanNum'", TextView.class);
    target.tvPiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_piao_num, "field 'tvPiaoNum'", TextView.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", NestedScrollView.class);
    // banner is typed as BannerViewPager, so the view with this id must be that class or a
    // subclass.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    DollarRallyActivity target = this.target;
    // target is set to null before the fields are cleared, so a repeated call throws at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound; after this the activity must not touch any
    // of them.
    target.titleBar = null;
    target.civImg = null;
    target.ivImg = null;
    target.tvTop = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvContinue = null;
    target.tvJiang = null;
    target.recyclerView = null;
    target.pbMs = null;
    target.tvCanNum = null;
    target.tvPiaoNum = null;
    target.tvLookNum = null;
    target.tvRule = null;
    target.svView = null;
    target.banner = null;
    target.tvText = null;
    target.llTime = null;
    target.llGoods = null;
    target.ivBack = null;
  }
}
