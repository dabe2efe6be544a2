/*
 * Plays one of three bundled raw sounds, chosen by type code, through a lazily created shared
 * instance. Each call creates a new MediaPlayer.
 */
package com.lm.zhongzangky.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.lm.zhongzangky.R;

public class PlayAudioHelper {
    public static final int GUZHANG = 1;
    public static final int RING = 2;
    public static final int BEEP = 3;

    private MediaPlayer mediaPlayer;

    private static PlayAudioHelper playAudioHelper;

    public static PlayAudioHelper getInstance() {
        if (playAudioHelper == null) {
            playAudioHelper = new PlayAudioHelper();
        }
        return playAudioHelper;
    }

    private PlayAudioHelper() {
    }

    public void play(Context context, int type) {
        int resId;
        switch (type) {
            case GUZHANG:
                resId = R.raw.guzhang;
                break;
            case RING:
                resId = R.raw.ring;
                break;
            case BEEP:
                resId = R.raw.zxing_beep;
                break;
            default:
                // An unknown type code maps to 0 and returns early, so nothing plays.
                resId = 0;
        }
        if (resId == 0) return;
        mediaPlayer = MediaPlayer.create(context, resId);
        // Each player releases itself when its sound ends. The field holds only the latest player,
        // so a new call does not stop a sound that is still playing.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }
}
