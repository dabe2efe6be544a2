// Stand-in for YCVideoPlayer 3.x (not served here): only the members the app calls.
package com.yc.video.player;

public interface OnVideoStateListener {
    /** Screen mode of the player (normal, full screen, tiny). */
    void onPlayerStateChanged(int playerState);

    /** Playback state, one of the VideoPlayer.STATE_* values. */
    void onPlayStateChanged(int playState);
}
