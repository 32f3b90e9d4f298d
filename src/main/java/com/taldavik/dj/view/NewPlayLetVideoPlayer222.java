/*
 * A full-screen episode player built on StandardGSYVideoPlayer, with its own layout, a like
 * button, a favorite button and an overlay pinned below the status bar. After init binds the
 * views, setUp loads a URL and convertUI binds one episode. That episode and its list position are
 * held in shared fields, and every callback sent to OnVideoFunctionListener reads them. A listener
 * should be set before the user taps, because each forwarding call is skipped while the listener
 * is null. A tap on the video pauses or resumes playback directly instead of only toggling the
 * controls.
 */
package com.taldavik.dj.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.taldavik.dj.R;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.bean.RecommendedListBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class NewPlayLetVideoPlayer222 extends StandardGSYVideoPlayer {
    /**
     * The thumbnail view handed to the base class; convertUI loads each episode's cover into it
     * with Glide.
     */
    private ImageView thumbIV = new ImageView(getContext());
    private int position;
    private PlayLetDetailsBean.EpisodesListDTO episodesListDTO;
    private ImageView dzIv, collectIv, watchCompleteMoneyIv;
    private TextView dzTv, collectTv, nextVideoBtn, bingoWatchBtn, watchCompleteMoneyTv,
            descriptionTv, episodeTv, videoNameTv;
    private RelativeLayout redPackLayout;
    private Integer videoLikesSum;
    private OnVideoFunctionListener onVideoFunctionListener;
    public NewPlayLetVideoPlayer222(Context context) {
        this(context, null);
    }

    public NewPlayLetVideoPlayer222(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThumbImageView(thumbIV);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (TextUtils.isEmpty(url)){
            this.mCache = cacheWithPlay;
            this.mCachePath = null;
            this.mOriginUrl = url; //URL为空，但是需要拿原始值
            // mCache, mCachePath and mOriginUrl are already stored at this point. When this
            // instance is the current media listener and less than 2000 ms have passed since
            // mSaveChangeViewTIme (for example 1500 ms), it returns before touching state or UI.
            if (isCurrentMediaListener()
                    && (System.currentTimeMillis() - mSaveChangeViewTIme) < 2000L) {
                return false;
            }
            // paused state
            mCurrentState = 5;
            this.mUrl = url; //URL为空，但是需要拿原始值
            this.mTitle = title;
            changeUiToPauseShow();
            setViewShowState(mThumbImageViewLayout, VISIBLE);
            mStartButton.setOnClickListener(view -> {
                if (onVideoFunctionListener != null){
                    onVideoFunctionListener.showXuanJiDialog(position);
                }
            });
            return false;
        }else {
            // The start button is reassigned here because an earlier empty-URL setUp on this same
            // instance replaced its listener.
            mStartButton.setOnClickListener(view -> clickStartIcon());
            return setUp(url, cacheWithPlay, null, title);
        }
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        dzIv = findViewById(R.id.dzIv);
        dzTv = findViewById(R.id.dzTv);
        collectIv = findViewById(R.id.collectIv);
        collectTv = findViewById(R.id.collectTv);
        nextVideoBtn = findViewById(R.id.nextVideoBtn);
        bingoWatchBtn = findViewById(R.id.bingoWatchBtn);
        watchCompleteMoneyIv = findViewById(R.id.watchCompleteMoneyIv);
        watchCompleteMoneyTv = findViewById(R.id.watchCompleteMoneyTv);
        descriptionTv = findViewById(R.id.descriptionTv);
        episodeTv = findViewById(R.id.episodeTv);
        videoNameTv = findViewById(R.id.videoNameTv);
        redPackLayout = findViewById(R.id.redPackLayout);
        // The casts require the parents of the progress bar and redPackLayout to supply margin
        // layout params; otherwise a ClassCastException is thrown.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mProgressBar.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        mProgressBar.setLayoutParams(layoutParams);
        mProgressBar.setPadding(0, 0, 0, 0);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) redPackLayout.getLayoutParams();
        // The top margin equals the status bar height, so the overlay sits just below the status
        // bar.
        lp.topMargin = statusBarHeight;
        redPackLayout.setLayoutParams(lp);
        getBackButton().setVisibility(VISIBLE);
        // The back button reports the position and episode last passed to convertUI, or 0 and null
        // if convertUI has not run.
        getBackButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVideoFunctionListener != null){
                    onVideoFunctionListener.goBackFinish(position, episodesListDTO);
                }
            }
        });
    }
    /**
     * The episode must be non-null, since getImage is called on it right away. The bar is reset to
     * 0 so progress from the previously shown episode does not carry over.
     */
    public void convertUI(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO){
        this.position = position;
        this.episodesListDTO = episodesListDTO;
        mProgressBar.setProgress(0);
        // A null image becomes an empty string before it is passed to Glide.
        String cover = TextUtils.isEmpty(episodesListDTO.getImage()) ? "" : episodesListDTO.getImage();
        Glide.with(this).load(cover).into(thumbIV);
        videoLikesSum = this.episodesListDTO.getLikes();
        dzTv.setText(videoLikesSum + "");

        String videoName = this.episodesListDTO.getName();
        if (TextUtils.isEmpty(videoName)){
            videoNameTv.setVisibility(GONE);
        }else {
            videoNameTv.setVisibility(VISIBLE);
            videoNameTv.setText(videoName);
        }
        redPackLayout.setOnClickListener(view -> {
        });

        handleDZUI();
        // The like toggle updates the local data and UI first, then notifies the listener. It
        // flips isLike and moves the count by one: a liked episode with 10 likes becomes unliked
        // with 9, and an unliked one with 10 becomes liked with 11.
        OnClickListener dzListener = view -> {
            boolean dzSelect = this.episodesListDTO.isLike();
            this.episodesListDTO.setIsLike(dzSelect ? 0 : 1);
            episodesListDTO.setLikes(dzSelect ? episodesListDTO.getLikes() - 1 : episodesListDTO.getLikes() + 1);
            dzTv.setText(episodesListDTO.getLikes() + "");
            handleDZUI();
            if (onVideoFunctionListener != null)
                onVideoFunctionListener.clickLike(position, this.episodesListDTO);
        };
        dzIv.setOnClickListener(dzListener);
        dzTv.setOnClickListener(dzListener);

        handleSCUI();
        // The favorite toggle only flips the flag and the icon; no count is shown or changed.
        OnClickListener scListener = view -> {
            boolean scSelect = this.episodesListDTO.isFavorite();
            this.episodesListDTO.setIsFavorite(scSelect ? 0 : 1);
            handleSCUI();
            if (onVideoFunctionListener != null)
                onVideoFunctionListener.clickCollect(position, this.episodesListDTO);

        };
        collectIv.setOnClickListener(scListener);
        collectTv.setOnClickListener(scListener);

        nextVideoBtn.setOnClickListener(view -> {
        });

        bingoWatchBtn.setOnClickListener(view -> {
            if (onVideoFunctionListener != null)
                onVideoFunctionListener.clickBingoWatch();
        });
    }

    public void setOnVideoFunctionListener(OnVideoFunctionListener onVideoFunctionListener) {
        this.onVideoFunctionListener = onVideoFunctionListener;
    }

    /**
     * The icon is read again from the episode flag, so it is redrawn after each toggle to stay in
     * sync.
     */
    private void handleDZUI(){
        boolean dzSelect = episodesListDTO.isLike();
        dzIv.setImageResource(dzSelect ? R.mipmap.icon_dz_s : R.mipmap.icon_dz_n);
    }

    private void handleSCUI(){
        boolean scSelect = episodesListDTO.isFavorite();
        collectIv.setImageResource(scSelect ? R.mipmap.icon_sc_s : R.mipmap.icon_sc_n);
    }

    @Override
    public int getLayoutId() {
        return R.layout.play_let_new_layout;
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // On a locked fullscreen screen, a tap only shows the lock button and nothing else reacts.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // States other than 2 and 5 only show or hide the overlay that matches the current state,
        // based on whether the bottom container is visible.
        if (mIfCurrentIsFullscreen && !mSurfaceErrorPlay && (mCurrentState == 7)) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToPlayingClear();
                } else {
                    changeUiToPlayingShow();
                }
            }
        } else if (mCurrentState == 1) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToPrepareingClear();
                } else {
                    changeUiToPreparingShow();
                }
            }
        } else if (mCurrentState == 2) {
            // playing: tap pauses
            try {
                // An exception from pausing is printed and ignored, so the UI still moves to the
                // paused state.
                onVideoPause();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            setStateAndUi(5);
        } else if (mCurrentState == 5) {
            // paused: tap resumes
            if (TextUtils.isEmpty(mUrl)) {
                return;
            }
            // On a first start, with no earlier playback and no pending start-after-prepare flag,
            // startAfterPrepared runs before the manager is started.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            setStateAndUi(2);
        } else if (mCurrentState == 6) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToCompleteClear();
                } else {
                    super.changeUiToCompleteShow();
                }
            }
        } else if (mCurrentState == 3) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToPlayingBufferingClear();
                } else {
                    changeUiToPlayingBufferingShow();
                }
            }
        }
    }
    @Override
    protected void setProgressAndTime(final long progress, long secProgress, final long currentTime,
                                      final long totalTime, final boolean forceChange) {
        // The external progress listener is told only while the state is 2.
        if (mGSYVideoProgressListener != null && mCurrentState == 2) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (mProgressBar == null) {
            return;
        }
        // Updates are dropped while a seek touch is active, so the bar does not jump under the
        // user's finger.
        if (mHadSeekTouch) {
            return;
        }
        if (!mTouchingProgressBar) {
            // A progress of 0 is ignored unless forceChange is set, so a stray zero does not reset
            // the bar.
            if (progress != 0 || forceChange) {
                mProgressBar.setProgress((int) progress);
            }
        }
        // When the manager reports a positive buffered percentage, it replaces the value passed
        // in.
        long bufferedPercentage = getGSYVideoManager().getBufferedPercentage();
        if(bufferedPercentage > 0){
            secProgress = bufferedPercentage;
        }

        // Buffer values above 94 are shown as full: 95 becomes 100, while 94 stays 94.
        if (secProgress > 94){
            secProgress = 100;
        }
        setSecondaryProgress(secProgress);
    }
    /**
     * These empty overrides turn off the base class's brightness, seek, volume and Wi-Fi dialogs.
     */
    @Override
    protected void showBrightnessDialog(float percent) {
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition,
                                      String totalTime, long totalTimeDuration) {
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    /**
     * The auto-hide timer is disabled, so controls stay as they are until the next tap toggles
     * them.
     */
    @Override
    protected void startDismissControlViewTimer() {

    }

    @Override
    protected void showWifiDialog() {
    }

    @Override
    protected void hideAllWidget() {
        // The thumbnail is hidden as well; the preparing, error and buffering overrides show it
        // again.
        super.hideAllWidget();
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // While playing, the start button stays hidden, since a tap on the video itself pauses
        // playback.
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        Log.i("OOO", "播放完成");
        // On completion the listener is told the episode finished and then asked for the next one,
        // both before the base completion UI is shown.
        if (onVideoFunctionListener != null){
            onVideoFunctionListener.showPlayVideoFinish(position, episodesListDTO);
            onVideoFunctionListener.clickNextEpisode(position,episodesListDTO);
        }

        super.changeUiToCompleteShow();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    /**
     * Callbacks through which the player hands user actions and playback events to its host,
     * mostly with the episode's list position and data.
     */
    public interface OnVideoFunctionListener{
        void clickLike(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);
        void clickCollect(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);
        void clickNextEpisode(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);
        void goBackFinish(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);
        void clickBingoWatch();
        void clickTopRedPack(int position, RecommendedListBean recommendedListBean);
        void clickBottomMoney(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);
        void showXuanJiDialog(int position);
        void showPlayVideoFinish(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);
        void clickVideoPause(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);
    }
}
