/*
 * Binds TaskActivity's progress bar, text views and title bar, and wires the state label's click
 * to toClick. It undoes both on unbind.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  /**
   * Kept only so unbind can remove the click listener it installs.
   */
  private View viewTvState;

  public TaskActivity_ViewBinding(TaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    // One lookup serves both the field and the click binding. The message names both, for the
    // error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tv_state' and method 'toClick'");
    target.tv_state = Utils.castView(view, R.id.tv_state, "field 'tv_state'", TextView.class);
    viewTvState = view;
    // ButterKnife's debouncing listener ignores a second click until its posted reset runs, so a
    // fast double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    TaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of acting twice.
    this.target = null;

    target.progress = null;
    target.tv_size = null;
    target.tv_state = null;
    target.titleBar = null;

    // The listener is removed, so the view no longer calls the activity.
    viewTvState.setOnClickListener(null);
    viewTvState = null;
  }
}
