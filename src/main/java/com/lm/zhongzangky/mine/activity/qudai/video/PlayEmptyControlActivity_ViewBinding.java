/*
 * Assigns `videoPlayer` and `titleBar` of `PlayEmptyControlActivity` from a root view, and clears
 * them in `unbind`. No click listeners are set, so unbinding only nulls fields and the target.
 */
package com.lm.zhongzangky.mine.activity.qudai.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.yc.video.player.VideoPlayer;

public class PlayEmptyControlActivity_ViewBinding implements Unbinder {
  private PlayEmptyControlActivity target;

  public PlayEmptyControlActivity_ViewBinding(PlayEmptyControlActivity target) {
    // The one-argument form uses the activity's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PlayEmptyControlActivity_ViewBinding(PlayEmptyControlActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayer.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    PlayEmptyControlActivity target = this.target;
    // A second `unbind` throws because `target` was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.titleBar = null;
  }
}
