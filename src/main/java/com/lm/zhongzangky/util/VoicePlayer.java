/*
 * A process-wide player that queues raw resource ids and plays them one at a time. play starts the
 * chain if it is idle; each MediaPlayer's completion releases it and starts the next id. When the
 * queue runs empty, the playing flag is cleared.
 */
package com.lm.zhongzangky.util;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.LinkedList;

/**
 * Plays queued VoiceUnits in order, one sound after the other.
 */
public class VoicePlayer {

    private static VoicePlayer mInstance;
    private final Context mContext;
    private final LinkedList<Integer> mQueue = new LinkedList<>();
    private boolean mPlaying = false;

    private VoicePlayer(Context context) {
        // The application context is kept, so the singleton does not hold on to the caller's
        // activity.
        mContext = context.getApplicationContext();
    }

    public static VoicePlayer getInstance(Context context) {
        if (mInstance == null) {
            synchronized (VoicePlayer.class) {
                if (mInstance == null) {
                    mInstance = new VoicePlayer(context);
                }
            }
        }
        return mInstance;
    }

    public void addVoiceUnit(VoiceUnit unit) {
        for (int id : unit.getRawResIds()) {
            mQueue.add(id);
        }
    }

    public void play() {
        // A running chain picks up newly added ids by itself, so a second play call is ignored.
        if (mPlaying) {
            return;
        }
        playNext();
    }

    private void playNext() {
        Integer id = mQueue.poll();
        // An empty queue ends the chain and lets the next play call start a new one.
        if (id == null) {
            mPlaying = false;
            return;
        }
        // create returns null when the sound cannot be played; it is then skipped.
        MediaPlayer player = MediaPlayer.create(mContext, id);
        if (player == null) {
            playNext();
            return;
        }
        mPlaying = true;
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The finished player is released before the next one is created, so only one
                // MediaPlayer is held at a time.
                mp.release();
                playNext();
            }
        });
        player.start();
    }
}
