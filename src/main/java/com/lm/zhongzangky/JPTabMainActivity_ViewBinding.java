/*
 * Looks up the three required views of JPTabMainActivity (tab bar, pager frame and content layout)
 * in a view tree, stores them in the activity's fields, and clears them again on unbind. The
 * one-argument constructor searches the activity's whole window decor view, and the two-argument
 * one searches any root it is given. Each lookup throws if the id is missing or the view has
 * another type, so the layout must hold all three.
 */
package com.lm.zhongzangky;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpeng.jptabbar.JPTabBar;

/**
 * Binds the @BindView fields of JPTabMainActivity, in ButterKnife's generated form.
 */
public class JPTabMainActivity_ViewBinding implements Unbinder {
  private JPTabMainActivity target;

  public JPTabMainActivity_ViewBinding(JPTabMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JPTabMainActivity_ViewBinding(final JPTabMainActivity target, View source) {
    this.target = target;

    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'mTabBar'", JPTabBar.class);
    target.layoutPager = Utils.findRequiredViewAsType(source, R.id.layout_pager, "field 'layoutPager'", FrameLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JPTabMainActivity target = this.target;
    // Only one unbind is allowed: the first call sets target to null, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabBar = null;
    target.layoutPager = null;
    target.rlContent = null;
  }
}
