/*
 * A video player view built on StandardGSYVideoPlayer that inflates its own layout, shows one
 * episode of a series (cover, description, like and favorite state), and reports taps to a host
 * through OnVideoFunctionListener. convertUI binds the episode and its click handlers, and it must
 * run before updateLike or any like or favorite tap, because those read the episode object it
 * stores. setUp treats an empty URL as an episode with nothing to play: it shows a paused
 * thumbnail and makes the start button ask the host for the episode picker. Gesture popups and the
 * auto-hide timer are switched off, and a single tap on the surface toggles between play and
 * pause.
 */
package com.taldavik.dj.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.taldavik.dj.R;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.bean.RecommendedListBean;
import com.taldavik.dj.utils.LogUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PlayLetVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Index of the bound episode in the series' episode list. It is passed back in the listener
     * callbacks and in the episode-picker request.
     */
    private int position;
    private OnVideoFunctionListener onVideoFunctionListener;
    private ImageView thumbIV;
    private TextView descriptionTv;

    private ImageView dzIv;//点赞
    private TextView dzTv;//点赞
    private ImageView collectIv;//收藏
    private TextView collectTv;//收藏文字
    private TextView nextVideoBtn;
    private TextView bingoWatchBtn;
    private ImageView watchCompleteMoneyIv;
    private TextView watchCompleteMoneyTv;

    private TextView episodeTv;//集数
    private TextView videoNameTv;//集名

    /**
     * Like count shown in dzTv. convertUI seeds it from the episode and updateLike moves it by
     * one, without writing back to the episode object.
     */
    private Integer videoLikesSum;//点赞数量

    private RelativeLayout redPackLayout;

    /**
     * Episode bound by convertUI. The like and favorite handlers flip its flags in place, so the
     * icons and the listener see the same updated object.
     */
    private PlayLetDetailsBean.EpisodesListDTO episodesListDTO;

    public PlayLetVideoPlayer(Context context) {
        this(context, null);
    }

    public PlayLetVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cover ImageView is created here and given to the base class as its thumbnail, so
        // convertUI can load the series image into it.
        thumbIV = new ImageView(getContext());
        setThumbImageView(thumbIV);
    }

    @Override
    public int getLayoutId() {
        // init looks up the extra widgets by id, so every one of those ids must exist in this
        // layout.
        return R.layout.play_let_layout;
    }

    @Override
    protected void init(Context context) {
        // The base init must run first, because it inflates the layout that the lookups below
        // search and it binds mProgressBar.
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

        // Clearing the margins and padding lets the progress bar sit flush with the container
        // edges. The cast needs the bar's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) mProgressBar.getLayoutParams();
        layoutParams1.setMargins(0, 0, 0, 0);
        mProgressBar.setLayoutParams(layoutParams1);
        mProgressBar.setPadding(0, 0, 0, 0);

        // redPackLayout is pushed down by the status bar height, so it is not drawn under the
        // status bar.
        int barHeight = ImmersionBar.getStatusBarHeight(context);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) redPackLayout.getLayoutParams();
        layoutParams.topMargin = barHeight;
        redPackLayout.setLayoutParams(layoutParams);

        getBackButton().setVisibility(VISIBLE);
    }

    /**
     * true adds one and false subtracts one, so 12 becomes 13 on a like and returns to 12 on an
     * unlike. Only the label changes here; the icon was already switched by the click handler. The
     * log line reads episodesListDTO, so convertUI must have run first.
     */
    public void updateLike(boolean type) {
        LogUtil.i(" type:" + type + "   " + episodesListDTO.getLikes());
        if (type) {
            videoLikesSum = videoLikesSum + 1;
        } else {
            videoLikesSum = videoLikesSum - 1;
        }
        dzTv.setText("" + videoLikesSum);
    }

    /**
     * Takes the episode at position from the list, so an index outside the list makes get throw.
     * It resets progress to 0 and reinstalls every click listener, which means a reused view drops
     * the handlers of the episode it showed before.
     */
    public void convertUI(int position, PlayLetDetailsBean letDetailsBean) {
        this.position = position;
        episodesListDTO = letDetailsBean.getEpisodesList().get(position);
        mProgressBar.setProgress(0);

        // A null image is replaced with an empty string before Glide loads it.
        String image = letDetailsBean.getImage();
        if (TextUtils.isEmpty(image)) {
            image = "";
        }
        Glide.with(this).load(image).into(thumbIV);
        String description = letDetailsBean.getDescription();
        if (TextUtils.isEmpty(description)) {
            description = "";
        }
        descriptionTv.setText(description);

        watchCompleteMoneyTv.setText("" + letDetailsBean.getTitle());

        int episodes = letDetailsBean.getEpisodes();
        // The label comes from the series' episode count, so 30 gives 已完结共30集.
        episodeTv.setText("已完结共" + episodes + "集");
        videoLikesSum = episodesListDTO.getLikes();
        dzTv.setText("" + videoLikesSum);

        // When the episode has no name, the row is hidden instead of being left as a blank line.
        String videoName = episodesListDTO.getName();
        if (TextUtils.isEmpty(videoName)) {
            videoNameTv.setVisibility(GONE);
        } else {
            videoNameTv.setVisibility(VISIBLE);
            videoNameTv.setText(videoName);
        }

        redPackLayout.setOnClickListener(v -> {
        });

        // The icons are set from the episode's flags before the listeners are attached, so a
        // reused view shows this episode's state straight away.
        handleDZUI();

        // Flips isLike (stored as 1 or 0), redraws the icon, then passes the same object to the
        // host. The count label is not changed here; updateLike does that.
        OnClickListener listener = v -> {
            boolean like = episodesListDTO.isLike();
            episodesListDTO.setIsLike(like ? 0 : 1);
            handleDZUI();
            if (onVideoFunctionListener != null) {
                onVideoFunctionListener.clickLike(position, episodesListDTO);
            }
        };
        dzIv.setOnClickListener(listener);
        dzTv.setOnClickListener(listener);

        handleSCUI();

        // Works like the like handler, but uses isFavorite and clickCollect.
        OnClickListener collectListener = v -> {
            boolean favorite = episodesListDTO.isFavorite();
            episodesListDTO.setIsFavorite(favorite ? 0 : 1);
            handleSCUI();
            if (onVideoFunctionListener != null) {
                onVideoFunctionListener.clickCollect(position, episodesListDTO);
            }
        };
        collectIv.setOnClickListener(collectListener);
        collectTv.setOnClickListener(collectListener);

        nextVideoBtn.setOnClickListener(v -> {
        });
        bingoWatchBtn.setOnClickListener(v -> {
            if (onVideoFunctionListener != null) {
                onVideoFunctionListener.clickBingoWatch();
            }
        });
    }

    public void setOnVideoFunctionListener(OnVideoFunctionListener onVideoFunctionListener) {
        this.onVideoFunctionListener = onVideoFunctionListener;
    }

    /**
     * Shows the selected or the normal like icon, depending on the episode's flag.
     */
    private void handleDZUI() {
        boolean type = episodesListDTO.isLike();
        dzIv.setImageResource(type ? R.mipmap.icon_dz_s : R.mipmap.icon_dz_n);
    }

    private void handleSCUI() {
        boolean type = episodesListDTO.isFavorite();
        collectIv.setImageResource(type ? R.mipmap.icon_sc_s : R.mipmap.icon_sc_n);
    }

    @Override
    protected void startDismissControlViewTimer() {
        //不需要定时隐藏
    }

    @Override
    protected void showWifiDialog() {
        //不需要提示wifi
    }

    //屏蔽调节音量和进度
    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {

    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
    }

    /**
     * Brightness popups are suppressed as well.
     */
    @Override
    protected void showBrightnessDialog(float percent) {
    }

    /**
     * With a null or empty URL, a call made within 2000 ms of a view switch for the current media
     * listener returns early, after only the cache flag and the origin URL have been stored.
     * Otherwise the player enters the pause state with the thumbnail shown. In both cases it
     * returns false, because no source is prepared.
     */
    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (TextUtils.isEmpty(url)) {
            mCache = cacheWithPlay;
            mCachePath = null;
            mOriginUrl = url;
            if (isCurrentMediaListener() && (System.currentTimeMillis() - mSaveChangeViewTIme) < 2000L) {
                return false;
            }
            mCurrentState = CURRENT_STATE_PAUSE;
            mUrl = url;
            mTitle = title;
            changeUiToPauseShow();
            setViewShowState(mThumbImageViewLayout, VISIBLE);

            // 当url为空时，点击播放按钮时，触发弹出选集
            mStartButton.setOnClickListener(v -> {
                if (onVideoFunctionListener != null) {
                    onVideoFunctionListener.showXuanJiDialog(position);
                }
            });

            return false;
        }

        // Puts back the normal start handler, because a reused player may still hold the picker
        // handler from an earlier empty-URL setUp. The call then goes to the four-argument setUp
        // with no cache path.
        mStartButton.setOnClickListener(v -> clickStartIcon());
        return setUp(url, cacheWithPlay, null, title);
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen, a tap only reveals the lock button.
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
                } else {
                    changeUiToPreparingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            // A tap while playing pauses, and a tap while paused resumes. Errors from the manager
            // are printed, and the UI state changes anyway.
            try {
                onVideoPause();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            // A paused player with no URL ignores surface taps; only the start button leads to the
            // episode picker.
            if (TextUtils.isEmpty(mUrl)) {
                return;
            }

            // If playback never started and no start after preparing is pending yet,
            // startAfterPrepared begins preparing before start is called.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToCompleteClear();
                } else {
                    // This calls the base method directly, so a tap after completion does not fire
                    // showPlayVideoFinish again through this class's override.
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
        // The progress listener is notified only while the player is playing.
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (mProgressBar == null) {
            return;
        }
        // While the user is dragging to seek, incoming progress is ignored so the thumb does not
        // jump.
        if (mHadSeekTouch) {
            return;
        }
        if (!mTouchingProgressBar) {
            // A progress of 0 leaves the bar unchanged unless forceChange is set.
            if (progress != 0 || forceChange) {
                mProgressBar.setProgress((int) progress);
            }
        }
        // A positive buffered percentage from the manager replaces the passed value. Anything
        // above 94 shows as 100, so 95 shows full and 94 stays at 94.
        if (getGSYVideoManager().getBufferedPercentage() > 0) {
            secProgress = getGSYVideoManager().getBufferedPercentage();
        }
        setSecondaryProgress(secProgress > 94 ? 100 : secProgress);
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // The thumbnail is hidden together with the other widgets.
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // The thumbnail stays visible while preparing, after an error and while buffering, so the
        // cover shows instead of an empty surface.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // The start button is hidden while playing, because a tap on the surface pauses.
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
        // The host is told about completion, with the episode, before the base class updates the
        // UI.
        Log.i("OOO", "播放完成");
        if (onVideoFunctionListener != null) {
            onVideoFunctionListener.showPlayVideoFinish(position, episodesListDTO);
        }
        super.changeUiToCompleteShow();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    /**
     * Host callbacks. This class calls clickLike, clickCollect, clickBingoWatch, showXuanJiDialog
     * and showPlayVideoFinish, each after checking that the listener is not null.
     */
    public interface OnVideoFunctionListener {

        void clickLike(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);

        void clickCollect(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);

        void clickNextEpisode(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);

        void clickBingoWatch();

        void clickVideoPause(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);

        //showXuanJiDialog显示选集
        void showXuanJiDialog(int position);

        //showPlayVideoFinish显示视频播放结束
        void showPlayVideoFinish(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);

        void clickBottomMoney(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO);

        void clickTopRedPack(int position, RecommendedListBean recommendedListBean);
    }
}
