// Stand-in for YCVideoPlayer 3.x (not served here): the controller base that VideoPlayer.setController takes.
package com.yc.video.controller;

import android.content.Context;
import android.widget.FrameLayout;

/** Overlay laid over the video; a subclass adds its controls (none for the app's empty controller). */
public abstract class BaseVideoController extends FrameLayout {

    public BaseVideoController(Context context) {
        super(context);
    }
}
