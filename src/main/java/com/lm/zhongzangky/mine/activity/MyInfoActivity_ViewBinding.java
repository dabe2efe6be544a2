/*
 * Binds the views of a MyInfoActivity layout into the activity's fields and makes seven row
 * layouts clickable, so that a tap on any row calls the activity's onViewClicked with the tapped
 * view. The constructor looks up each view by id under the source view. It fails if a view is
 * missing or has the wrong type, and it keeps its own reference to every clickable row. unbind
 * undoes all of this once: it nulls the activity's fields, removes each row's click listener and
 * drops the kept rows. A second call to unbind throws.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private MyInfoActivity target;

  /**
   * The rows are kept here apart from the activity's fields, so unbind can still reach them to
   * clear their listeners after it has nulled those fields.
   */
  private View rlHeadView;

  private View rlNameView;

  private View rlGenderView;

  private View rlBirthView;

  private View rlDescView;

  private View rlWuyeView;

  private View rlRealView;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Searches from the window's decor view, so every id below must already be in the activity's
    // content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class.
    // The quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    // One lookup serves both the field and the click handler, and the description names both so a
    // failure message covers either use.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    rlHeadView = view;
    // The debouncing listener collapses rapid repeat taps, so onViewClicked runs once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards to the same onViewClicked, so the activity gets the tapped row itself
        // and must tell the rows apart from it.
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for each remaining row: its text view is bound plainly, and its
    // enclosing row is bound and made clickable.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onViewClicked'");
    target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birth, "field 'rlBirth' and method 'onViewClicked'");
    target.rlBirth = Utils.castView(view, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    rlBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_desc, "field 'rlDesc' and method 'onViewClicked'");
    target.rlDesc = Utils.castView(view, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
    rlDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWuye = Utils.findRequiredViewAsType(source, R.id.tv_wuye, "field 'tvWuye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wuye, "field 'rlWuye' and method 'onViewClicked'");
    target.rlWuye = Utils.castView(view, R.id.rl_wuye, "field 'rlWuye'", RelativeLayout.class);
    rlWuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReal = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'tvReal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_real, "field 'rlReal' and method 'onViewClicked'");
    target.rlReal = Utils.castView(view, R.id.rl_real, "field 'rlReal'", RelativeLayout.class);
    rlRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears the target first, so a null here means unbind has already run.
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.titleBar = null;
    target.civHead = null;
    target.rlHead = null;
    target.tvName = null;
    target.rlName = null;
    target.tvGender = null;
    target.rlGender = null;
    target.tvBirth = null;
    target.rlBirth = null;
    target.tvDesc = null;
    target.rlDesc = null;
    target.tvWuye = null;
    target.rlWuye = null;
    target.tvReal = null;
    target.rlReal = null;

    // Each listener refers to the target. Removing the listeners before dropping the rows stops
    // the views from keeping the activity reachable.
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlBirthView.setOnClickListener(null);
    rlBirthView = null;
    rlDescView.setOnClickListener(null);
    rlDescView = null;
    rlWuyeView.setOnClickListener(null);
    rlWuyeView = null;
    rlRealView.setOnClickListener(null);
    rlRealView = null;
  }
}
