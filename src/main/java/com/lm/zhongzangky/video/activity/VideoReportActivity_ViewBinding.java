/*
 * Finds the title bar, list and submit text in the view tree by id and stores them in the
 * activity's fields; unbind later sets those fields back to null. Utils.findRequiredViewAsType
 * fails with the given field description if a view is missing or of another type.
 */
package com.lm.zhongzangky.video.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class VideoReportActivity_ViewBinding implements Unbinder {
  private VideoReportActivity target;

  @UiThread
  public VideoReportActivity_ViewBinding(VideoReportActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoReportActivity_ViewBinding(VideoReportActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvJiao = Utils.findRequiredViewAsType(source, R.id.tv_jiao, "field 'tvJiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoReportActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvJiao = null;
  }
}
