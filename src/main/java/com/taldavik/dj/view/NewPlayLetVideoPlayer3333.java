/*
 * Extends the GSY standard player into a per-episode view that shows an episode's cover, name,
 * like count and two toggle icons, and reports taps to an OnVideoFunctionListener. A host sets the
 * listener, then calls convertUI with a position and episode DTO, then setUp with the episode URL.
 * convertUI stores the position and DTO that later callbacks pass back. An empty URL leaves the
 * player paused, and its start button opens the listener's showXuanJiDialog instead of starting
 * playback. Taps on the video surface switch between play and pause rather than showing controls,
 * and most UI-state overrides keep mBottomProgressBar visible.
 */
package com.taldavik.dj.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.taldavik.dj.Const;
import com.taldavik.dj.R;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.bean.RecommendedListBean;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class NewPlayLetVideoPlayer3333 extends StandardGSYVideoPlayer {

    /**
     * Index given to convertUI, passed back unchanged in the listener callbacks.
     */
    private int position;
    private TextView descriptionTv;
    private TextView episodeTv;
    private TextView videoNameTv;
    private ImageView watchCompleteMoneyIv;
    private TextView watchCompleteMoneyTv;
    private RelativeLayout redPackLayout;
    private TextView nextVideoBtn;
    private TextView bingoWatchBtn;
    private OnVideoFunctionListener onVideoFunctionListener;

    private ImageView dzIv;
    private ImageView collectIv;
    private TextView dzTv;
    private TextView collectTv;

    //视频详情数据
    private PlayLetDetailsBean.EpisodesListDTO episodesListDTO;
    /**
     * Like count read from the DTO in convertUI; the like click handler updates the DTO's count
     * directly, not this field.
     */
    private Integer videoLikesSum;

    /**
     * Handed to the base player as its thumbnail in the two-argument constructor; convertUI loads
     * each episode's cover into it with Glide.
     */
    private ImageView thumbIV =new ImageView(getContext());

    public NewPlayLetVideoPlayer3333(Context context) {
        this(context, null);
    }

    public NewPlayLetVideoPlayer3333(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThumbImageView(thumbIV);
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

        // Strips margins and padding from the seek bar so it spans the full width.
        MarginLayoutParams mProgressMLP = (MarginLayoutParams) mProgressBar.getLayoutParams();
        mProgressMLP.setMargins(0, 0, 0, 0);
        mProgressBar.setLayoutParams(mProgressMLP);
        mProgressBar.setPadding(0, 0, 0, 0);

        // Moves redPackLayout down by the status bar height so its top edge starts below the
        // status bar area.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        MarginLayoutParams redPackLayoutMlp = (MarginLayoutParams) redPackLayout.getLayoutParams();
        redPackLayoutMlp.topMargin = statusBarHeight;
        redPackLayout.setLayoutParams(redPackLayoutMlp);

        // The back button is forced visible and only reports goBackFinish with the current
        // position and DTO; with no listener set, a tap does nothing.
        getBackButton().setVisibility(VISIBLE);
        getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVideoFunctionListener != null) {
                    onVideoFunctionListener.goBackFinish(position, episodesListDTO);
                }
            }
        });
    }

    /**
     * Binds one episode and must run before any click, so that handleDZUI, handleSCUI and the
     * handlers have a non-null DTO. It resets the seek bar to 0 and reassigns each click listener
     * it sets, so calling it again for another episode replaces the earlier handlers.
     */
    public void convertUI(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
        this.position = position;
        this.episodesListDTO = episodesListDTO;
        mProgressBar.setProgress(0);
        // A missing image becomes an empty string before loading, so Glide always gets a non-null
        // model.
        String image = TextUtils.isEmpty(episodesListDTO.getImage()) ? "" : episodesListDTO.getImage();
        Glide.with(this).load(image).into(thumbIV);
        videoLikesSum = this.episodesListDTO.getLikes();
        dzTv.setText("" + videoLikesSum);
        String videoName = this.episodesListDTO.getName();
        // An empty name hides the title view instead of showing blank text.
        if (TextUtils.isEmpty(videoName)) {
            videoNameTv.setVisibility(GONE);
        } else {
            videoNameTv.setVisibility(VISIBLE);
            videoNameTv.setText(videoName);
        }
        redPackLayout.setOnClickListener(v -> {
        });
        handleDZUI();
        // Flips the like flag and adjusts the count locally before notifying the listener, so the
        // UI changes at once. For example, likes 10 and not liked becomes flag 1 and 11, and a
        // second tap returns to 0 and 10. dzIv and dzTv share this handler.
        OnClickListener dianZan = v -> {
            boolean isLike = this.episodesListDTO.isLike();
            this.episodesListDTO.setIsLike(isLike ? 0 : 1);
            episodesListDTO.setLikes(isLike ? episodesListDTO.getLikes() - 1 : episodesListDTO.getLikes() + 1);
            dzTv.setText("" + episodesListDTO.getLikes());
            handleDZUI();
            if (onVideoFunctionListener != null) {
                onVideoFunctionListener.clickLike(position, this.episodesListDTO);
            }
        };
        dzIv.setOnClickListener(dianZan);
        dzTv.setOnClickListener(dianZan);

        handleSCUI();
        // Same toggle for the favorite flag, but no count is kept; the listener receives the DTO
        // after it has been changed.
        OnClickListener shouCang = v -> {
            boolean isSc = this.episodesListDTO.isFavorite();
            this.episodesListDTO.setIsFavorite(isSc ? 0 : 1);
            handleSCUI();
            if (onVideoFunctionListener != null) {
                onVideoFunctionListener.clickCollect(position, this.episodesListDTO);
            }
        };
        collectIv.setOnClickListener(shouCang);
        collectTv.setOnClickListener(shouCang);
        nextVideoBtn.setOnClickListener((v) -> {
        });

        // This callback carries no position or DTO.
        bingoWatchBtn.setOnClickListener((v) -> {
            if (onVideoFunctionListener != null) {
                onVideoFunctionListener.clickBingoWatch();
            }
        });
    }

    public void setOnVideoFunctionListener(OnVideoFunctionListener onVideoFunctionListener) {
        this.onVideoFunctionListener = onVideoFunctionListener;
    }

    public interface OnVideoFunctionListener {
        void clickLike(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);

        void clickCollect(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);

        void clickBottomMoney(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);

        void clickTopRedPack(int position, RecommendedListBean recommendedListBean);

        void showXuanJiDialog(int position);

        void clickVideoPause(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);

        void clickNextEpisode(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);

        void showPlayVideoFinish(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);

        void clickBingoWatch();

        void goBackFinish(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);
    }

    /**
     * Picks the selected or normal icon from the DTO's current like flag; runs at bind time and
     * after each toggle.
     */
    private void handleDZUI() {
        boolean isLike = episodesListDTO.isLike();
        dzIv.setImageResource(isLike ? R.mipmap.icon_dz_s : R.mipmap.icon_dz_n);
    }

    private void handleSCUI() {
        boolean isSc = episodesListDTO.isFavorite();
        collectIv.setImageResource(isSc ? R.mipmap.icon_sc_s : R.mipmap.icon_sc_n);
    }

    @Override
    public boolean setUp(String url, boolean isCache, String title) {
        if (TextUtils.isEmpty(url)) {
            mCache = isCache;
            mCachePath = null;
            mOriginUrl = url;
            // Within 2000 ms of mSaveChangeViewTIme, while this view is the current media
            // listener, the rest of the setup is skipped.
            if (isCurrentMediaListener()
                    && System.currentTimeMillis() - mSaveChangeViewTIme < 2000L) {
                return false;
            }
            mCurrentState = CURRENT_STATE_PAUSE;
            mUrl = url;
            mTitle = title;
            changeUiToPauseShow();
            setViewShowState(mThumbImageViewLayout, VISIBLE);
            mStartButton.setOnClickListener(v -> {
                if (onVideoFunctionListener != null) {
                    onVideoFunctionListener.showXuanJiDialog(position);
                }
            });
            return false;
        } else {
            mStartButton.setOnClickListener(v -> {
                clickStartIcon();
            });
            return setUp(url, isCache, null, title);
        }
    }

    /**
     * These empty overrides keep the base player from showing its brightness, volume and Wi-Fi
     * dialogs and from starting its timer that dismisses the controls.
     */
    @Override
    protected void showBrightnessDialog(float percent) {

    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {

    }

    @Override
    protected void showWifiDialog() {

    }

    @Override
    protected void startDismissControlViewTimer() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.play_let_new_layout;
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        if (mIfCurrentIsFullscreen && !mSurfaceErrorPlay && mCurrentState == CURRENT_STATE_ERROR) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToPlayingClear();
                } else {
                    changeUiToPlayingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToPrepareingClear();
                    setViewShowState(mBottomProgressBar, VISIBLE);
                } else {
                    changeUiToPreparingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            try {
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            // Paused with an empty URL is the placeholder state from setUp, so a tap does nothing
            // and the start button handles that case instead.
            if (TextUtils.isEmpty(mUrl)) {
                return;
            }
            // If playback has never started and startAfterPrepared has not been flagged, it runs
            // before the manager is started.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToCompleteClear();
                } else {
                    super.changeUiToCompleteShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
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
    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        Log.i(Const.TAG, "setProgressAndTime--" + progress + "--" + secProgress);
        // The progress listener fires only while playing. It runs before the null checks below, so
        // it still fires when the time views are absent.
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null) {
            return;
        }
        // During a seek gesture the bars and time text are left alone so they do not jump under
        // the finger.
        if (mHadSeekTouch) return;
        // A zero progress is written only when forceChange is set.
        if (!mTouchingProgressBar && (progress != 0 || forceChange)) {
            mProgressBar.setProgress((int) progress);
        }
        long secondProgress = secProgress;
        // A positive buffered percentage from the manager replaces secProgress. Anything above 94
        // counts as fully buffered, so 95 shows 100 while 94 stays 94.
        if (getGSYVideoManager().getBufferedPercentage() > 0) {
            secondProgress = getGSYVideoManager().getBufferedPercentage();
        }
        if (secondProgress > 94) secondProgress = 100;
        setSecondaryProgress(secondProgress);
        mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        // The current time text keeps its previous value when currentTime is 0.
        if (currentTime > 0) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
        if (mBottomProgressBar != null) {
            if (progress != 0 || forceChange) {
                mBottomProgressBar.setProgress((int) progress);
            }
            setSecondaryProgress(secondProgress);
        }
    }


    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // Also hides the thumbnail layout along with the base widgets.
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        // This and the later state overrides call the base first and then keep mBottomProgressBar
        // visible; some also show the thumbnail layout.
        super.changeUiToNormal();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // The start button is hidden while playing because surface taps pause instead.
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);

    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        Log.i("OOO", "播放完成");
        // On completion the listener gets showPlayVideoFinish and then clickNextEpisode, in that
        // order, before the base completion UI is drawn; with no listener only the UI changes.
        if (onVideoFunctionListener != null) {
            onVideoFunctionListener.showPlayVideoFinish(position, episodesListDTO);
            onVideoFunctionListener.clickNextEpisode(position, episodesListDTO);
        }
        super.changeUiToCompleteShow();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }
}
