// Stand-in for GSYVideoPlayer (not served on Maven Central): the one playback that all players
// share. It decodes nothing: a prepared video "plays" for DURATION_MS on a main-looper clock that
// ticks every second (progress to the current player), then reports completion. Only one player
// (the listener) plays at a time; preparing another releases the last one.
package com.shuyu.gsyvideoplayer;

import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    /** Length of every video in this stand-in. */
    public static final long DURATION_MS = 10_000L;
    private static final long TICK_MS = 1_000L;
    private static GSYVideoManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private GSYBaseVideoPlayer mListener;
    private long mPosition;
    private boolean mPlaying;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public static void onPause() {
        GSYBaseVideoPlayer listener = instance().mListener;
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        GSYBaseVideoPlayer listener = instance().mListener;
        if (listener != null) {
            listener.onVideoResume(seek);
        }
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer listener = manager.mListener;
        manager.pause();
        manager.mListener = null;
        if (listener != null) {
            listener.onCompletion();
        }
    }

    /** Makes player the current one from position 0; its onPrepared follows on the main looper. */
    public void prepare(GSYBaseVideoPlayer player) {
        if (mListener != player) {
            releaseAllVideos();
        }
        pause();
        mListener = player;
        mPosition = 0;
        mHandler.post(() -> {
            if (mListener == player) {
                player.onPrepared();
            }
        });
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void start() {
        if (mListener == null || mPlaying) {
            return;
        }
        mPlaying = true;
        mHandler.postDelayed(mTick, TICK_MS);
    }

    public void pause() {
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** Nothing is fetched, so nothing is buffered. */
    public int getBufferedPercentage() {
        return 0;
    }

    private void tick() {
        if (!mPlaying || mListener == null) {
            return;
        }
        mPosition = Math.min(mPosition + TICK_MS, DURATION_MS);
        GSYBaseVideoPlayer listener = mListener;
        listener.onPlayPosition(mPosition, DURATION_MS);
        if (mPosition >= DURATION_MS) {
            mPlaying = false;
            listener.onAutoCompletion();
        } else {
            mHandler.postDelayed(mTick, TICK_MS);
        }
    }
}
