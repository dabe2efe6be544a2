package com.lm.zhongzangky.mine.activity.qudai.video;

import android.content.Context;

import com.yc.video.controller.BaseVideoController;

/**
 * Controller with no controls at all (no layout): no pause, seek or skip, so the ad is watched to
 * the end.
 */
public class EmptyVideoController extends BaseVideoController {

    /**
     * Only the context goes to the base class; this class keeps no state of its own.
     */
    public EmptyVideoController(Context context) {
        super(context);
    }
}
