/*
 * A cover-image video player on the GSY standard player that keeps its thumbnail visible until the
 * first frame arrives and ignores any other request to hide it. It forces the bottom control bar
 * invisible whenever a view's state changes, and drops the auto-hide timer and gesture dialogs.
 * Taps pause or resume playback instead of toggling controls. It also customizes the small-window
 * copy and the full-screen exit, running backToNormal once the orientation animation's delay has
 * passed.
 */
package com.taldavik.dj.view;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldavik.dj.R;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 带封面的播放器
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView thumbIV;
    private ImageView dzIv;
    private TextView dzTv;
    private ImageView collectIv;
    private TextView collectTv;
    private TextView bingoWatchBtn;
    private TextView nextVideoBtn;
    private ImageView watchCompleteMoneyIv;
    private TextView watchCompleteMoneyTv;
    private TextView descriptionTv;
    private TextView episodeTv;
    private TextView videoNameTv;
    private RelativeLayout redPackLayout;
    private PlayLetDetailsBean.EpisodesListDTO episodesListDTO;
    private NewPlayLetVideoPlayer.OnVideoFunctionListener onVideoFunctionListener;
    private int position;
    private Integer videoLikesSum;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The cover is shown at init only when the state is -1, normal or error, so a player
        // created mid-playback does not cover the video.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The cast relies on the base class returning a player of this same type; the copy's start
        // button is hidden and its reference dropped.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        SampleCoverVideo sf = (SampleCoverVideo) from;
        SampleCoverVideo st = (SampleCoverVideo) to;
        // Copies the full-screen animation flag so the copy exits full screen the same way the
        // original would.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    /**
     * 退出全屏
     */
    @Override
    protected void clearFullscreenLayout() {
        // An exit request that arrives before the entry animation has finished is ignored.
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // The delay returned for rotating back to portrait is kept, then orientation handling
            // is disabled and released so it stops reacting to rotation.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        // Without the full-screen animation there is nothing to wait for, so the delay is forced
        // to 0.
        if (!mShowFullAnimation)
            delay = 0;
        // Finds the full-screen copy in the activity's content view by getFullId and clears its
        // full-screen flag; the cast assumes that view is of this type.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) oldF;
            sampleCoverVideo.mIfCurrentIsFullscreen = false;

        }
        // backToNormal runs at once or after the rotation delay in milliseconds, e.g. a delay of
        // 300 waits 300 ms.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        //第一帧出来后才隐藏
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }


    @Override
    protected void setViewShowState(View view, int visibility) {
        // Any request to hide the cover is ignored here, so only the surface callbacks, which set
        // visibility directly, can hide it. Every other call also forces the bottom container
        // invisible, so mBottomContainer must not be null.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        mBottomContainer.setVisibility(INVISIBLE);
        super.setViewShowState(view, visibility);
    }

    @Override
    protected void showWifiDialog() {

    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {

    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {

    }

    @Override
    protected void showBrightnessDialog(float percent) {

    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For render types other than TextureView, the cover is hidden as soon as the surface
        // exists rather than on the first frame.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    protected void startDismissControlViewTimer() {
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        //全屏模式锁屏情况
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        } else if (mIfCurrentIsFullscreen && !mSurfaceErrorPlay && mCurrentState == CURRENT_STATE_ERROR) { //全屏出错情况
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPlayingClear();
                } else {
                    changeUiToPlayingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {    //准备的情况
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPrepareingClear();
                } else {
                    changeUiToPreparingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {    //播放的情况
            try {
                onVideoPause();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {    //暂停的情况
            // With no URL set, a tap in the paused state does nothing rather than trying to
            // resume.
            if (TextUtils.isEmpty(mUrl)) {
                return;
            }

            if (!mHadPlay && !mStartAfterPrepared)
            {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {    //缓冲的情况
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPlayingBufferingClear();
                } else {
                    changeUiToPlayingBufferingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {    //播放完成的情况
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToCompleteClear();
                } else {
                    changeUiToCompleteShow();
                }
            }
        }

    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // While preparing, the bottom bar and start button stay hidden and only the thin bottom
        // progress bar shows.
        setViewShowState(mBottomContainer,INVISIBLE);
        setViewShowState(mStartButton,INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        // During playback the bottom progress bar is shown and the start button hidden, so pausing
        // is done by tapping the video.
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }
}
