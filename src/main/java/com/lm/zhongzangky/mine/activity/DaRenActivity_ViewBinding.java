/*
 * Assigns each of the activity's 27 view fields from the page layout and clears them all again on
 * unbind. The binding keeps only the activity reference, which also marks its state: non-null
 * means bound, and null means unbind has run. Lookups run in field order and stop at the first one
 * that throws, which leaves the later fields unassigned.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class DaRenActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; clearing it lets the activity be released and blocks a second unbind.
   */
  private DaRenActivity target;

  public DaRenActivity_ViewBinding(DaRenActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DaRenActivity_ViewBinding(DaRenActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. The quoted text
    // names the field in the error raised when the view is missing or of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.tvInviteText = Utils.findRequiredViewAsType(source, R.id.tv_invite_text, "field 'tvInviteText'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvNumText = Utils.findRequiredViewAsType(source, R.id.tv_num_text, "field 'tvNumText'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_money_text, "field 'tvMoneyText'", TextView.class);
    // Views for the three tier sections follow in the order the activity fills them: title, salary
    // line, rules, title row, list.
    target.tvTitle01 = Utils.findRequiredViewAsType(source, R.id.tv_title01, "field 'tvTitle01'", TextView.class);
    target.tvMoney01 = Utils.findRequiredViewAsType(source, R.id.tv_money01, "field 'tvMoney01'", TextView.class);
    target.tvDesc01 = Utils.findRequiredViewAsType(source, R.id.tv_desc01, "field 'tvDesc01'", TextView.class);
    target.llTitle01 = Utils.findRequiredViewAsType(source, R.id.ll_title01, "field 'llTitle01'", LinearLayout.class);
    target.rvList01 = Utils.findRequiredViewAsType(source, R.id.rv_list01, "field 'rvList01'", RecyclerView.class);
    target.tvTitle02 = Utils.findRequiredViewAsType(source, R.id.tv_title02, "field 'tvTitle02'", TextView.class);
    target.tvMoney02 = Utils.findRequiredViewAsType(source, R.id.tv_money02, "field 'tvMoney02'", TextView.class);
    target.tvDesc02 = Utils.findRequiredViewAsType(source, R.id.tv_desc02, "field 'tvDesc02'", TextView.class);
    target.llTitle02 = Utils.findRequiredViewAsType(source, R.id.ll_title02, "field 'llTitle02'", LinearLayout.class);
    target.rvList02 = Utils.findRequiredViewAsType(source, R.id.rv_list02, "field 'rvList02'", RecyclerView.class);
    target.tvTitle03 = Utils.findRequiredViewAsType(source, R.id.tv_title03, "field 'tvTitle03'", TextView.class);
    target.tvMoney03 = Utils.findRequiredViewAsType(source, R.id.tv_money03, "field 'tvMoney03'", TextView.class);
    target.tvDesc03 = Utils.findRequiredViewAsType(source, R.id.tv_desc03, "field 'tvDesc03'", TextView.class);
    target.llTitle03 = Utils.findRequiredViewAsType(source, R.id.ll_title03, "field 'llTitle03'", LinearLayout.class);
    target.rvList03 = Utils.findRequiredViewAsType(source, R.id.rv_list03, "field 'rvList03'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaRenActivity target = this.target;
    // A repeated unbind throws instead of setting the fields to null a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a binding that outlives the activity no longer refers to it.
    this.target = null;

    // After unbind, the activity's view fields are null, so nothing should touch them afterwards,
    // for example a late presenter callback.
    target.titleBar = null;
    target.civHead = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvReference = null;
    target.tvRule = null;
    target.tvInviteNum = null;
    target.tvInviteText = null;
    target.tvOrderNum = null;
    target.tvNumText = null;
    target.tvOrderMoney = null;
    target.tvMoneyText = null;
    target.tvTitle01 = null;
    target.tvMoney01 = null;
    target.tvDesc01 = null;
    target.llTitle01 = null;
    target.rvList01 = null;
    target.tvTitle02 = null;
    target.tvMoney02 = null;
    target.tvDesc02 = null;
    target.llTitle02 = null;
    target.rvList02 = null;
    target.tvTitle03 = null;
    target.tvMoney03 = null;
    target.tvDesc03 = null;
    target.llTitle03 = null;
    target.rvList03 = null;
  }
}
