/*
 * Connects SettingActivity's annotated fields and click handler to the views of its layout. The
 * constructor finds each id under a root view, fills the activity's fields and gives seven views
 * debounced listeners that all call onViewClicked. Each clickable view is also held here so that
 * unbind can remove its listener once it has cleared the activity's fields. unbind throws if it is
 * called a second time.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These references exist only so unbind can detach the click listeners.
   */
  private View rlZhuxiaoView;

  private View rlXieyiView;

  private View rlYinsiView;

  private View rlAboutView;

  private View tvSignOutView;

  private View rlFormatView;

  private View rlBangView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The activity's decor view is the root, so ids are searched through the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws when its id is absent from the layout or has the wrong view type.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvReal = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'tvReal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhuxiao, "field 'rlZhuxiao' and method 'onViewClicked'");
    target.rlZhuxiao = Utils.castView(view, R.id.rl_zhuxiao, "field 'rlZhuxiao'", RelativeLayout.class);
    rlZhuxiaoView = view;
    // All listeners call the same onViewClicked, which chooses its action by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "field 'rlXieyi' and method 'onViewClicked'");
    target.rlXieyi = Utils.castView(view, R.id.rl_xieyi, "field 'rlXieyi'", RelativeLayout.class);
    rlXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinsi, "field 'rlYinsi' and method 'onViewClicked'");
    target.rlYinsi = Utils.castView(view, R.id.rl_yinsi, "field 'rlYinsi'", RelativeLayout.class);
    rlYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "field 'tvSignOut' and method 'onViewClicked'");
    target.tvSignOut = Utils.castView(view, R.id.tv_sign_out, "field 'tvSignOut'", TextView.class);
    tvSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_format and rl_bang have no field on the activity, so they are looked up only to attach
    // the listener, and the error text names just the method.
    view = Utils.findRequiredView(source, R.id.rl_format, "method 'onViewClicked'");
    rlFormatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bang, "method 'onViewClicked'");
    rlBangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // The target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvReal = null;
    target.rlZhuxiao = null;
    target.rlXieyi = null;
    target.rlYinsi = null;
    target.rlAbout = null;
    target.tvSignOut = null;

    // Clearing each listener releases the anonymous class that still holds the activity.
    rlZhuxiaoView.setOnClickListener(null);
    rlZhuxiaoView = null;
    rlXieyiView.setOnClickListener(null);
    rlXieyiView = null;
    rlYinsiView.setOnClickListener(null);
    rlYinsiView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    tvSignOutView.setOnClickListener(null);
    tvSignOutView = null;
    rlFormatView.setOnClickListener(null);
    rlFormatView = null;
    rlBangView.setOnClickListener(null);
    rlBangView = null;
  }
}
