// Stand-in for GSYVideoPlayer (not served on Maven Central): a FrameLayout that inflates
// getLayoutId(), keeps the url and a play state, and runs the state changes a real player goes
// through (GSYVideoManager plays nothing, see there):
// setUp -> NORMAL; startPlayLogic -> PREPAREING -> (next main-looper turn) PLAYING, or ERROR when
// the url is empty; onVideoPause -> PAUSE; onVideoResume -> PLAYING; the end -> AUTO_COMPLETE;
// releaseAllVideos -> NORMAL. Each state change calls the changeUiTo... method subclasses override.
// Views it uses (each may be missing from the layout): start, thumb, title, back, progress,
// bottom_progressbar, current, total, layout_top, layout_bottom, loading.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.taldavik.dj.R;

import java.io.File;
import java.util.Locale;

/**
 * A player reaches playback only through the shared GSYVideoManager, which keeps one current
 * listener; isCurrentMediaListener compares it by identity, so setUp, onVideoResume and release
 * affect playback only for that player, and a paused player that is no longer current restarts
 * through startPlayLogic when its start view is clicked. Progress is shown as whole percent on
 * 100-step bars: a tick at 3000 of 10000 ms gives 3000 * 100 / 10000 = 30 and the time text 00:03.
 * The bars move only when the percentage is non-zero or the state resets to NORMAL.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    /** setUp is ignored this long after a view change of the current player. */
    protected static final long CHANGE_DELAY_TIME = 2000L;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;
    protected long mSaveChangeViewTIme;
    protected boolean mHadPlay;
    protected boolean mStartAfterPrepared = true;
    protected boolean mPauseBeforePrepared;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mSurfaceErrorPlay;
    protected boolean mHadSeekTouch;
    protected boolean mTouchingProgressBar;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    protected View mStartButton;
    protected View mThumbImageView;
    protected RelativeLayout mThumbImageViewLayout;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mLockScreen;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected View mLoadingProgressBar;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mProgressBar = findViewById(R.id.progress);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mLoadingProgressBar = findViewById(R.id.loading);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setMax(100);
        }
        // A tap anywhere no child takes toggles the controls.
        setOnClickListener(v -> onClickUiToggle(null));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mOriginUrl = url;
        if (isCurrentMediaListener() && (System.currentTimeMillis() - mSaveChangeViewTIme) < CHANGE_DELAY_TIME) {
            return false;
        }
        if (isCurrentMediaListener()) {
            GSYVideoManager.releaseAllVideos();
        }
        mUrl = url;
        mTitle = title;
        mHadPlay = false;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    public void startPlayLogic() {
        mPauseBeforePrepared = false;
        getGSYVideoManager().prepare(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /** Called by GSYVideoManager on the main looper after startPlayLogic. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
        } else if (mPauseBeforePrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mStartAfterPrepared) {
            startAfterPrepared();
        }
    }

    public void startAfterPrepared() {
        mHadPlay = true;
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (isCurrentMediaListener() && getGSYVideoManager().isPlaying()) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener() && !TextUtils.isEmpty(mUrl)) {
            mHadPlay = true;
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Called by GSYVideoManager each second of play. */
    public void onPlayPosition(long position, long duration) {
        setProgressAndTime(position * 100 / duration, 0, position, duration, false);
    }

    /** Called by GSYVideoManager when the video has played to its end. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    /** Called by GSYVideoManager when this player is released. */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void release() {
        if (isCurrentMediaListener()) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (isCurrentMediaListener()) {
                onVideoResume(false);
            } else {
                startPlayLogic();
            }
        }
    }

    protected void onClickUiToggle(MotionEvent e) {
        if (mBottomContainer == null) {
            return;
        }
        int visibility = mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        setViewShowState(mTopContainer, visibility);
        setViewShowState(mBottomContainer, visibility);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mStartButton != null) {
            mStartButton.setSelected(state == CURRENT_STATE_PLAYING);
        }
        switch (state) {
            case CURRENT_STATE_NORMAL:
                setProgressAndTime(0, 0, 0, 0, true);
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (progress != 0 || forceChange) {
            if (mProgressBar != null && !mTouchingProgressBar) {
                mProgressBar.setProgress((int) progress);
            }
            if (mBottomProgressBar != null) {
                mBottomProgressBar.setProgress((int) progress);
            }
        }
        setSecondaryProgress(secProgress);
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(timeText(currentTime));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(timeText(totalTime));
        }
    }

    protected void setSecondaryProgress(long secProgress) {
        if (mProgressBar != null) {
            mProgressBar.setSecondaryProgress((int) secProgress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setSecondaryProgress((int) secProgress);
        }
    }

    private static String timeText(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();
}
