/*
 * Plays the video at the "url" extra in a `VideoPlayer` that has an empty controller. When the
 * play state reaches 4 or 5, it sets result 100 and closes, which tells `WatchVideoActivity` to
 * request a scan key. The activity uses no presenter or view contract, so both factory methods
 * return null. The player is released in `onDestroy`.
 */
package com.lm.zhongzangky.mine.activity.qudai.video;

import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.yc.video.player.OnVideoStateListener;
import com.yc.video.player.VideoPlayer;

public class PlayEmptyControlActivity extends BaseMvpAcitivity {
    @BindView(R.id.video_player)
    VideoPlayer videoPlayer;
    /**
     * Read from the "url" extra in `initWidget` before `init` starts playback.
     */
    private String url;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2)
                    finish();
            }
        });
        // Requires the caller to pass extras, because the chained call throws when `getExtras()`
        // is null.
        url = getIntent().getExtras().getString("url");
        init();
    }

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    /**
     * The controller and URL are set before `start`, so playback begins with them in place.
     */
    private void init() {
        EmptyVideoController emptyVideoController = new EmptyVideoController(this);
        videoPlayer.setController(emptyVideoController);
        videoPlayer.setUrl(url);
        videoPlayer.start();
        // The listener is added after `start`, so only state changes from that point on reach it.
        videoPlayer.addOnStateChangeListener(new OnVideoStateListener() {

            @Override
            public void onPlayerStateChanged(int playerState) {
                Log.e("12312311111", playerState + "");
            }

            @Override
            public void onPlayStateChanged(int playState) {
                Log.e("12312322222", playState + "");
                //这里简单处理，视频播放完退出
                if (playState == 5 || playState == 4) {
                    setResult(100);
                    finish();
                }
            }
        });
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // No presenter is used, so the base class receives null here.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_play_empty_control;
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base teardown, and the null check covers a view that
        // was never bound.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        super.onDestroy();
    }
}
