/*
 * Binds SpellGroupActivity's title bar, tab layout and view pager to their layout ids, and clears
 * them on unbind.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class SpellGroupActivity_ViewBinding implements Unbinder {
  private SpellGroupActivity target;

  public SpellGroupActivity_ViewBinding(SpellGroupActivity target) {
    // Uses the activity's decor view as the root for the lookups below.
    this(target, target.getWindow().getDecorView());
  }

  public SpellGroupActivity_ViewBinding(SpellGroupActivity target, View source) {
    this.target = target;

    // Throws at bind time if any of these ids is missing or has a different view type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tabSpell = Utils.findRequiredViewAsType(source, R.id.tab_spell, "field 'tabSpell'", XTabLayout.class);
    target.vpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'vpViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SpellGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw.
    this.target = null;

    target.titleBar = null;
    target.tabSpell = null;
    target.vpViewPage = null;
  }
}
