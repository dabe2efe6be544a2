/*
 * Wires `WatchVideoActivity` to its layout. It assigns `iv_img` and `titleBar`, and routes clicks
 * on iv1 and iv2 through debouncing listeners to `toVideo` and `toGuangGao`. `unbind` clears those
 * fields and listeners, and calling it a second time throws.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class WatchVideoActivity_ViewBinding implements Unbinder {
  private WatchVideoActivity target;

  /**
   * The iv1 view is kept so that `unbind` can remove its click listener.
   */
  private View view7f080225;

  private View view7f080226;

  public WatchVideoActivity_ViewBinding(WatchVideoActivity target) {
    // The one-argument form binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WatchVideoActivity_ViewBinding(final WatchVideoActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw if the layout lacks the id, so a missing view fails here rather
    // than later.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv1, "method 'toVideo'");
    view7f080225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "method 'toGuangGao'");
    view7f080226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGuangGao();
      }
    });
  }

  @Override
  public void unbind() {
    WatchVideoActivity target = this.target;
    // `target` is nulled at the first unbind, which makes any second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.titleBar = null;

    view7f080225.setOnClickListener(null);
    view7f080225 = null;
    view7f080226.setOnClickListener(null);
    view7f080226 = null;
  }
}
