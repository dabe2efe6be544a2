/*
 * Looks up every view MenShenActivity needs from its layout and stores each one in the matching
 * activity field, then clears them all again when the screen is torn down. Construction binds
 * against the window's decor view by default, or against any root that is passed in. Because
 * unbind nulls the shared target reference to mark the binding as spent, it may run at most once
 * after construction. The fields cover a title bar, three numbered groups (01 to 03) of avatar,
 * name and two text slots, a list, a scroll container, one standalone avatar/name/price block, and
 * separate hour, minute and second text views.
 */
package com.lm.zhongzangky.active.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class MenShenActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards, which is how a second unbind is
   * detected.
   */
  private MenShenActivity target;

  /**
   * Binds against the whole window, so the activity's content view must already be set or the
   * required lookups find nothing.
   */
  public MenShenActivity_ViewBinding(MenShenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is absent from source or the view has another type,
   * ButterKnife throws with the quoted field name in the message. A layout change that drops or
   * retypes a view therefore fails here at bind time rather than later on first use.
   */
  public MenShenActivity_ViewBinding(MenShenActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // Group 01 holds the avatar, name and two text views for the first entry; groups 02 and 03
    // below repeat the same four kinds of id with their own suffix.
    target.civHead01 = Utils.findRequiredViewAsType(source, R.id.civ_head01, "field 'civHead01'", CircleImageView.class);
    target.tvName01 = Utils.findRequiredViewAsType(source, R.id.tv_name01, "field 'tvName01'", TextView.class);
    target.tvJiang01 = Utils.findRequiredViewAsType(source, R.id.tv_jiang_01, "field 'tvJiang01'", TextView.class);
    target.tvPrice01 = Utils.findRequiredViewAsType(source, R.id.tv_price_01, "field 'tvPrice01'", TextView.class);
    target.civHead02 = Utils.findRequiredViewAsType(source, R.id.civ_head02, "field 'civHead02'", CircleImageView.class);
    target.tvName02 = Utils.findRequiredViewAsType(source, R.id.tv_name02, "field 'tvName02'", TextView.class);
    target.tvJiang02 = Utils.findRequiredViewAsType(source, R.id.tv_jiang_02, "field 'tvJiang02'", TextView.class);
    target.tvPrice02 = Utils.findRequiredViewAsType(source, R.id.tv_price_02, "field 'tvPrice02'", TextView.class);
    target.civHead03 = Utils.findRequiredViewAsType(source, R.id.civ_head03, "field 'civHead03'", CircleImageView.class);
    target.tvName03 = Utils.findRequiredViewAsType(source, R.id.tv_name03, "field 'tvName03'", TextView.class);
    target.tvJiang03 = Utils.findRequiredViewAsType(source, R.id.tv_jiang_03, "field 'tvJiang03'", TextView.class);
    target.tvPrice03 = Utils.findRequiredViewAsType(source, R.id.tv_price_03, "field 'tvPrice03'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", NestedScrollView.class);
    // These views belong to a single entry that sits outside the three numbered groups.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvJiang = Utils.findRequiredViewAsType(source, R.id.tv_jiang, "field 'tvJiang'", TextView.class);
    target.civImg = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'civImg'", CircleImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    target.tvTian = Utils.findRequiredViewAsType(source, R.id.tv_tian, "field 'tvTian'", TextView.class);
    target.llTian = Utils.findRequiredViewAsType(source, R.id.ll_tian, "field 'llTian'", LinearLayout.class);
    // Hours, minutes and seconds each get their own text view, so any code that updates the time
    // must set all three.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tvSeconds'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be nulled before the views are released.
    MenShenActivity target = this.target;
    // Calling unbind a second time throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; any activity code that
    // reads these fields after unbind gets null.
    target.titleBar = null;
    target.tvRule = null;
    target.tvText = null;
    target.civHead01 = null;
    target.tvName01 = null;
    target.tvJiang01 = null;
    target.tvPrice01 = null;
    target.civHead02 = null;
    target.tvName02 = null;
    target.tvJiang02 = null;
    target.tvPrice02 = null;
    target.civHead03 = null;
    target.tvName03 = null;
    target.tvJiang03 = null;
    target.tvPrice03 = null;
    target.recyclerView = null;
    target.svView = null;
    target.ivImg = null;
    target.tvJiang = null;
    target.civImg = null;
    target.tvTop = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvContinue = null;
    target.tvTian = null;
    target.llTian = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSeconds = null;
    target.llGoods = null;
    target.llTime = null;
  }
}
