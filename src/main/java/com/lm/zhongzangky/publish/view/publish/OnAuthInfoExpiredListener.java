package com.lm.zhongzangky.publish.view.publish;

/**
 * Asked by the publish view for new upload credentials when the old ones have run out.
 */
public interface OnAuthInfoExpiredListener {

    /**
     * Called for the cover image credentials. The video credentials have their own callback.
     */
    void onImageAuthInfoExpired();

    void onVideoAuthInfoExpired(String videoInfo);
}
